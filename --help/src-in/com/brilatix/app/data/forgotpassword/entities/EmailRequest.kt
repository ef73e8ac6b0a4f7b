package com.brilatix.app.data.forgotpassword.entities

import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class EmailRequest(
    @Json(name = "email")
    var email: String
) :
    Serializable {
    /**
     * Maps the wire model to the domain entity, carrying the email unchanged.
     */
    fun toDomainEntity(): EmailRequestEntity = EmailRequestEntity(email)
}
