/*
 * Holds one user's profile, contact, social, payment and role data as an immutable Serializable
 * value and turns it into the data layer's UserInfo. The conversion copies each scalar property
 * straight across and delegates the nested roles and account to their own toDataEntity methods.
 */
package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.UserInfo
import com.brilatix.entities.auth.RoleEntity
import java.io.Serializable

/**
 * Every property except id is nullable, so an instance can be built from partial data.
 */
data class UserInfoEntity(
    val id: Long,
    val uuid: String?,
    val slug: String?,
    val firstName: String?,
    val lastName: String?,
    val description: String?,
    val email: String?,
    val avatarUrl: String?,
    val heroImageUrl: String?,
    val companyUuid: String?,
    val jobTitle: String?,
    val phone: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?,
    val latitude: String?,
    val longitude: String?,
    val twitterHandle: String?,
    val linkedInHandle: String?,
    val angelListHandle: String?,
    val facebookHandle: String?,
    val hidUserId: Long?,
    val website: String?,
    val signUpAppBrand: String?,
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
    val pm: Boolean?,
    val roles: List<RoleEntity>?,
    val defaultBuildingUuid: String?,
    val account: UserInfoAccountEntity?,
    val selectedBuildingUuid: String?,
    val selectedPaymentId: Long?,
    val termsAccepted: Boolean?,
    val emailAccepted: Boolean?
) : Serializable {
    /**
     * Arguments go by position, so their order must match UserInfo's constructor; swapping two
     * String fields would still compile but silently exchange their values. A null roles list or
     * account stays null, while an empty roles list maps to an empty list.
     */
    fun toDataEntity() = UserInfo(
        id, uuid, slug, firstName, lastName, description, email,
        avatarUrl, heroImageUrl, companyUuid, jobTitle, phone,
        address1, address2, city, state, zipCode, latitude, longitude,
        twitterHandle, linkedInHandle, angelListHandle, facebookHandle,
        hidUserId, website, signUpAppBrand, confirmed, test, rememberToken,
        lastSeenIp, lastSeenAt, bornAt, stripeCustomerId, stripeAccountId,
        layeredAt, createdAt, updatedAt, deletedAt, hqo, pm,
        roles?.map { it.toDataEntity() },
        defaultBuildingUuid, account?.toDataEntity(), selectedBuildingUuid,
        selectedPaymentId, termsAccepted, emailAccepted
    )
}
