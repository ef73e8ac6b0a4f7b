package com.brilatix.entities.signup

import com.brilatix.app.data.signup.entities.SignUpAuthUser
import java.io.Serializable

/**
 * Every field is nullable, so a partial payload still builds an instance. Serializable lets it be
 * passed whole where Java serialization is used.
 */
data class SignUpAuthUserEntity(
        val avatarUrl: String?,
        val confirmed: Boolean?,
        val createdAt: String?,
        val email: String?,
        val firstName: String?,
        val heroImageUrl: String?,
        val id: Long?,
        val lastName: String?,
        val password: String?,
        val signUpAppBrand: String?,
        val slug: String?,
        val test: Boolean?,
        val updatedAt: String?,
        val uuid: String?
) : Serializable {

    /**
     * Arguments are positional and must follow SignUpAuthUser's parameter order; same-typed
     * neighbours would swap silently.
     */
    fun toDataEntity() = SignUpAuthUser(
            avatarUrl,
            confirmed,
            createdAt,
            email,
            firstName,
            heroImageUrl,
            id,
            lastName,
            password,
            signUpAppBrand,
            slug,
            test,
            updatedAt,
            uuid
    )
}
