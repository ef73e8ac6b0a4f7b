package com.brilatix.orderahead.data.entities.company

import com.brilatix.orderahead.entities.company.CompanyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi model of a company record. Every field is nullable with a null default, so the generated
 * adapter accepts JSON that omits any key or sends null for it. Fields typed Any? or List<Any>
 * take whatever JSON shape arrives (maps, lists, strings, doubles) without failing the parse.
 * Latitude and longitude are kept as strings here, so a caller must parse them before doing any
 * math. Implementing Serializable lets an instance be placed in an Intent or Bundle, but every
 * nested value then has to be serializable as well.
 */
@JsonClass(generateAdapter = true)
data class Company(
    @Json(name = "address_1")
    val address1: String? = null,
    @Json(name = "address_2")
    val address2: Any? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "zipcode")
    val zipcode: String? = null,
    @Json(name = "street_number")
    val streetNumber: String? = null,
    @Json(name = "route")
    val route: String? = null,
    @Json(name = "locality")
    val locality: Any? = null,
    @Json(name = "administrative_area_1")
    val administrativeArea1: String? = null,
    @Json(name = "administrative_area_2")
    val administrativeArea2: String? = null,
    @Json(name = "postal_code")
    val postalCode: String? = null,
    @Json(name = "country")
    val country: String? = null,
    @Json(name = "country_code")
    val countryCode: String? = null,
    @Json(name = "formatted_address")
    val formattedAddress: String? = null,
    @Json(name = "place_id")
    val placeId: String? = null,
    @Json(name = "locale")
    val locale: String? = null,
    @Json(name = "latitude")
    val latitude: String? = null,
    @Json(name = "longitude")
    val longitude: String? = null,
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "slug")
    val slug: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "tagline")
    val tagline: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "parent_type")
    val parentType: String? = null,
    @Json(name = "is_landlord")
    val isLandlord: Boolean? = null,
    @Json(name = "is_tenant")
    val isTenant: Boolean? = null,
    @Json(name = "is_vendor")
    val isVendor: Boolean? = null,
    @Json(name = "is_developer")
    val isDeveloper: Boolean? = null,
    @Json(name = "logo_url")
    val logoUrl: String? = null,
    @Json(name = "hero_image_url")
    val heroImageUrl: String? = null,
    @Json(name = "twitter_handle")
    val twitterHandle: Any? = null,
    @Json(name = "facebook_handle")
    val facebookHandle: Any? = null,
    @Json(name = "phone_number")
    val phoneNumber: String? = null,
    @Json(name = "directions")
    val directions: Any? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "delivery_enabled")
    val deliveryEnabled: Any? = null,
    @Json(name = "pickup_enabled")
    val pickupEnabled: Boolean? = null,
    @Json(name = "delivery_radius")
    val deliveryRadius: Any? = null,
    @Json(name = "cuisine")
    val cuisine: Any? = null,
    @Json(name = "statement_descriptor")
    val statementDescriptor: Any? = null,
    @Json(name = "menu_link")
    val menuLink: String? = null,
    @Json(name = "starting_time")
    val startingTime: Any? = null,
    @Json(name = "ending_time")
    val endingTime: Any? = null,
    @Json(name = "is_service_provider")
    val isServiceProvider: Boolean? = null,
    @Json(name = "user_count")
    val userCount: Int? = null,
    @Json(name = "coordinates")
    val coordinates: Coordinates? = null,
    @Json(name = "created_at")
    val createdAt: String? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "deleted_at")
    val deletedAt: Any? = null,
    @Json(name = "building_company")
    val buildingCompany: List<BuildingCompany>? = null,
    @Json(name = "trait_configs")
    val traitConfigs: List<Any>? = null,
    @Json(name = "media")
    val media: List<Any>? = null,
    @Json(name = "pillars")
    val pillars: List<Any>? = null,
    @Json(name = "apps")
    val apps: List<Any>? = null,
    @Json(name = "is_ordering_enabled")
    val isOrderingEnabled: Boolean? = null
) : Serializable {

    // Maps this record onto the domain entity. The arguments are positional and must follow the
    // CompanyEntity constructor order exactly. Neighbouring values that share a type, such as
    // several String? or Boolean? fields, would still compile if swapped, so a reordering on
    // either side silently misplaces data. Nested coordinates and building companies are converted
    // to their own domain types, and a missing one stays null. The Any? and List<Any> fields are
    // handed over as the same references, unconverted.
    fun toDomainEntity(): CompanyEntity {
        return CompanyEntity(
            address1, address2, city,
            state, zipcode, streetNumber, route, locality,
            administrativeArea1, administrativeArea2, postalCode,
            country, countryCode, formattedAddress, placeId, locale,
            latitude, longitude, id, uuid, slug, name, tagline,
            description, url, parentType, isLandlord, isTenant,
            isVendor, isDeveloper, logoUrl, heroImageUrl,
            twitterHandle, facebookHandle, phoneNumber, directions,
            type, deliveryEnabled, pickupEnabled, deliveryRadius,
            cuisine, statementDescriptor, menuLink, startingTime,
            endingTime, isServiceProvider, userCount, coordinates?.toDomainEntity(),
            createdAt, updatedAt, deletedAt, buildingCompany?.map { it.toDomainEntity() },
            traitConfigs, media, pillars, apps, isOrderingEnabled
        )
    }
}
