package com.brilatix.app.data.userinfo.entities

import com.brilatix.app.data.auth.entities.Role
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for UserInfo. All sub-adapters are resolved once at construction from the given
 * Moshi instance and reused for every read and write.
 */
class UserInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserInfo>() {
    /**
     * The index of each name is the branch number in fromJson, and also the parameter position and
     * mask bit. Adding, removing or reordering a name means updating the when branches, the masks,
     * the reflective constructor signature and toJson together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "uuid",
        "slug",
        "first_name",
        "last_name",
        "description",
        "email",
        "avatar_url",
        "hero_image_url",
        "company_uuid",
        "job_title",
        "phone",
        "address_1",
        "address_2",
        "city",
        "state",
        "zipcode",
        "latitude",
        "longitude",
        "twitter_handle",
        "linkedin_handle",
        "angellist_handle",
        "facebook_handle",
        "hid_user_id",
        "website",
        "signup_app_brand",
        "confirmed",
        "test",
        "remember_token",
        "last_seen_ip",
        "last_seen_at",
        "born_at",
        "stripe_customer_id",
        "stripe_account_id",
        "layered_at",
        "created_at",
        "updated_at",
        "deleted_at",
        "hqo",
        "pm",
        "roles",
        "default_building_uuid",
        "account",
        "selectedBuildingUuid",
        "selectedPaymentId",
        "terms_accepted",
        "email_accepted",
    )

    /**
     * Non-null adapter, so only "id" is required. Every other property is read through a nullable
     * adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uuid",
    )

    /**
     * Boxed Long so that a JSON null reads as null instead of failing. It is shared by hidUserId
     * and selectedPaymentId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "hidUserId",
    )

    /**
     * Boxed Int, used for "confirmed" and "test". A JSON number that is not an integer fails
     * inside this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "confirmed",
    )

    /**
     * Boxed Boolean, shared by hqo, pm, terms_accepted and email_accepted.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "hqo",
    )

    /**
     * List<Role> needs a parameterized type. A raw List.class would lose the Role element type and
     * yield untyped elements.
     */
    private val nullableListOfRoleAdapter: JsonAdapter<List<Role>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Role::class.java),
        emptySet(),
        "roles",
    )

    /**
     * Delegates the nested "account" object to whatever adapter Moshi provides for
     * UserInfoAccount.
     */
    private val nullableUserInfoAccountAdapter: JsonAdapter<UserInfoAccount?> = moshi.adapter(
        UserInfoAccount::class.java,
        emptySet(),
        "account",
    )

    @Volatile
    private var constructorRef: Constructor<UserInfo>? = null

    /**
     * Builds a UserInfo from one JSON object. A field counts as present when its key appears, even
     * with a JSON null value. Absent fields fall back to the Kotlin defaults of UserInfo, through
     * the synthetic constructor.
     */
    override fun fromJson(reader: JsonReader): UserInfo {
        // Presence bits, one per constructor parameter: parameter i maps to bit i of mask0 for i <
        // 32, and to bit i - 32 of mask1 otherwise. A set bit means "use the default" and a
        // cleared bit means "value supplied", so both masks start all ones (-1).
        var mask0 = -0x1
        var mask1 = -0x1

        reader.beginObject()

        var id: Long? = null
        var uuid: String? = null
        var slug: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var description: String? = null
        var email: String? = null
        var avatarUrl: String? = null
        var heroImageUrl: String? = null
        var companyUuid: String? = null
        var jobTitle: String? = null
        var phone: String? = null
        var address1: String? = null
        var address2: String? = null
        var city: String? = null
        var state: String? = null
        var zipCode: String? = null
        var latitude: String? = null
        var longitude: String? = null
        var twitterHandle: String? = null
        var linkedInHandle: String? = null
        var angelListHandle: String? = null
        var facebookHandle: String? = null
        var hidUserId: Long? = null
        var website: String? = null
        var signUpAppBrand: String? = null
        var confirmed: Int? = null
        var test: Int? = null
        var rememberToken: String? = null
        var lastSeenIp: String? = null
        var lastSeenAt: String? = null
        var bornAt: String? = null
        var stripeCustomerId: String? = null
        var stripeAccountId: String? = null
        var layeredAt: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var hqo: Boolean? = null
        var pm: Boolean? = null
        var roles: List<Role>? = null
        var defaultBuildingUuid: String? = null
        var account: UserInfoAccount? = null
        var selectedBuildingUuid: String? = null
        var selectedPaymentId: Long? = null
        var termsAccepted: Boolean? = null
        var emailAccepted: Boolean? = null

        // Key order in the input does not matter. If a key repeats, the later value overwrites the
        // earlier one, and its mask bit simply stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options list, including differently cased spellings, are
                    // skipped along with their whole value, so extra server fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // The id bit (bit 0 of mask0) is never cleared: id has no default, so the fast
                // path test below expects that bit still set.
                0 -> {
                    val v = longAdapter.fromJson(reader)
                    // An explicit "id": null fails here with unexpectedNull. A missing "id" key is
                    // only caught after the object ends, via missingProperty.
                    if (v == null) throw Util.unexpectedNull("id", "id", reader)
                    id = v
                }
                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1. For example, mask0 = -1 (0xFFFFFFFF) becomes 0xFFFFFFFD,
                    // marking uuid as supplied even if its value is null.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    avatarUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    heroImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    companyUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    jobTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    address1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    address2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    city = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    state = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    latitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    longitude = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    twitterHandle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    linkedInHandle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    angelListHandle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    facebookHandle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    hidUserId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    website = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    signUpAppBrand = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    confirmed = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }
                27 -> {
                    test = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }
                28 -> {
                    rememberToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }
                29 -> {
                    lastSeenIp = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }
                30 -> {
                    lastSeenAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1073741824.inv()
                }
                31 -> {
                    bornAt = nullableStringAdapter.fromJson(reader)
                    // Bit 31 is the sign bit of an Int. Masking with Int.MAX_VALUE (0x7FFFFFFF)
                    // clears it the same way the other branches clear theirs with inv().
                    mask0 = mask0 and Int.MAX_VALUE
                }
                32 -> {
                    stripeCustomerId = nullableStringAdapter.fromJson(reader)
                    // Parameter 32 starts the second word, so bornAt is the last field in mask0
                    // and stripeCustomerId is bit 0 of mask1.
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    stripeAccountId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    layeredAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 4.inv()
                }
                35 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 8.inv()
                }
                36 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 16.inv()
                }
                37 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 32.inv()
                }
                38 -> {
                    hqo = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 64.inv()
                }
                39 -> {
                    pm = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 128.inv()
                }
                40 -> {
                    roles = nullableListOfRoleAdapter.fromJson(reader)
                    mask1 = mask1 and 256.inv()
                }
                41 -> {
                    defaultBuildingUuid = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 512.inv()
                }
                42 -> {
                    account = nullableUserInfoAccountAdapter.fromJson(reader)
                    mask1 = mask1 and 1024.inv()
                }
                43 -> {
                    selectedBuildingUuid = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 2048.inv()
                }
                44 -> {
                    selectedPaymentId = nullableLongAdapter.fromJson(reader)
                    mask1 = mask1 and 4096.inv()
                }
                45 -> {
                    termsAccepted = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 8192.inv()
                }
                46 -> {
                    emailAccepted = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 16384.inv()
                }
            }
        }

        // Must run before the id check and construction so the reader is left after the closing
        // brace even when an error is thrown.
        reader.endObject()

        // Every optional field was present: the primary constructor can be used directly
        if (mask0 == 1 && mask1 == 32767.inv()) {
            // Reached when mask0 is exactly 1, meaning every bit except id's is cleared, and when
            // mask1 equals inv(32767) (0xFFFF8000), meaning the low 15 bits for fields 32..46 are
            // cleared. So every optional key appeared and no default is needed.
            if (id == null) throw Util.missingProperty("id", "id", reader)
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
                roles = roles,
                defaultBuildingUuid = defaultBuildingUuid,
                account = account,
                selectedBuildingUuid = selectedBuildingUuid,
                selectedPaymentId = selectedPaymentId,
                termsAccepted = termsAccepted,
                emailAccepted = emailAccepted,
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the presence masks
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: UserInfo::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                List::class.java,
                String::class.java,
                UserInfoAccount::class.java,
                String::class.java,
                Long::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // Checked again here because the defaults path can be reached without any id key at
            // all.
            if (id == null) throw Util.missingProperty("id", "id", reader)
            // Argument order must match the lookup above exactly: the 47 properties in declaration
            // order, then mask0, mask1, and null for the DefaultConstructorMarker slot. A mismatch
            // shows up only at runtime as an IllegalArgumentException from reflection.
            return localConstructor.newInstance(
                id,
                uuid,
                slug,
                firstName,
                lastName,
                description,
                email,
                avatarUrl,
                heroImageUrl,
                companyUuid,
                jobTitle,
                phone,
                address1,
                address2,
                city,
                state,
                zipCode,
                latitude,
                longitude,
                twitterHandle,
                linkedInHandle,
                angelListHandle,
                facebookHandle,
                hidUserId,
                website,
                signUpAppBrand,
                confirmed,
                test,
                rememberToken,
                lastSeenIp,
                lastSeenAt,
                bornAt,
                stripeCustomerId,
                stripeAccountId,
                layeredAt,
                createdAt,
                updatedAt,
                deletedAt,
                hqo,
                pm,
                roles,
                defaultBuildingUuid,
                account,
                selectedBuildingUuid,
                selectedPaymentId,
                termsAccepted,
                emailAccepted,
                mask0,
                mask1,
                null,
            ) as UserInfo
        }
    }

    /**
     * Writes every property on every call, so the output always carries all 47 keys. Whether
     * null-valued keys actually appear depends on the writer's serializeNulls setting, as usual in
     * Moshi.
     */
    override fun toJson(writer: JsonWriter, value: UserInfo?) {
        // A null UserInfo itself is rejected. Callers needing a nullable value must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names here must stay identical to the options list so that a written object reads
        // back into the same fields. Note that "selectedBuildingUuid" and "selectedPaymentId" are
        // camelCase on the wire, unlike the snake_case keys around them.
        writer.beginObject()
        writer.name("id")
        // id is a primitive long on UserInfo, so it is always written as a number.
        longAdapter.toJson(writer, value.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("avatar_url")
        nullableStringAdapter.toJson(writer, value.avatarUrl)
        writer.name("hero_image_url")
        nullableStringAdapter.toJson(writer, value.heroImageUrl)
        writer.name("company_uuid")
        nullableStringAdapter.toJson(writer, value.companyUuid)
        writer.name("job_title")
        nullableStringAdapter.toJson(writer, value.jobTitle)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("address_1")
        nullableStringAdapter.toJson(writer, value.address1)
        writer.name("address_2")
        nullableStringAdapter.toJson(writer, value.address2)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("state")
        nullableStringAdapter.toJson(writer, value.state)
        writer.name("zipcode")
        nullableStringAdapter.toJson(writer, value.zipCode)
        writer.name("latitude")
        nullableStringAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableStringAdapter.toJson(writer, value.longitude)
        writer.name("twitter_handle")
        nullableStringAdapter.toJson(writer, value.twitterHandle)
        writer.name("linkedin_handle")
        nullableStringAdapter.toJson(writer, value.linkedInHandle)
        writer.name("angellist_handle")
        nullableStringAdapter.toJson(writer, value.angelListHandle)
        writer.name("facebook_handle")
        nullableStringAdapter.toJson(writer, value.facebookHandle)
        writer.name("hid_user_id")
        nullableLongAdapter.toJson(writer, value.hidUserId)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value.website)
        writer.name("signup_app_brand")
        nullableStringAdapter.toJson(writer, value.signUpAppBrand)
        writer.name("confirmed")
        nullableIntAdapter.toJson(writer, value.confirmed)
        writer.name("test")
        nullableIntAdapter.toJson(writer, value.test)
        writer.name("remember_token")
        nullableStringAdapter.toJson(writer, value.rememberToken)
        writer.name("last_seen_ip")
        nullableStringAdapter.toJson(writer, value.lastSeenIp)
        writer.name("last_seen_at")
        nullableStringAdapter.toJson(writer, value.lastSeenAt)
        writer.name("born_at")
        nullableStringAdapter.toJson(writer, value.bornAt)
        writer.name("stripe_customer_id")
        nullableStringAdapter.toJson(writer, value.stripeCustomerId)
        writer.name("stripe_account_id")
        nullableStringAdapter.toJson(writer, value.stripeAccountId)
        writer.name("layered_at")
        nullableStringAdapter.toJson(writer, value.layeredAt)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.name("hqo")
        nullableBooleanAdapter.toJson(writer, value.hqo)
        writer.name("pm")
        nullableBooleanAdapter.toJson(writer, value.pm)
        writer.name("roles")
        nullableListOfRoleAdapter.toJson(writer, value.roles)
        writer.name("default_building_uuid")
        nullableStringAdapter.toJson(writer, value.defaultBuildingUuid)
        writer.name("account")
        nullableUserInfoAccountAdapter.toJson(writer, value.account)
        writer.name("selectedBuildingUuid")
        nullableStringAdapter.toJson(writer, value.selectedBuildingUuid)
        writer.name("selectedPaymentId")
        nullableLongAdapter.toJson(writer, value.selectedPaymentId)
        writer.name("terms_accepted")
        nullableBooleanAdapter.toJson(writer, value.termsAccepted)
        writer.name("email_accepted")
        nullableBooleanAdapter.toJson(writer, value.emailAccepted)
        writer.endObject()
    }

    /**
     * Identifies the adapter in Moshi error messages and debugging output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(UserInfo)"
}
