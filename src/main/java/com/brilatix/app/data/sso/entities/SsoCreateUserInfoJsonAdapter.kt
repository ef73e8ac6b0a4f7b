/*
 * Reads and writes SsoCreateUserInfo as a JSON object with six snake_case keys through Moshi's
 * streaming API. fromJson fills one local per key through a shared string or Boolean adapter and
 * then calls the constructor directly. No presence mask is kept, because an absent key leaves its
 * local null, which matches the property's default. toJson writes all six keys in a fixed order.
 */
package com.brilatix.app.data.sso.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * An adapter that is used to read and write SSO user info.
 */
@Suppress("unused")
class SsoCreateUserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SsoCreateUserInfo>() {
  /**
   * The when branches 0 to 5 rely on this order, since selectName returns the index of the matched
   * name.
   */
  private val options = JsonReader.Options.of("email", "building_uuid", "first_name",
      "last_name", "is_term_accepted", "is_email_accepted")
  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "email")
  /**
   * javaObjectType requests the boxed Boolean, so a JSON null can be read and written instead of
   * needing a primitive boolean.
   */
  private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "termsAccepted")

  override fun toString(): String = "GeneratedJsonAdapter(SsoCreateUserInfo)"

  override fun fromJson(reader: JsonReader): SsoCreateUserInfo {
    var email: String? = null
    var buildingUuid: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var termsAccepted: Boolean? = null
    var emailAccepted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key and its whole value are skipped so the loop continues at the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> email = nullableStringAdapter.fromJson(reader)
        1 -> buildingUuid = nullableStringAdapter.fromJson(reader)
        2 -> firstName = nullableStringAdapter.fromJson(reader)
        3 -> lastName = nullableStringAdapter.fromJson(reader)
        4 -> termsAccepted = nullableBooleanAdapter.fromJson(reader)
        5 -> emailAccepted = nullableBooleanAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // For input {"email":"a"}, only email is set and the other five properties stay null, exactly
    // as their defaults would leave them.
    return SsoCreateUserInfo(
        email = email,
        buildingUuid = buildingUuid,
        firstName = firstName,
        lastName = lastName,
        termsAccepted = termsAccepted,
        emailAccepted = emailAccepted
    )
  }

  override fun toJson(writer: JsonWriter, value: SsoCreateUserInfo?) {
    if (value == null) {
      // A null value is rejected here; wrap the adapter with nullSafe to write one.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("building_uuid")
    nullableStringAdapter.toJson(writer, value.buildingUuid)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("is_term_accepted")
    // Both flags pass through the boxed adapter, so a null flag is handed to the writer as null
    // rather than false.
    nullableBooleanAdapter.toJson(writer, value.termsAccepted)
    writer.name("is_email_accepted")
    nullableBooleanAdapter.toJson(writer, value.emailAccepted)
    writer.endObject()
  }
}
