package com.brilatix.app.data.auth.entities

import com.brilatix.entities.auth.SignupBuildingEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable, so any JSON object parses, even an empty one.
 */
@JsonClass(generateAdapter = true)
data class SignupBuilding(
        @field:Json(name = "id") var id: Long?,
        @field:Json(name = "uuid") var uuid: String?,
        @field:Json(name = "name") var name: String?,
        @field:Json(name = "image_url") var imageUrl: String?) : Serializable {

    fun toDomainEntity() = SignupBuildingEntity(id, uuid, name, imageUrl)
}
