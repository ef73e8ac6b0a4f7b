package com.brilatix.entities.auth

import com.brilatix.app.data.auth.entities.UserAuth
import java.io.Serializable

/**
 * Every field is nullable, so any subset of a user record can be held without failing
 * construction. The class is Serializable, so every type it holds, including RoleEntity, must be
 * serializable too or writing it out fails at runtime.
 */
data class UserAuthEntity(
    val id: Long?,
    val uuid: String?,
    val slug: String?,
    val firstName: String?,
    val lastName: String?,
    val description: String?,
    val email: String?,
    val avatarUrl: String?,
    val heroImageUrl: String?,
    val jobTitle: String?,
    val phone: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?,
    val latitude: String?,
    val longitude: String?,
    val twitterHandle: String?,
    val linkedinHandle: String?,
    val angellistHandle: String?,
    val facebookHandle: String?,
    val hidUserId: Int?,
    val website: String?,
    val signupAppBrand: String?,
    val confirmed: Int?,
    val test: Int?,
    val rememberToken: String?,
    val lastSeenIp: String?,
    val lastSeenAt: String?,
    val bornAt: String?,
    val stripeCustomerId: String?,
    val stripeAccountId: String?,
    val layeredAt: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val hqo: Boolean?,
    val roles: List<RoleEntity>?,
): Serializable{
    /**
     * Copies every field one to one into the data-layer UserAuth with no defaults or validation,
     * so nulls pass through unchanged. A field added to this class must also be added here, or it
     * is silently dropped in the conversion.
     */
    fun toDataEntity(): UserAuth{
        // A null roles list stays null rather than becoming an empty list, so callers can tell
        // "absent" from "no roles".
        return UserAuth(
                id = this.id,
                uuid = this.uuid,
                slug = this.slug,
                firstName = this.firstName,
                lastName = this.lastName,
                description = this.description,
                email = this.email,
                avatarUrl = this.avatarUrl,
                heroImageUrl = this.heroImageUrl,
                jobTitle = this.jobTitle,
                phone = this.phone,
                address1 = this.address1,
                address2 = this.address2,
                city = this.city,
                state = this.state,
                zipcode = this.zipcode,
                latitude = this.latitude,
                longitude = this.longitude,
                twitterHandle = this.twitterHandle,
                linkedinHandle = this.linkedinHandle,
                angellistHandle = this.angellistHandle,
                facebookHandle = this.facebookHandle,
                hidUserId = this.hidUserId,
                website = this.website,
                signupAppBrand = this.signupAppBrand,
                confirmed = this.confirmed,
                test = this.test,
                rememberToken = this.rememberToken,
                lastSeenIp = this.lastSeenIp,
                lastSeenAt = this.lastSeenAt,
                bornAt = this.bornAt,
                stripeCustomerId = this.stripeCustomerId,
                stripeAccountId = this.stripeAccountId,
                layeredAt = this.layeredAt,
                createdAt = this.createdAt,
                updatedAt = this.updatedAt,
                deletedAt = this.deletedAt,
                hqo = this.hqo,
                roles = this.roles?.map {
                    // Each role maps through its own toDataEntity, so RoleEntity's conversion
                    // rules apply per element; an empty list stays empty.
                    it.toDataEntity()
                }
        )
    }
}
