package com.brilatix.app.data.buildings.entities

import com.brilatix.core.entities.building.BuildingEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Building(
    @Json(name = "address") val address: String? = "",
    @Json(name = "address_1") val address1: String? = "",
    @Json(name = "address_2") val address2: String? = "",
    @Json(name = "city") val city: String? = "",
    @Json(name = "state") val state: String? = "",
    @Json(name = "zipcode") val zipCode: String? = "",
    @Json(name = "street_number") val streetNumber: String? = "",
    @Json(name = "route") val route: String? = "",
    @Json(name = "locality") val locality: String? = "",
    @Json(name = "administrative_area_1") val administrativeArea1: String? = "",
    @Json(name = "administrative_area_2") val administrativeArea2: String? = "",
    @Json(name = "postal_code") val postalCode: String? = "",
    @Json(name = "country") val country: String? = "",
    @Json(name = "country_code") val countryCode: String? = "",
    @Json(name = "formatted_address") val formattedAddress: String? = "",
    @Json(name = "place_id") val placeId: String? = "",
    @Json(name = "locale") val locale: String? = "",
    @Json(name = "latitude") val latitude: String? = "",
    @Json(name = "longitude") val longitude: String? = "",
    @Json(name = "id") val id: Long? = null,
    @Json(name = "uuid") val uuid: String? = "",
    @Json(name = "slug") val slug: String? = "",
    @Json(name = "name") val name: String? = "",
    @Json(name = "description") val description: String? = "",
    @Json(name = "url") val url: String? = "",
    @Json(name = "image_url") val imageUrl: String? = "",
    @Json(name = "hero_image_url") val heroImageUrl: String? = "",
    @Json(name = "square_foot") val squareFoot: Int? = 0,
    @Json(name = "region_id") val regionId: Long? = 0,
    @Json(name = "timezone") val timezone: String? = "",
    @Json(name = "acs_manager_email") val acsManagerEmail: String? = "",
    @Json(name = "access_enabled_at") val accessEnabledAt: String? = "",
    @Json(name = "visitor_access_enabled_at") val visitorAccessEnabledAt: String? = "",
    @Json(name = "shuttled_at") val shuttledAt: String? = "",
    @Json(name = "shuttle_stops_url") val shuttleStopsUrl: String? = "",
    @Json(name = "shuttle_position_url") val shuttlePositionUrl: String? = "",
    @Json(name = "shuttle_schedule_url") val shuttleScheduleUrl: String? = "",
    @Json(name = "shuttle_announcements_url") val shuttleAnnouncementsUrl: String? = "",
    @Json(name = "shuttle_json") val shuttleJson: List<ShuttleJson>? = listOf(),
    @Json(name = "active_at") val activeAt: String? = "",
    @Json(name = "allows_guest_signup") val allowsGuestSignUp: Boolean? = false,
    @Json(name = "directions") val directions: String? = "",
    @Json(name = "facebook") val facebook: String? = "",
    @Json(name = "instagram") val instagram: String? = "",
    @Json(name = "twitter") val twitter: String? = "",
    @Json(name = "pinterest") val pinterest: String? = "",
    @Json(name = "hid_account_id") val hidAccountId: Long? = 0,
    @Json(name = "concierge_uuid") val conciergeUuid: String? = "",
    @Json(name = "currency_type") val currencyType: String? = "",
    @Json(name = "building_population") val buildingPopulation: Int? = 0,
    @Json(name = "test") val test: Boolean? = false,
    @Json(name = "whitelabel_id") val whitelabelId: Long? = 0,
    @Json(name = "theme_id") val themeId: Long? = 0,
    @Json(name = "portfolio_id") val portfolioId: Long? = 0,
    @Json(name = "secondary_content") val secondaryContent: SecondaryContent? = null
) : Serializable {

    // Maps this wire model to the core BuildingEntity. Nulls pass through unchanged; no defaults
    // are substituted at this step, so callers of the entity still see nullable values.
    fun toDomainEntity(): BuildingEntity {
        // Arguments are positional and must stay in BuildingEntity's constructor order. Many
        // neighbours share a type (String?, Long?), so a swapped pair compiles without error and
        // silently puts one value in another field. The nested shuttleJson list and
        // secondaryContent are converted with safe calls, so a null list or null content stays
        // null rather than becoming empty. An empty list maps to an empty list.
        return BuildingEntity(
            address, address1, address2, city, state, zipCode, streetNumber, route, locality,
            administrativeArea1, administrativeArea2, postalCode, country, countryCode, formattedAddress,
            placeId, locale, latitude, longitude, id, uuid, slug, name, description, url, imageUrl, heroImageUrl,
            squareFoot, regionId, timezone, acsManagerEmail, accessEnabledAt, visitorAccessEnabledAt,
            shuttledAt, shuttleStopsUrl, shuttlePositionUrl, shuttleScheduleUrl, shuttleAnnouncementsUrl,
            shuttleJson?.map { it.toDomainEntity() },
            activeAt, allowsGuestSignUp, directions, facebook, instagram, twitter, pinterest,
            hidAccountId, conciergeUuid, currencyType, buildingPopulation, test, whitelabelId, themeId,
            portfolioId, secondaryContent?.toDomainEntity()
        )
    }
}
