package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.PromotedArticleContentDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HomePromotedContentResponse(
    @Json(name = "data")
    val data: HomePromotedContentData? = null,
) : Serializable {
    /**
     * A missing or null data gives an entity whose data is null instead of failing.
     */
    fun toDomainEntity(): PromotedArticleContentDataEntity =
        PromotedArticleContentDataEntity(data = data?.toDomainEntity())
}
