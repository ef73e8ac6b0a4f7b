package com.brilatix.app.data.userinfo.entities

import com.brilatix.entities.userinfo.UploadImageResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class UploadImageResponse(
    @Json(name = "path")
    val path: String? = null
) : Serializable {
    /**
     * Copies the single path field into the domain entity; a null path stays null.
     */
    fun toDomainEntity(): UploadImageResponseEntity {
        return UploadImageResponseEntity(
            path = path
        )
    }
}
