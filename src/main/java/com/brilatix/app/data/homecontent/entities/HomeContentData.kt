package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class HomeContentData(
    @Json(name = "content") val contentEntities: List<HomeContent>? = null,
    @Json(name = "offset") val offset: Int? = null,
    @Json(name = "count") val count: Int? = null,
    @Json(name = "total") val total: Int? = null
) : Serializable {
    /**
     * Category uuid and name are left null because this payload carries only the content list and
     * paging numbers.
     */
    fun toDomainEntity(): CategoryDataEntity {
        // The cast assumes map returns an ArrayList; a null content list stays null rather than
        // becoming empty.
        return CategoryDataEntity(
            uuid = null,
            name = null,
            contents = contentEntities?.map { it.toDomainEntity() } as ArrayList<CategoryInfoEntity>?,
        )
    }
}
