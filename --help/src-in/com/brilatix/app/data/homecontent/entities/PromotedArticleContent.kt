package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.PromotedArticleContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PromotedArticleContent(
    @Json(name = "contents") val contents: List<CategoryInfo>? = emptyList(),
) : Serializable {
    fun toDomainEntity(): PromotedArticleContentEntity {
        return PromotedArticleContentEntity(
            contents = contents?.map { it.toDomainEntity() },
        )
    }
}
