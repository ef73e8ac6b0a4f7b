package com.brilatix.entities.webidentity

import androidx.annotation.Keep
import com.brilatix.app.data.webidentity.entities.InitDataResponseUser
import java.io.Serializable

@Keep
data class InitDataResponseUserEntity(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val uuid: String?,
    val company: InitDataResponseCompanyEntity?
): Serializable {

    /**
     * Fields are copied one to one; a null company stays null instead of being mapped.
     */
    fun toDataEntity() = InitDataResponseUser(
        firstName = firstName,
        lastName = lastName,
        email = email,
        uuid = uuid,
        company = company?.toDataEntity()
    )
}
