package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.PromotedArticleContentDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PromotedArticleContentData(
    @Json(name = "data") val data: PromotedArticleContent? = null,
) : Serializable {
    fun toDomainEntity(): PromotedArticleContentDataEntity {
        return PromotedArticleContentDataEntity(
            data = data?.toDomainEntity(),
        )
    }
}
