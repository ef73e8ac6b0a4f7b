package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.PromotedArticleContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class HomePromotedContentData(
    @Json(name = "contents") val contents: List<HomePromotedContent>? = emptyList()
) : Serializable {

    /**
     * A null contents list stays null in the domain entity instead of becoming empty.
     */
    fun toDomainEntity() =
        PromotedArticleContentEntity(contents = contents?.map(HomePromotedContent::toDomainEntity))
}
