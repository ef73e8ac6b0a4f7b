/*
 * Holds the building section of the init payload. Snake_case JSON keys such as address_1 map to
 * Kotlin properties, and theme is a nested object. Every field defaults to null when its key is
 * absent.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitDataResponseBuilding(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "uuid")
    val uuid: String? = null,
    @Json(name = "address_1")
    val address1: String? = null,
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "administrative_area_1")
    val administrativeArea1: String? = null,
    @Json(name = "country_code")
    val countryCode: String? = null,
    @Json(name = "theme")
    val theme: InitDataResponseTheme? = null
)
