/*
 * Stores and loads offers in Room, with the offer row in the offers table and its rules and
 * claimers written and read through helpers inherited from ArticleExtensionsDao, keyed by the
 * offer's uuid. saveResource inserts the row and then each rule and each claimer. readResource
 * loads the row by uuid and rebuilds it, filling the rules and claimers back in from those
 * helpers. getOffers returns table rows without that second step.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.homecontent.database.entities.articles.offers.OfferDb

@Dao
abstract class OffersDao : ArticleExtensionsDao() {

    @Query("select * from offers")
    @Transaction
    abstract suspend fun getOffers(): List<OfferDb>

    /**
     * REPLACE makes an insert that conflicts with a stored key overwrite that offer row, and the
     * Long returned is the SQLite row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertOffer(offerDb: OfferDb): Long

    @Query("select * from offers WHERE uuid = :uuid LIMIT 1")
    @Transaction
    abstract suspend fun getOffer(uuid: String): OfferDb

    suspend fun saveResource(offerDb: OfferDb): Long {
        // The offer row goes in first, but the rules and claimers below are linked by
        // offerDb.uuid, not by this returned row id.
        val offerId =  insertOffer(offerDb)
        // A null list saves nothing, and each element is saved as its own entry under the offer's
        // uuid.
        offerDb.offerRules?.forEach {
            saveOfferRule(
                articleUuid = offerDb.uuid,
                value = it
            )
        }
        offerDb.claimers?.forEach {
            saveOfferClaimer(
                articleUuid = offerDb.uuid,
                value = it
            )
        }
        // Only the offer row's id is returned, and nothing reports how many rules or claimers were
        // saved.
        return offerId
    }

    suspend fun readResource(uuid: String): OfferDb {
        val offerDb = getOffer(uuid)
        // Inside run, bare names resolve to the loaded row's properties.
        return offerDb.run {
            // Every column is copied as read, while offerRules and claimers are replaced by the
            // rule values and claimer uuids read back under this uuid, so an offer saved with two
            // rules comes back with whatever those two lookups return.
            OfferDb(
                id = id,
                uuid = offerDb.uuid,
                title = title,
                descriptionTitle = descriptionTitle,
                description = description,
                directions = directions,
                createdAt = createdAt,
                activeAt = activeAt,
                expiresAt = expiresAt,
                imageUrl = imageUrl,
                address1 = address1,
                address2 = address2,
                city = city,
                state = state,
                zipcode = zipcode,
                phoneNumber = phoneNumber,
                latitude = latitude,
                longitude = longitude,
                claimable = claimable,
                ctaUrl = ctaUrl,
                ctaLabel = ctaLabel,
                active = active,
                isEligible = isEligible,
                maxClaimsPerUser = maxClaimsPerUser,
                claimsResetInterval = claimsResetInterval,
                maxClaimsTotal = maxClaimsTotal,
                isInternal = isInternal,
                availableStart = availableStart,
                availableEnd = availableEnd,
                numClaims = numClaims,
                companyId = companyId,
                companyUuid = companyUuid,
                companyName = companyName,
                autoApply = autoApply,
                parentId = parentId,
                parentType = parentType,
                ownerId = ownerId,
                ownerType = ownerType,
                slug = slug,
                url = url,
                streetNumber = streetNumber,
                route = route,
                locality = locality,
                administrativeArea1 = administrativeArea1,
                administrativeArea2 = administrativeArea2,
                postalCode = postalCode,
                country = country,
                formattedAddress = formattedAddress,
                placeId = placeId,
                locale = locale,
                remindAt = remindAt,
                remindText = remindText,
                displayDate = displayDate,
                displayEnd = displayEnd,
                updatedAt = updatedAt,
                deletedAt = deletedAt,
                offerRules = readOfferRules(offerDb.uuid).map { it.value },
                claimers = readOfferClaimers(offerDb.uuid).map { it.uuid },
            )
        }
    }
}
