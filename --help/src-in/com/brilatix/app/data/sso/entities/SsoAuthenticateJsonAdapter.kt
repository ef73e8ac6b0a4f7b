package com.brilatix.app.data.sso.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * An adapter that is used to read and write the SSO authentication response.
 */
@Suppress("unused")
class SsoAuthenticateJsonAdapter(moshi: Moshi) : JsonAdapter<SsoAuthenticate>() {
  /**
   * Index order here must match the when branches in fromJson: 0 email, 1 uuid, 2 token.
   */
  private val options = JsonReader.Options.of("email", "uuid", "token")
  private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "email")

  /**
   * Caches the reflective constructor lookup; a race only repeats the lookup, since every thread
   * finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<SsoAuthenticate>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SsoAuthenticate)"

  override fun fromJson(reader: JsonReader): SsoAuthenticate {
    var email: String? = null
    var uuid: String? = null
    var token: String? = null
    // Each bit is cleared once the matching property has been read
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          uuid = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown keys are skipped, so extra server fields never fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all three fields clears the low three bits, leaving -1 with 7 cleared, which is -8;
    // only then can the plain constructor run.
    if (mask == -8) {
      return SsoAuthenticate(
          email = email,
          uuid = uuid,
          token = token
      )
    }
    // Some properties were absent: the synthetic constructor applies their default values
    val localConstructor = constructorRef ?: SsoAuthenticate::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The mask passed still has bits set for absent fields. For example, with only email read the
    // mask is -2, so uuid and token take their declared defaults instead of the nulls held here.
    return localConstructor.newInstance(email, uuid, token, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: SsoAuthenticate?) {
    if (value == null) {
      // A null value throws here instead of writing JSON null; nullable callers must wrap the
      // adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value.uuid)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
