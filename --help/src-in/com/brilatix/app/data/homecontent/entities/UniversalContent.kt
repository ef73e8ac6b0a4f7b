package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.UniversalContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi-generated adapter: every property is nullable with a null default, so a JSON object
 * missing any key still parses and the field reads null rather than failing. Keys not listed here
 * are ignored by the adapter, so a renamed server key silently becomes null instead of an error.
 * Timestamps such as start_at, end_at and deleted_at stay raw strings; no parsing or time zone
 * handling happens at this layer.
 */
@JsonClass(generateAdapter = true)
data class UniversalContent(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "title_uuid") val titleUuid: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "subtitle_uuid") val subtitleUuid: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "description_uuid") val descriptionUuid: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "image_url_uuid") val imageUrlUuid: String? = null,
    @Json(name = "start_at") val startAt: String? = null,
    @Json(name = "end_at") val endAt: String? = null,
    @Json(name = "display_start_at") val displayStartAt: String? = null,
    @Json(name = "display_end_at") val displayEndAt: String? = null,
    @Json(name = "display_calendar_icon") val displayCalendarIcon: Boolean? = null,
    @Json(name = "cta_type") val ctaType: CtaType? = null,
    @Json(name = "cta_url") val ctaUrl: String? = null,
    @Json(name = "cta_url_uuid") val ctaUrlUuid: String? = null,
    @Json(name = "cta_label") val ctaLabel: String? = null,
    @Json(name = "cta_label_uuid") val ctaLabelUuid: String? = null,
    @Json(name = "cta_label_at_capacity") val ctaLabelAtCapacity: String? = null,
    @Json(name = "cta_label_at_capacity_uuid") val ctaLabelAtCapacityUuid: String? = null,
    @Json(name = "disable_cta_at_capacity") val disableCtaAtCapacity: Boolean? = null,
    @Json(name = "cta_display_start_at") val ctaDisplayStartAt: String? = null,
    @Json(name = "cta_display_end_at") val ctaDisplayEndAt: String? = null,
    @Json(name = "claimable") val claimable: Boolean? = null,
    @Json(name = "max_claims_total") val maxClaimsTotal: Int? = null,
    @Json(name = "max_claims_per_user") val maxClaimsPerUser: Int? = null,
    @Json(name = "claims_reset_interval") val claimsResetInterval: String? = null,
    @Json(name = "rsvp_enabled") val rsvpEnabled: Boolean? = null,
    @Json(name = "capacity") val capacity: Int? = null,
    @Json(name = "unpublish_at_capacity") val unpublishAtCapacity: Boolean? = null,
    @Json(name = "attachable_content_uuid") val attachableContentUuid: String? = null,
    @Json(name = "attachable_company_uuid") val attachableCompanyUuid: String? = null,
    @Json(name = "attachable_service_uuid") val attachableServiceUuid: String? = null,
    @Json(name = "attachable_amenity_uuid") val attachableAmenityUuid: String? = null,
    @Json(name = "attach_secondary_content") val attachSecondaryContent: Boolean? = null,
    @Json(name = "attach_community_forum") val attachCommunityForum: Boolean? = null,
    @Json(name = "attach_office_capacity_manager") val attachOfficeCapacityManager: Boolean? = null,
    @Json(name = "host_company_uuid") val hostCompanyUuid: String? = null,
    @Json(name = "host_custom_text") val hostCustomText: String? = null,
    @Json(name = "host_custom_text_uuid") val hostCustomTextUuid: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "url_uuid") val urlUuid: String? = null,
    @Json(name = "virtual_url") val virtualUrl: String? = null,
    @Json(name = "virtual_text") val virtualText: String? = null,
    @Json(name = "virtual_text_uuid") val virtualTextUuid: String? = null,
    @Json(name = "formatted_address") val formattedAddress: String? = null,
    @Json(name = "street_number") val streetNumber: String? = null,
    @Json(name = "route") val route: String? = null,
    @Json(name = "locality") val locality: String? = null,
    @Json(name = "administrative_area_1") val administrativeArea1: String? = null,
    @Json(name = "administrative_area_2") val administrativeArea2: String? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    @Json(name = "country_code") val countryCode: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "place_id") val placeId: String? = null,
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null,
    @Json(name = "directions") val directions: String? = null,
    @Json(name = "directions_uuid") val directionsUuid: String? = null,
    @Json(name = "virtual_directions") val virtualDirections: String? = null,
    @Json(name = "virtual_directions_uuid") val virtualDirectionsUuid: String? = null,
    @Json(name = "locale") val locale: String? = null,
    @Json(name = "price") val price: String? = null,
    @Json(name = "currency_type") val currencyType: String? = null,
    @Json(name = "building_uuid") val buildingUuid: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "deleted_at") val deletedAt: String? = null,
    @Json(name = "id") val id: Long? = null,
    @Json(name = "description_title_uuid") val descriptionTitleUuid: String? = null,
    @Json(name = "claims_details") val claimsDetails: ClaimsDetails? = null,
    @Json(name = "host_company_name") val hostCompanyName: String? = null,
    @Json(name = "rich_description") val richDescription: String? = null,
) : Serializable {

    // Arguments are passed positionally, so their order must match the UniversalContentEntity
    // constructor exactly. Many neighbours share a type (runs of String? and Boolean?), so
    // swapping two of them still compiles and silently moves data into the wrong field; when
    // adding or reordering a property here, update this list in the same place. Only ctaType and
    // claimsDetails are converted to their domain forms, and only when non-null; every other value
    // passes through unchanged, including nulls, so a missing key stays null in the domain entity
    // as well.
    fun toDomainEntity() = UniversalContentEntity(
        uuid, type, title, titleUuid, subtitle, subtitleUuid, description,
        descriptionUuid, imageUrl, imageUrlUuid, startAt, endAt, displayStartAt, displayEndAt,
        displayCalendarIcon, ctaType?.toDomainEntity(), ctaUrl,
        ctaUrlUuid, ctaLabel, ctaLabelUuid, ctaLabelAtCapacity, ctaLabelAtCapacityUuid, disableCtaAtCapacity,
        ctaDisplayStartAt, ctaDisplayEndAt, claimable, maxClaimsTotal, maxClaimsPerUser,
        claimsResetInterval, rsvpEnabled, capacity, unpublishAtCapacity, attachableContentUuid,
        attachableCompanyUuid, attachableServiceUuid, attachableAmenityUuid, attachSecondaryContent,
        attachCommunityForum, attachOfficeCapacityManager, hostCompanyUuid, hostCustomText,
        hostCustomTextUuid, url, urlUuid, virtualUrl, virtualText, virtualTextUuid, formattedAddress,
        streetNumber, route, locality, administrativeArea1, administrativeArea2, postalCode,
        countryCode, country, placeId, latitude, longitude, directions, directionsUuid,
        virtualDirections, virtualDirectionsUuid, locale, price, currencyType, buildingUuid,
        createdAt, updatedAt, deletedAt, id, descriptionTitleUuid, claimsDetails?.toDomainEntity(),
        hostCompanyName, richDescription
    )
}
