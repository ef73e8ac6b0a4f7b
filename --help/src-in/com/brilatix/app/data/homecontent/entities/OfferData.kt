package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.OfferDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi's generated adapter applies these defaults only when a key is absent from the JSON. An
 * explicit JSON null still stores null, because every type except id is nullable. So readers must
 * handle both "" and null for strings, and both false and null for flags. The defaults are not
 * uniform. Most strings fall back to "", while coordinates, parentId, offerRules, claimers and the
 * company fields fall back to null. Counts fall back to 0, so a missing maxClaimsPerUser reads as
 * 0, not as unlimited. The id field has no default and is non-null, so a payload without an id, or
 * with a null id, fails to parse instead of producing an offer. Implementing Serializable means
 * every property type must also be serializable whenever an instance is written out, for example
 * when it is passed through a Bundle or Intent.
 */
@JsonClass(generateAdapter = true)
data class OfferData(
    @Json(name = "id") val id: Long,
    @Json(name = "uuid") val uuid: String? = "",
    @Json(name = "title") val title: String? = "",
    @Json(name = "description_title") val descriptionTitle: String? = "",
    @Json(name = "description") val description: String? = "",
    @Json(name = "directions") val directions: String? = "",
    @Json(name = "created_at") val createdAt: String? = "",
    @Json(name = "active_at") val activeAt: String? = "",
    @Json(name = "expires_at") val expiresAt: String? = "",
    @Json(name = "image_url") val imageUrl: String? = "",
    @Json(name = "address_1") val address1: String? = "",
    @Json(name = "address_2") val address2: String? = "",
    @Json(name = "city") val city: String? = "",
    @Json(name = "state") val state: String? = "",
    @Json(name = "zipcode") val zipcode: String? = "",
    @Json(name = "phone_number") val phoneNumber: String? = "",
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null,
    @Json(name = "claimable") val claimable: Boolean? = false,
    @Json(name = "cta_url") val ctaUrl: String? = "",
    @Json(name = "cta_label") val ctaLabel: String? = "",
    @Json(name = "active") val active: Boolean? = false,
    @Json(name = "is_eligible") val isEligible: Boolean? = false,
    @Json(name = "max_claims_per_user") val maxClaimsPerUser: Int? = 0,
    @Json(name = "claims_reset_interval") val claimsResetInterval: String? = "",
    @Json(name = "max_claims_total") val maxClaimsTotal: Int? = 0,
    @Json(name = "is_internal") val isInternal: Boolean? = false,
    @Json(name = "available_start") val availableStart: String? = "",
    @Json(name = "available_end") val availableEnd: String? = "",
    @Json(name = "num_claims") val numClaims: Int? = 0,
    @Json(name = "offer_rules") val offerRules: List<String>? = null,
    @Json(name = "company_id") val companyId: Long? = null,
    @Json(name = "company_uuid") val companyUuid: String? = null,
    @Json(name = "company_name") val companyName: String? = null,
    @Json(name = "auto_apply") val autoApply: Boolean? = false,
    @Json(name = "parent_id") val parentId: Int? = null,
    @Json(name = "parent_type") val parentType: String? = "",
    @Json(name = "owner_id") val ownerId: Int? = 0,
    @Json(name = "owner_type") val ownerType: String? = "",
    @Json(name = "slug") val slug: String? = "",
    @Json(name = "url") val url: String? = "",
    @Json(name = "street_number") val streetNumber: String? = "",
    @Json(name = "route") val route: String? = "",
    @Json(name = "locality") val locality: String? = "",
    @Json(name = "administrative_area_1") val administrativeArea1: String? = "",
    @Json(name = "administrative_area_2") val administrativeArea2: String? = "",
    @Json(name = "postal_code") val postalCode: String? = "",
    @Json(name = "country") val country: String? = "",
    @Json(name = "formatted_address") val formattedAddress: String? = "",
    @Json(name = "place_id") val placeId: String? = "",
    @Json(name = "locale") val locale: String? = "",
    @Json(name = "remind_at") val remindAt: String? = "",
    @Json(name = "remind_text") val remindText: String? = "",
    @Json(name = "display_date") val displayDate: String? = "",
    @Json(name = "display_end") val displayEnd: String? = "",
    @Json(name = "updated_at") val updatedAt: String? = "",
    @Json(name = "deleted_at") val deletedAt: String? = "",
    @Json(name = "claimers") val claimers: List<String>? = null,
) : Serializable {

    // This is a one-to-one copy into the domain type. Nulls and empty strings pass through
    // unchanged; no defaults are applied again and nothing is validated here. A property added to
    // the class above reaches the domain entity only if it is also listed in this call.
    fun toDomainEntity(): OfferDataEntity {
        // Named arguments keep the mapping tied to names rather than positions, so reordering the
        // constructor parameters on either side cannot swap same-typed values such as address1 and
        // address2.
        return OfferDataEntity(
            id = id,
            uuid = uuid,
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
            offerRules = offerRules,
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
            claimers = claimers,
        )
    }
}
