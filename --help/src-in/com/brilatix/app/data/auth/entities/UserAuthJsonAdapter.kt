package com.brilatix.app.data.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

/**
 * Every UserAuth field is optional: absent keys and JSON nulls both leave the property null.
 */
internal class UserAuthJsonAdapter(moshi: Moshi) : JsonAdapter<UserAuth>() {
  /**
   * selectName returns the position in this list, so the when branches below depend on this exact
   * order. Inserting a name shifts every later index; for example, adding one before "roles" moves
   * it from 38 to 39.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "slug", "first_name",
      "last_name", "description", "email", "avatar_url", "hero_image_url", "job_title", "phone",
      "address_1", "address_2", "city", "state", "zipcode", "latitude", "longitude",
      "twitter_handle", "linkedin_handle", "angellist_handle", "facebook_handle", "hid_user_id",
      "website", "signup_app_brand", "confirmed", "test", "remember_token", "last_seen_ip",
      "last_seen_at", "born_at", "stripe_customer_id", "stripe_account_id", "layered_at",
      "created_at", "updated_at", "deleted_at", "hqo", "roles")

  /**
   * Boxed Long so a JSON null maps to a null id instead of failing on a primitive.
   */
  private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  /**
   * Shared by hid_user_id, confirmed and test; a value that is not an integer, such as 1.5 or
   * true, makes it throw.
   */
  private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "hidUserId")

  /**
   * Only "hqo" is read as Boolean, while "confirmed" and "test" are read as Int.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hqo")

  /**
   * Role items go through whatever adapter Moshi has for Role; the list may be null or absent.
   */
  private val nullableListOfRoleAdapter: JsonAdapter<List<Role>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Role::class.java), emptySet(),
      "roles")

  override fun toString(): String = "GeneratedJsonAdapter(UserAuth)"

  /**
   * A malformed or truncated body surfaces as an IOException from the reader.
   */
  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): UserAuth {
    // The locals start as null, so any key missing from the object stays null in the result.
    var id: Long? = null
    var uuid: String? = null
    var slug: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var description: String? = null
    var email: String? = null
    var avatarUrl: String? = null
    var heroImageUrl: String? = null
    var jobTitle: String? = null
    var phone: String? = null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var state: String? = null
    var zipcode: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var twitterHandle: String? = null
    var linkedinHandle: String? = null
    var angellistHandle: String? = null
    var facebookHandle: String? = null
    var hidUserId: Int? = null
    var website: String? = null
    var signupAppBrand: String? = null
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
    var roles: List<Role>? = null
    // Duplicate keys are allowed; the last value read wins because each branch just overwrites its
    // local.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The index number must match the position of "id" in options.
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> uuid = nullableStringAdapter.fromJson(reader)
        2 -> slug = nullableStringAdapter.fromJson(reader)
        3 -> firstName = nullableStringAdapter.fromJson(reader)
        4 -> lastName = nullableStringAdapter.fromJson(reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> email = nullableStringAdapter.fromJson(reader)
        7 -> avatarUrl = nullableStringAdapter.fromJson(reader)
        8 -> heroImageUrl = nullableStringAdapter.fromJson(reader)
        9 -> jobTitle = nullableStringAdapter.fromJson(reader)
        10 -> phone = nullableStringAdapter.fromJson(reader)
        11 -> address1 = nullableStringAdapter.fromJson(reader)
        12 -> address2 = nullableStringAdapter.fromJson(reader)
        13 -> city = nullableStringAdapter.fromJson(reader)
        14 -> state = nullableStringAdapter.fromJson(reader)
        15 -> zipcode = nullableStringAdapter.fromJson(reader)
        16 -> latitude = nullableStringAdapter.fromJson(reader)
        17 -> longitude = nullableStringAdapter.fromJson(reader)
        18 -> twitterHandle = nullableStringAdapter.fromJson(reader)
        19 -> linkedinHandle = nullableStringAdapter.fromJson(reader)
        20 -> angellistHandle = nullableStringAdapter.fromJson(reader)
        21 -> facebookHandle = nullableStringAdapter.fromJson(reader)
        // hid_user_id is the one id-like field read as Int, not Long; values beyond the Int range
        // fail.
        22 -> hidUserId = nullableIntAdapter.fromJson(reader)
        23 -> website = nullableStringAdapter.fromJson(reader)
        24 -> signupAppBrand = nullableStringAdapter.fromJson(reader)
        25 -> confirmed = nullableIntAdapter.fromJson(reader)
        26 -> test = nullableIntAdapter.fromJson(reader)
        27 -> rememberToken = nullableStringAdapter.fromJson(reader)
        28 -> lastSeenIp = nullableStringAdapter.fromJson(reader)
        29 -> lastSeenAt = nullableStringAdapter.fromJson(reader)
        30 -> bornAt = nullableStringAdapter.fromJson(reader)
        31 -> stripeCustomerId = nullableStringAdapter.fromJson(reader)
        32 -> stripeAccountId = nullableStringAdapter.fromJson(reader)
        33 -> layeredAt = nullableStringAdapter.fromJson(reader)
        34 -> createdAt = nullableStringAdapter.fromJson(reader)
        35 -> updatedAt = nullableStringAdapter.fromJson(reader)
        36 -> deletedAt = nullableStringAdapter.fromJson(reader)
        // Index 37 must stay "hqo" and 38 "roles" to match the tail of options.
        37 -> hqo = nullableBooleanAdapter.fromJson(reader)
        38 -> roles = nullableListOfRoleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned when the server adds
          // fields.
          reader.skipValue()
        }
      }
    }
    // endObject checks that the object closes here; trailing members that were not consumed would
    // fail.
    reader.endObject()
    // No field is checked for presence, so an empty object {} yields a UserAuth with every
    // property null.
    return UserAuth(
        id = id,
        uuid = uuid,
        slug = slug,
        firstName = firstName,
        lastName = lastName,
        description = description,
        email = email,
        avatarUrl = avatarUrl,
        heroImageUrl = heroImageUrl,
        jobTitle = jobTitle,
        phone = phone,
        address1 = address1,
        address2 = address2,
        city = city,
        state = state,
        zipcode = zipcode,
        latitude = latitude,
        longitude = longitude,
        twitterHandle = twitterHandle,
        linkedinHandle = linkedinHandle,
        angellistHandle = angellistHandle,
        facebookHandle = facebookHandle,
        hidUserId = hidUserId,
        website = website,
        signupAppBrand = signupAppBrand,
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
        roles = roles
    )
  }

  /**
   * Writes every key in options order, including explicit nulls for empty properties, so the
   * output has a fixed shape.
   */
  override fun toJson(writer: JsonWriter, value: UserAuth?) {
    // A null object is rejected; use nullSafe() to write a top-level null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // A null id is written as a JSON null, not omitted.
    nullableLongAdapter.toJson(writer, value.id)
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
    nullableStringAdapter.toJson(writer, value.zipcode)
    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value.longitude)
    writer.name("twitter_handle")
    nullableStringAdapter.toJson(writer, value.twitterHandle)
    writer.name("linkedin_handle")
    nullableStringAdapter.toJson(writer, value.linkedinHandle)
    writer.name("angellist_handle")
    nullableStringAdapter.toJson(writer, value.angellistHandle)
    writer.name("facebook_handle")
    nullableStringAdapter.toJson(writer, value.facebookHandle)
    writer.name("hid_user_id")
    // Int fields are written as JSON numbers, matching how fromJson reads them back.
    nullableIntAdapter.toJson(writer, value.hidUserId)
    writer.name("website")
    nullableStringAdapter.toJson(writer, value.website)
    writer.name("signup_app_brand")
    nullableStringAdapter.toJson(writer, value.signupAppBrand)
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
    writer.name("roles")
    // The whole roles list is written through the Role list adapter, or as null when roles is
    // null.
    nullableListOfRoleAdapter.toJson(writer, value.roles)
    writer.endObject()
  }
}
