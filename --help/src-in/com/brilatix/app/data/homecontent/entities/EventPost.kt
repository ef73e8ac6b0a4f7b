package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.EventPostEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi's generated adapter applies these defaults only when a key is absent from the JSON; an
 * explicit JSON null still yields null, so every field must be treated as nullable regardless of
 * its default. id has no default, so a payload without "id" fails to parse rather than producing a
 * post.
 */
@JsonClass(generateAdapter = true)
data class EventPost(
    @Json(name = "id") val id: Long?,
    @Json(name = "uuid") val uuid: String? = "",
    @Json(name = "title") val title: String? = "",
    @Json(name = "subtitle") val subtitle: String? = "",
    @Json(name = "description") val description: String? = "",
    @Json(name = "image_url") val imageUrl: String? = "",
    @Json(name = "address_1") val address_1: String? = "",
    @Json(name = "address_2") val address_2: String? = "",
    @Json(name = "city") val city: String? = "",
    @Json(name = "state") val state: String? = "",
    @Json(name = "zipcode") val zipcode: String? = "",
    @Json(name = "postal_code") val postalCode: String? = "",
    @Json(name = "street_number") val streetNumber: String? = "",
    @Json(name = "route") val route: String? = "",
    @Json(name = "locality") val locality: String? = "",
    @Json(name = "administrative_area_1") val administrativeArea_1: String? = "",
    @Json(name = "administrative_area_2") val administrativeArea_2: String? = "",
    @Json(name = "country") val country: String? = "",
    @Json(name = "country_code") val countryCode: String? = "",
    @Json(name = "formatted_address") val formattedAddress: String? = "",
    @Json(name = "place_id") val placeId: String? = "",
    @Json(name = "currency_type") val currencyType: String? = "",
    @Json(name = "slug") val slug: String? = "",
    @Json(name = "locale") val locale: String? = "",
    @Json(name = "phone_number") val phoneNumber: String? = "",
    @Json(name = "start_at") val startAt: String? = "",
    @Json(name = "end_at") val endAt: String? = "",
    @Json(name = "latitude") val latitude: Double? = .0,
    @Json(name = "longitude") val longitude: Double? = .0,
    @Json(name = "user_count") val userCount: Int? = 0,
    @Json(name = "user_rating") val userRating: Boolean? = false,
    @Json(name = "url") val url: String? = "",
    @Json(name = "rsvp_enabled") val rsvpEnabled: Boolean? = false,
    @Json(name = "price") val price: String? = "",
    @Json(name = "capacity") val capacity: Int? = 0,
    @Json(name = "directions") val directions: String? = "",
    @Json(name = "cta_url") val ctaUrl: String? = "",
    @Json(name = "cta_label") val ctaLabel: String? = "",
    @Json(name = "company_id") val companyId: Long? = null,
    @Json(name = "company_uuid") val companyUuid: String? = null,
    @Json(name = "company_name") val companyName: String? = null,
    @Json(name = "remind_at") val remindAt: String? = "",
    @Json(name = "display_at") val displayAt: String? = "",
    @Json(name = "display_end") val displayEnd: String? = "",
    @Json(name = "created_at") val createdAt: String? = "",
    @Json(name = "updated_at") val updatedAt: String? = "",
    @Json(name = "deleted_at") val deletedAt: String? = "",
    @Json(name = "is_published") val isPublished: Boolean? = false,
    @Json(name = "attendants") val attendants: List<String>? = null
) : Serializable {
    // Arguments are passed positionally, so their order must match EventPostEntity's constructor
    // exactly; adjacent fields of the same type (such as the many String? fields) would silently
    // swap if either side is reordered. Nulls and defaults are forwarded unchanged, with no
    // conversion.
    fun toDomainEntity() : EventPostEntity {
        // Dates such as startAt, endAt, remindAt and deletedAt stay raw strings here and are not
        // parsed, so a malformed value passes through without error. latitude and longitude
        // default to 0.0 when missing, which is a real coordinate and cannot be told apart from an
        // event actually located there.
        return EventPostEntity(
            id,
            uuid,
            title,
            subtitle,
            description,
            imageUrl,
            address_1,
            address_2,
            city,
            state,
            zipcode,
            postalCode,
            streetNumber,
            route,
            locality,
            administrativeArea_1,
            administrativeArea_2,
            country,
            countryCode,
            formattedAddress,
            placeId,
            currencyType,
            slug,
            locale,
            phoneNumber,
            startAt,
            endAt,
            latitude,
            longitude,
            userCount,
            userRating,
            url,
            rsvpEnabled,
            price,
            capacity,
            directions,
            ctaUrl,
            ctaLabel,
            companyId,
            companyUuid,
            companyName,
            remindAt,
            displayAt,
            displayEnd,
            createdAt,
            updatedAt,
            deletedAt,
            isPublished,
            attendants
        )
    }
}
