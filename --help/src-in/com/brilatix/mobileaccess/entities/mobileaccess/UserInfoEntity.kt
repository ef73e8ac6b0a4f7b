package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

/**
 * Implements java.io.Serializable, so it can be passed through Java serialization. Every element
 * of roles must also be serializable, or writing the object fails at runtime. Only id is required;
 * every other field may be null and must be null-checked by callers. Timestamps and coordinates
 * are kept as raw strings, not parsed.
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
    val stripeAccountId: Long?,
    val layeredA: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val hqo: Boolean?,
    val pm: Boolean?,
    val roles: List<RoleEntity>?,
    val defaultBuildingUuid: String?,
    val selectedBuildingUuid: String?,
    val selectedPaymentId: Long?
) : Serializable
