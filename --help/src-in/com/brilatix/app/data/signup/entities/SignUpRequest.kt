package com.brilatix.app.data.signup.entities

import com.brilatix.entities.signup.SignUpEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field has a default, so Moshi can build this from a partial JSON body; absent keys take
 * the defaults below rather than failing.
 */
@JsonClass(generateAdapter = true)
data class SignUpRequest(
        @Json(name = "email") val email: String? = null,
        @Json(name = "password") val password: String? = null,
        @Json(name = "first_name") val firstName: String? = null,
        @Json(name = "last_name") val lastName: String? = null,
        @Json(name = "building_id") val buildingId: Long? = null,
        @Json(name = "building_uuid") val buildingUuid: String? = null,
        @Json(name = "user_type_id") val userTypeId: Int? = null,
        @Json(name = "avatar_url") val avatarUrl: String? = null,
        @Json(name = "is_term_accepted") val isTermAccepted: Boolean? = true,
        @Json(name = "is_email_accepted") val isEmailAccepted: Boolean? = true
) : Serializable {
    /**
     * Copies every field unchanged; nulls pass through as nulls.
     */
    fun toDomainEntity(): SignUpEntity {
        return SignUpEntity(
                email = this.email,
                password = this.password,
                firstName = this.firstName,
                lastName = this.lastName,
                buildingId = this.buildingId,
                buildingUuid = this.buildingUuid,
                userTypeId = this.userTypeId,
                avatarUrl = this.avatarUrl,
                isTermAccepted = this.isTermAccepted,
                isEmailAccepted = this.isEmailAccepted,
        )
    }
}
