package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.PostEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Post(
    @Json(name = "data") val data: PostData? = null
) : Serializable {
    /**
     * A null data stays null in the domain entity instead of failing.
     */
    fun toDomainEntity(): PostEntity {
        return PostEntity(
            data = data?.toDomainEntity()
        )
    }
}
