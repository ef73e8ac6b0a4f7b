package com.brilatix.app.data.companies.entities

import com.brilatix.entities.company.CompanyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi's generated adapter maps the snake_case JSON keys below to these fields. A key absent from
 * the payload keeps its default (empty string or false), but an explicit JSON null still yields
 * null, so every field must be treated as nullable. Latitude and longitude arrive as strings and
 * are not parsed here.
 */
@JsonClass(generateAdapter = true)
data class Company(
    @Json(name = "uuid") val uuid: String? = "",
    @Json(name = "name") val name: String? = "",
    @Json(name = "address1") val address1: String? = "",
    @Json(name = "city") val city: String? = "",
    @Json(name = "state") val state: String? = "",
    @Json(name = "zipcode") val zipcode: String? = "",
    @Json(name = "latitude") val latitude: String? = "",
    @Json(name = "longitude") val longitude: String? = "",
    @Json(name = "tagline") val tagline: String? = "",
    @Json(name = "url") val url: String? = "",
    @Json(name = "menu_link") val menuLink: String? = "",
    @Json(name = "hero_image_url") val heroImageUrl: String? = "",
    @Json(name = "logo_url") val logoUrl: String? = "",
    @Json(name = "description") val description: String? = "",
    @Json(name = "directions") val directions: String? = "",
    @Json(name = "starting_time") val startingTime: String? = "",
    @Json(name = "ending_time") val endingTime: String? = "",
    @Json(name = "twitter_handle") val twitterHandle: String? = "",
    @Json(name = "facebook_handle") val facebookHandle: String? = "",
    @Json(name = "phone_number") val phoneNumber: String? = "",
    @Json(name = "is_vendor") val isVendor: Boolean? = false,
    @Json(name = "is_ordering_enabled") val isOrderingEnabled: Boolean? = false,
    @Json(name = "type") val type: String? = ""
) : Serializable {

    /**
     * Copies every field one-to-one into the domain entity without validation or defaulting, so
     * nulls pass through unchanged. A field added to this class must also be added here, or it is
     * silently dropped.
     */
    fun toDomainEntity() =
        CompanyEntity(
            uuid = uuid,
            name = name,
            address1 = address1,
            city = city,
            state = state,
            zipcode = zipcode,
            latitude = latitude,
            longitude = longitude,
            tagline = tagline,
            url = url,
            menuLink = menuLink,
            heroImageUrl = heroImageUrl,
            logoUrl = logoUrl,
            description = description,
            directions = directions,
            startingTime = startingTime,
            endingTime = endingTime,
            twitterHandle = twitterHandle,
            facebookHandle = facebookHandle,
            phoneNumber = phoneNumber,
            isVendor = isVendor,
            isOrderingEnabled = isOrderingEnabled,
            type = type)

}
