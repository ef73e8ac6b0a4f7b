/*
 * Holds a company record read from JSON under the keys in its Json annotations and maps it to the
 * domain CompanyEntity; its three string fields default to an empty string when absent.
 */
package com.brilatix.app.data.shared.entities

import com.brilatix.entities.shared.CompanyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Company(
    @Json(name = "id") var companyId: Long,
    @Json(name = "name") var name: String? = "",
    @Json(name = "__typename") var typename: String? = "",
    @Json(name = "uuid") var uuid: String? = ""
) : Serializable {

    fun toDomainEntity(): CompanyEntity {
        return CompanyEntity(
            id = companyId,
            name = name,
            typename = typename,
            uuid = uuid
        )
    }
}
