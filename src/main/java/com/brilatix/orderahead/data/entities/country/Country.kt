/*
 * Holds one country as Moshi reads it from JSON, with every field nullable and defaulting to null,
 * and copies its four fields into a CountryEntity for the domain layer.
 */
package com.brilatix.orderahead.data.entities.country

import com.brilatix.orderahead.entities.country.CountryEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Country(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "code") val code: String? = null,
    @Json(name = "currency_type") val currencyType: String? = null
) : Serializable {
    /**
     * The arguments are positional, so their order must match the order of CountryEntity's
     * constructor parameters.
     */
    fun toDomainEntity() = CountryEntity(
        id,
        name,
        code,
        currencyType
    )
}
