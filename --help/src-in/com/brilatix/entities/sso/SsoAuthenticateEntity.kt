package com.brilatix.entities.sso

import com.brilatix.app.data.sso.entities.SsoAuthenticate
import java.io.Serializable

data class SsoAuthenticateEntity(
        val email: String?,
        val uuid: String?,
        val token: String?

) : Serializable {

    /**
     * Maps straight across; a null token stays null here.
     */
    fun toDataEntity() = SsoAuthenticate(

            email = this.email,
            uuid = this.uuid,
            token = this.token

    )
}
