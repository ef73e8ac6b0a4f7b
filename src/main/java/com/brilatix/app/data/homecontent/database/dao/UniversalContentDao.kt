/*
 * Keeps universal content in Room across two tables, with the content in universal_content and its
 * claim figures in claims_details, where each claims row carries the content's uuid and is looked
 * up by content_uuid. saveResource writes the content row first and then a claims row built from
 * the content's nested claimsDetails. readResource reverses this, loading the content by uuid and
 * attaching the claims row stored under that same uuid. None of the methods is suspend, so each
 * call runs on the caller's thread, and Room by default rejects database work on the main thread.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.ClaimsDetailsDb
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.UniversalContentDb

/**
 * Data Access Object (DAO) responsible for managing the universal_content table.
 */
@Dao
abstract class UniversalContentDao {

    /**
     * Inserts the universal content in the database, if the content already exists, the row is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertContent(universalContentDb: UniversalContentDb): Long

    /**
     * Inserts the claims details of the universal content in the database, if the claims details already exists, the row is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertClaimsDetails(claimsDetails: ClaimsDetailsDb): Long

    /**
     * Returns null when no row has this uuid.
     */
    @Query("select * from universal_content WHERE uuid = :uuid LIMIT 1")
    @Transaction
    abstract fun getContent(uuid: String): UniversalContentDb?

    @Query("select * from claims_details WHERE content_uuid = :contentUuid LIMIT 1")
    @Transaction
    abstract fun getClaimsDetails(contentUuid: String): ClaimsDetailsDb

    /**
     * No claims_details lookup is made here, unlike readResource.
     */
    @Query("select * from universal_content")
    @Transaction
    abstract fun getContents(): List<UniversalContentDb>

    /**
     * A claims row is always written, even when resource.claimsDetails is null, and the result is
     * the content row's id.
     */
    fun saveResource(
        resource: UniversalContentDb
    ): Long {
        // Only the uuid links the two tables, so this row id is not passed to the claims insert.
        val universalContentId = insertContent(resource)

        // Example: with claimsDetails null this inserts ClaimsDetailsDb(uuid, null, null, null,
        // null), so every claims field after the uuid is stored as null under this content's uuid.
        insertClaimsDetails(
            ClaimsDetailsDb(
                resource.uuid,
                resource.claimsDetails?.count,
                resource.claimsDetails?.userCount,
                resource.claimsDetails?.status,
                resource.claimsDetails?.isClaimable
            )
        )

        // The claims insert's row id is dropped, and only the content's row id reaches the caller.
        return universalContentId
    }

    /**
     * Reads the content row and joins in its claims details by uuid, because claimsDetails is
     * stored in its own table and not filled by getContent. Returns null when the content is not
     * stored.
     */
    fun readResource(
        contentUuid: String,
    ): UniversalContentDb? {
        // Returning early also skips the claims lookup, so a claims row stored without its content
        // is never read through this method.
        val universalContent = getContent(contentUuid) ?: return null

        // Arguments are positional and must follow the constructor's parameter order, and
        // claimsDetails is named with hostCompanyName positional after it. Kotlin allows this only
        // while the named argument stays at its own position, so adding a constructor field means
        // updating this list in the same order.
        return UniversalContentDb(
            universalContent.uuid,
            universalContent.type,
            universalContent.title,
            universalContent.titleUuid,
            universalContent.subtitle,
            universalContent.subtitleUuid,
            universalContent.description,
            universalContent.descriptionUuid,
            universalContent.imageUrl,
            universalContent.imageUrlUuid,
            universalContent.startAt,
            universalContent.endAt,
            universalContent.displayStartAt,
            universalContent.displayEndAt,
            universalContent.displayCalendarIcon,
            universalContent.ctaType,
            universalContent.ctaUrl,
            universalContent.ctaUrlUuid,
            universalContent.ctaLabel,
            universalContent.ctaLabelUuid,
            universalContent.ctaLabelAtCapacity,
            universalContent.ctaLabelAtCapacityUuid,
            universalContent.disableCtaAtCapacity,
            universalContent.ctaDisplayStartAt,
            universalContent.ctaDisplayEndAt,
            universalContent.claimable,
            universalContent.maxClaimsTotal,
            universalContent.maxClaimsPerUser,
            universalContent.claimsResetInterval,
            universalContent.rsvpEnabled,
            universalContent.capacity,
            universalContent.unpublishAtCapacity,
            universalContent.attachableContentUuid,
            universalContent.attachableCompanyUuid,
            universalContent.attachableServiceUuid,
            universalContent.attachableAmenityUuid,
            universalContent.attachSecondaryContent,
            universalContent.attachCommunityForum,
            universalContent.attachOfficeCapacityManager,
            universalContent.hostCompanyUuid,
            universalContent.hostCustomText,
            universalContent.hostCustomTextUuid,
            universalContent.url,
            universalContent.urlUuid,
            universalContent.virtualUrl,
            universalContent.virtualText,
            universalContent.virtualTextUuid,
            universalContent.formattedAddress,
            universalContent.streetNumber,
            universalContent.route,
            universalContent.locality,
            universalContent.administrativeArea1,
            universalContent.administrativeArea2,
            universalContent.postalCode,
            universalContent.countryCode,
            universalContent.country,
            universalContent.placeId,
            universalContent.latitude,
            universalContent.longitude,
            universalContent.directions,
            universalContent.directionsUuid,
            universalContent.virtualDirections,
            universalContent.virtualDirectionsUuid,
            universalContent.locale,
            universalContent.price,
            universalContent.currencyType,
            universalContent.buildingUuid,
            universalContent.createdAt,
            universalContent.updatedAt,
            universalContent.deletedAt,
            universalContent.id,
            universalContent.descriptionTitleUuid,
            claimsDetails = getClaimsDetails(universalContent.uuid),
            universalContent.hostCompanyName
        )
    }
}
