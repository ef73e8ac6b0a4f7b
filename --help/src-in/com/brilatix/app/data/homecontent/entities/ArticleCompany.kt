package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.ArticleCompanyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only id is required; any other field missing from the JSON falls back to an empty string, while
 * an explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class ArticleCompany(

    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String? = "",
    @Json(name = "uuid") val uuid: String? = "",
    @Json(name = "statement_descriptor") val statementDescriptor: String? = "",
    @Json(name = "logo_url") val logoUrl: String? = "",

    ) : Serializable {
    /**
     * Values are passed through unchanged, so a null read from JSON is still null in the domain
     * entity.
     */
    fun toDomainEntity() = ArticleCompanyEntity(
        id = id,
        name = name,
        uuid = uuid,
        statementDescriptor = statementDescriptor,
        logoUrl = logoUrl
    )
}
