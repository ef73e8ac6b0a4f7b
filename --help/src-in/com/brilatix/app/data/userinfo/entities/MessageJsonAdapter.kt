package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for Message using the same bitmask scheme as the other generated adapters, with
 * three fields on bits 0x1, 0x2 and 0x4.
 */
public class MessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Message>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "message", "error")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<Message>? = null

  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("Message").append(')') }

  override fun fromJson(reader: JsonReader): Message {
    var statusCode: Int? = null
    var message: String? = null
    var error: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          statusCode = nullableIntAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0, recording that "statusCode" was present even if its value was
          // null.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          error = nullableStringAdapter.fromJson(reader)
          // $mask is used to track which fields are set after fromJson is called, to make sure we
          // are only providing default values for parameters not passed in from json
          mask = mask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 were all cleared, so every key was present and no defaults are
    // needed.
    if (mask == 0xfffffff8.toInt()) {
      return Message(
          statusCode = statusCode,
          message = message,
          error = error
      )
    } else {
      // Parameter types must match the synthetic defaults constructor exactly: three values, the
      // int mask, then the marker; otherwise the lookup throws NoSuchMethodException.
      val localConstructorRef = this.constructorRef ?: Message::class.java.getDeclaredConstructor(
          Int::class.javaObjectType,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With only "message" present the mask is 0xfffffffd, so statusCode and error take their
      // defaults.
      return localConstructorRef.newInstance(
          statusCode,
          message,
          error,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Message?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, value.statusCode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
