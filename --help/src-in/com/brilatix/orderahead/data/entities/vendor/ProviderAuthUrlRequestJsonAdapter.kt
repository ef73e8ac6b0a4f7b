package com.brilatix.orderahead.data.entities.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProviderAuthUrlRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ProviderAuthUrlRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vertical", "owner_type",
      "owner_uuid", "redirect_url")

  /**
   * One String adapter serves all four fields since they share a type; the "vertical" name only
   * labels errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "vertical")

  /**
   * Cached after the first reflective lookup; a race only repeats the lookup, as every thread
   * finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ProviderAuthUrlRequest>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ProviderAuthUrlRequest").append(')') }

  override fun fromJson(reader: JsonReader): ProviderAuthUrlRequest {
    // Bits 0 to 3 track vertical, owner_type, owner_uuid and redirect_url in the order of options;
    // selectName indexes must stay aligned with these shifts.
    var mask0 = -1
    var vertical: String? = null
    var ownerType: String? = null
    var ownerUuid: String? = null
    var redirectUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          vertical = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          ownerType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and ((1 shl 1).inv())
        }
        2 -> {
          ownerUuid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and ((1 shl 2).inv())
        }
        3 -> {
          redirectUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and ((1 shl 3).inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 were all cleared, so all four keys appeared (even as explicit
    // nulls) and no default is needed.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters have defaults.
      ProviderAuthUrlRequest(
          vertical = vertical,
          ownerType = ownerType,
          ownerUuid = ownerUuid,
          redirectUrl = redirectUrl
      )
    } else {
      // Reached when at least one key is missing, for example only "vertical" sent gives mask0
      // 0xfffffffe, so the other three take their defaults.
      @Suppress("Unchecked_Cast")
      val localConstructor: Constructor<ProviderAuthUrlRequest> = this.constructorRef ?:
          ProviderAuthUrlRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          vertical,
          ownerType,
          ownerUuid,
          redirectUrl,
          mask0,
          null
      )
    }
  }

  /**
   * Null fields are written as JSON null rather than left out, so every request carries all four
   * keys.
   */
  override fun toJson(writer: JsonWriter, value_: ProviderAuthUrlRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vertical")
    nullableStringAdapter.toJson(writer, value_.vertical)
    writer.name("owner_type")
    nullableStringAdapter.toJson(writer, value_.ownerType)
    writer.name("owner_uuid")
    nullableStringAdapter.toJson(writer, value_.ownerUuid)
    writer.name("redirect_url")
    nullableStringAdapter.toJson(writer, value_.redirectUrl)
    writer.endObject()
  }
}
