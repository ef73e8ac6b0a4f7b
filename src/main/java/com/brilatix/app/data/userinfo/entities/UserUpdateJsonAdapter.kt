/*
 * Reads and writes UserUpdate as a JSON object keyed by the names declared on its properties.
 * Reading walks the object once, matches each key to an index in options, and decodes the value
 * with one of three shared value adapters. Each key it sees clears one bit in a mask, and that
 * mask then chooses between the plain constructor and a reflective call to the default-argument
 * constructor. Writing emits the eight keys in a fixed order, and the reflected constructor is
 * cached in a volatile field across calls.
 */
package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("unused")
class UserUpdateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserUpdate>() {
  /**
   * The position of each key here is the index selectName returns, so reordering the keys means
   * renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("avatar_url", "is_term_accepted", "is_email_accepted",
      "default_building_uuid", "first_name", "last_name", "buildings_uuid", "set_user_company")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "avatarUrl")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "termsAccepted")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "buildingsUuid")

  /**
   * Looked up lazily on first use; two threads may both perform the lookup, and either result is
   * the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<UserUpdate>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UserUpdate)"

  override fun fromJson(reader: JsonReader): UserUpdate {
    var avatarUrl: String? = null
    var termsAccepted: Boolean? = null
    var emailAccepted: Boolean? = null
    var defaultBuildingUuid: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var buildingsUuid: List<String>? = null
    var setUserCompany: Boolean? = null
    // Starts with all 32 bits set; bit i is cleared when the key at options index i is read, even
    // if its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys yield -1 and are skipped; a repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          termsAccepted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          emailAccepted = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          defaultBuildingUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          buildingsUuid = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          setUserCompany = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only when all eight low bits are cleared, meaning every key appeared. For example, an object
    // holding only first_name leaves mask0 = -1 and 16.inv() = 0xffffffef, so the defaults path
    // below runs.
    if (mask0 == 0xffffff00.toInt()) {
      return UserUpdate(
          avatarUrl = avatarUrl,
          termsAccepted = termsAccepted,
          emailAccepted = emailAccepted,
          defaultBuildingUuid = defaultBuildingUuid,
          firstName = firstName,
          lastName = lastName,
          buildingsUuid = buildingsUuid,
          setUserCompany = setUserCompany
      )
    }
    // Kotlin's default-argument constructor takes the eight values, then the mask, whose set bits
    // make that parameter use its default, then a marker argument.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<UserUpdate> = this.constructorRef ?:
        UserUpdate::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
        Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
        List::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    return localConstructor.newInstance(
        avatarUrl,
        termsAccepted,
        emailAccepted,
        defaultBuildingUuid,
        firstName,
        lastName,
        buildingsUuid,
        setUserCompany,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UserUpdate?) {
    // Null input is rejected here; callers that need null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written, and whether entries with null values appear in the output depends on
    // the writer's serializeNulls setting.
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value.avatarUrl)
    writer.name("is_term_accepted")
    nullableBooleanAdapter.toJson(writer, value.termsAccepted)
    writer.name("is_email_accepted")
    nullableBooleanAdapter.toJson(writer, value.emailAccepted)
    writer.name("default_building_uuid")
    nullableStringAdapter.toJson(writer, value.defaultBuildingUuid)
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("buildings_uuid")
    nullableListOfStringAdapter.toJson(writer, value.buildingsUuid)
    writer.name("set_user_company")
    nullableBooleanAdapter.toJson(writer, value.setUserCompany)
    writer.endObject()
  }
}
