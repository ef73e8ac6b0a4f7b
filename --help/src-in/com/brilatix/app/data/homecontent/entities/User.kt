package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.UserEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Entity class represents the User information.
 *
 * @property id the user ID.
 */
@JsonClass(generateAdapter = true)
data class User(
        @Json(name = "id")
        val id: Long
) : Serializable {
    /**
     * Maps to the domain type and carries only the id across.
     */
    fun toDomainEntity(): UserEntity {
        return UserEntity(id)
    }
}
