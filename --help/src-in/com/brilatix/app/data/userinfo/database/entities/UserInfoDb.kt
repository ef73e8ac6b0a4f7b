package com.brilatix.app.data.userinfo.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.userinfo.entities.UserInfo

/**
 * Stores one user row in the user_info table, keyed by the server-supplied id (autoGenerate is
 * false, so inserting a second row with the same id collides with the first). Most columns are
 * nullable and default to an empty string, zero or false. The exceptions are stripeAccountId and
 * selectedPaymentId, which default to null.
 */
@Suppress("LongParameterList")
@Entity(tableName = "user_info")
class UserInfoDb(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "uuid") val uuid: String? = "",
    @ColumnInfo(name = "slug") val slug: String? = "",
    @ColumnInfo(name = "first_name") val firstName: String? = "",
    @ColumnInfo(name = "last_name") val lastName: String? = "",
    @ColumnInfo(name = "description") val description: String? = "",
    @ColumnInfo(name = "email") val email: String? = "",
    @ColumnInfo(name = "avatar_url") val avatarUrl: String? = "",
    @ColumnInfo(name = "hero_image_url") val heroImageUrl: String? = "",
    @ColumnInfo(name = "company_uuid") val companyUuid: String? = "",
    @ColumnInfo(name = "job_title") val jobTitle: String? = "",
    @ColumnInfo(name = "phone") val phone: String? = "",
    @ColumnInfo(name = "address_1") val address1: String? = "",
    @ColumnInfo(name = "address_2") val address2: String? = "",
    @ColumnInfo(name = "city") val city: String? = "",
    @ColumnInfo(name = "state") val state: String? = "",
    @ColumnInfo(name = "zipcode") val zipCode: String? = "",
    @ColumnInfo(name = "latitude") val latitude: String? = "",
    @ColumnInfo(name = "longitude") val longitude: String? = "",
    @ColumnInfo(name = "twitter_handle") val twitterHandle: String? = "",
    @ColumnInfo(name = "linkedin_handle") val linkedInHandle: String? = "",
    @ColumnInfo(name = "angellist_handle") val angelListHandle: String? = "",
    @ColumnInfo(name = "facebook_handle") val facebookHandle: String? = "",
    @ColumnInfo(name = "hid_user_id") val hidUserId: Long? = 0,
    @ColumnInfo(name = "website") val website: String? = "",
    @ColumnInfo(name = "signup_app_brand") val signUpAppBrand: String? = "",
    @ColumnInfo(name = "confirmed") val confirmed: Int? = 0,
    @ColumnInfo(name = "test") val test: Int? = 0,
    @ColumnInfo(name = "remember_token") val rememberToken: String? = "",
    @ColumnInfo(name = "last_seen_ip") val lastSeenIp: String? = "",
    @ColumnInfo(name = "last_seen_at") val lastSeenAt: String? = "",
    @ColumnInfo(name = "born_at") val bornAt: String? = "",
    @ColumnInfo(name = "stripe_customer_id") val stripeCustomerId: String? = "",
    @ColumnInfo(name = "stripe_account_id") val stripeAccountId: String? = null,
    @ColumnInfo(name = "layered_at") val layeredAt: String? = "",
    @ColumnInfo(name = "created_at") val createdAt: String? = "",
    @ColumnInfo(name = "updated_at") val updatedAt: String? = "",
    @ColumnInfo(name = "deleted_at") val deletedAt: String? = "",
    @ColumnInfo(name = "hqo") val hqo: Boolean? = false,
    @ColumnInfo(name = "pm") val pm: Boolean? = false,
    @Ignore val roles: List<UserInfoRoleDb>? = emptyList(),
    @ColumnInfo(name = "default_building_uuid") val defaultBuildingUuid: String? = "",
    @Ignore val account: UserInfoAccountDb? = null,
    @ColumnInfo(name = "selected_building_uuid") val selectedBuildingUuid: String? = "",
    @ColumnInfo(name = "selected_payment_id") val selectedPaymentId: Long? = null,
    @ColumnInfo(name = "terms_accepted") val termsAccepted: Boolean? = false,
    @ColumnInfo(name = "email_accepted") val emailAccepted: Boolean? = false
) {
    // Room cannot build this entity through the primary constructor, because roles and account are
    // @Ignore fields with no column. This constructor lists exactly the stored columns and passes
    // null for roles and account, so rows loaded from user_info carry neither. Adding a column
    // means adding it to this parameter list and to the delegating call in the same position.
    @SuppressWarnings("LongParameterList")
    constructor(
        id: Long,
        uuid: String?,
        slug: String?,
        firstName: String?,
        lastName: String?,
        description: String?,
        email: String?,
        avatarUrl: String?,
        heroImageUrl: String?,
        companyUuid: String?,
        jobTitle: String?,
        phone: String?,
        address1: String?,
        address2: String?,
        city: String?,
        state: String?,
        zipCode: String?,
        latitude: String?,
        longitude: String?,
        twitterHandle: String?,
        linkedInHandle: String?,
        angelListHandle: String?,
        facebookHandle: String?,
        hidUserId: Long?,
        website: String?,
        signUpAppBrand: String?,
        confirmed: Int?,
        test: Int?,
        rememberToken: String?,
        lastSeenIp: String?,
        lastSeenAt: String?,
        bornAt: String?,
        stripeCustomerId: String?,
        stripeAccountId: String?,
        layeredAt: String?,
        createdAt: String?,
        updatedAt: String?,
        deletedAt: String?,
        hqo: Boolean?,
        pm: Boolean?,
        defaultBuildingUuid: String?,
        selectedBuildingUuid: String?,
        selectedPaymentId: Long?,
        termsAccepted: Boolean?,
        emailAccepted: Boolean?
    ) : this(
        id, uuid, slug, firstName, lastName, description, email, avatarUrl, heroImageUrl, companyUuid, jobTitle, phone,
        address1, address2, city, state,
        zipCode, latitude, longitude, twitterHandle, linkedInHandle, angelListHandle, facebookHandle,
        hidUserId, website, signUpAppBrand, confirmed, test, rememberToken, lastSeenIp,
        lastSeenAt, bornAt, stripeCustomerId, stripeAccountId, layeredAt, createdAt, updatedAt, deletedAt,
        hqo, pm, null,
        defaultBuildingUuid, null, selectedBuildingUuid, selectedPaymentId, termsAccepted, emailAccepted
    )

    // Maps a data-layer UserInfo into the row shape, copying every column field one to one. Unlike
    // the Room constructor, this one also fills the ignored roles and account fields, so an
    // instance built here holds more than a later read of the same row returns.
    constructor(user: UserInfo) : this(
        id = user.id,
        uuid = user.uuid,
        slug = user.slug,
        firstName = user.firstName,
        lastName = user.lastName,
        description = user.description,
        email = user.email,
        avatarUrl = user.avatarUrl,
        heroImageUrl = user.heroImageUrl,
        companyUuid = user.companyUuid,
        jobTitle = user.jobTitle,
        phone = user.phone,
        address1 = user.address1,
        address2 = user.address2,
        city = user.city,
        state = user.state,
        zipCode = user.zipCode,
        latitude = user.latitude,
        longitude = user.longitude,
        twitterHandle = user.twitterHandle,
        linkedInHandle = user.linkedInHandle,
        angelListHandle = user.angelListHandle,
        facebookHandle = user.facebookHandle,
        hidUserId = user.hidUserId,
        website = user.website,
        signUpAppBrand = user.signUpAppBrand,
        confirmed = user.confirmed,
        test = user.test,
        rememberToken = user.rememberToken,
        lastSeenIp = user.lastSeenIp,
        lastSeenAt = user.lastSeenAt,
        bornAt = user.bornAt,
        stripeCustomerId = user.stripeCustomerId,
        stripeAccountId = user.stripeAccountId,
        layeredAt = user.layeredAt,
        createdAt = user.createdAt,
        updatedAt = user.updatedAt,
        deletedAt = user.deletedAt,
        hqo = user.hqo,
        pm = user.pm,
        roles = user.roles?.map {
            // A null roles list stays null rather than becoming empty. An empty list maps to an
            // empty list.
            UserInfoRoleDb(it)
        },
        defaultBuildingUuid = user.defaultBuildingUuid,
        // An account entry is always created, even when the user has no account
        account = UserInfoAccountDb(user.account?.id, user.account?.landlord),
        selectedBuildingUuid = user.selectedBuildingUuid,
        selectedPaymentId = user.selectedPaymentId,
        termsAccepted = user.termsAccepted,
        emailAccepted = user.emailAccepted
    )

    // Maps the row back to UserInfo field by field. After a database read, roles and account are
    // null here because the Room constructor left them unset. So toDataEntity on a loaded row
    // gives null roles and null account, even if the UserInfo that was saved had them.
    fun toDataEntity(): UserInfo {
        return UserInfo(
            id = id,
            uuid = uuid,
            slug = slug,
            firstName = firstName,
            lastName = lastName,
            description = description,
            email = email,
            avatarUrl = avatarUrl,
            heroImageUrl = heroImageUrl,
            companyUuid = companyUuid,
            jobTitle = jobTitle,
            phone = phone,
            address1 = address1,
            address2 = address2,
            city = city,
            state = state,
            zipCode = zipCode,
            latitude = latitude,
            longitude = longitude,
            twitterHandle = twitterHandle,
            linkedInHandle = linkedInHandle,
            angelListHandle = angelListHandle,
            facebookHandle = facebookHandle,
            hidUserId = hidUserId,
            website = website,
            signUpAppBrand = signUpAppBrand,
            confirmed = confirmed,
            test = test,
            rememberToken = rememberToken,
            lastSeenIp = lastSeenIp,
            lastSeenAt = lastSeenAt,
            bornAt = bornAt,
            stripeCustomerId = stripeCustomerId,
            stripeAccountId = stripeAccountId,
            layeredAt = layeredAt,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt,
            hqo = hqo,
            pm = pm,
            roles = roles?.map {
                // This runs only when roles is non-null. A row built by the Room constructor
                // always takes the null branch.
                it.toDataEntity()
            },
            defaultBuildingUuid = defaultBuildingUuid,
            account = account?.toDataEntity(),
            selectedBuildingUuid = selectedBuildingUuid,
            selectedPaymentId = selectedPaymentId,
            termsAccepted = termsAccepted,
            emailAccepted = emailAccepted
        )
    }
}
