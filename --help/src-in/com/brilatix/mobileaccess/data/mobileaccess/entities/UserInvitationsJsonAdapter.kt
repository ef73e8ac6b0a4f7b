package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UserInvitationsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserInvitations>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "invitationCode", "email",
      "expiration")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "invitationCode")

  @Volatile
  private var constructorRef: Constructor<UserInvitations>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UserInvitations)"

  override fun fromJson(reader: JsonReader): UserInvitations {
    var id: Long? = null
    var invitationCode: String? = null
    var email: String? = null
    var expiration: String? = null
    // Each of the four low bits marks a parameter still at its default; a bit is cleared when its
    // key is read, even if the value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          // Clears bit 0 (id); bits 1, 2 and 3 follow for the other three fields.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          invitationCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          expiration = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Equal to 0xfffffff0 only when all four keys appeared, so every argument is a real value and
    // no default is needed.
    return if (mask0 == 0xfffffff0.toInt()) {
      // Every parameter with a default was present, call the constructor directly
      UserInvitations(
          id = id,
          invitationCode = invitationCode,
          email = email,
          expiration = expiration
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      var localConstructor: Constructor<UserInvitations>? = this.constructorRef
      if (localConstructor == null) {
        // Looked up once and cached; a race only repeats the lookup, since every thread stores an
        // equivalent constructor.
        localConstructor =
            UserInvitations::class.java.getDeclaredConstructor(Long::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // The mask tells the synthetic constructor which arguments to replace with their defaults;
      // the trailing null fills the marker slot.
      localConstructor.newInstance(
          id,
          invitationCode,
          email,
          expiration,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key, including null values, so a round trip keeps explicit nulls rather than
   * restoring defaults.
   */
  override fun toJson(writer: JsonWriter, value_: UserInvitations?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("invitationCode")
    nullableStringAdapter.toJson(writer, value_.invitationCode)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("expiration")
    nullableStringAdapter.toJson(writer, value_.expiration)
    writer.endObject()
  }
}
