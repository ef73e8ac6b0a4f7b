package com.brilatix.orderahead.data.entities.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProviderAuthUrlJsonAdapter(moshi: Moshi) : JsonAdapter<ProviderAuthUrl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  @Volatile
  private var constructorRef: Constructor<ProviderAuthUrl>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ProviderAuthUrl").append(')') }

  override fun fromJson(reader: JsonReader): ProviderAuthUrl {
    // One bit per constructor parameter, bit 0 for url; a set bit means the key was absent and the
    // default should apply.
    var mask0 = -1
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader aligned; unknown keys never fail
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 starts as all ones and each read property clears its bit; 0xfffffffe means bit 0 was
    // cleared, so url was present and the plain constructor can take it as read.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters have defaults.
      ProviderAuthUrl(
          url = url
      )
    } else {
      // Any absent key goes through the synthetic defaults constructor, which takes the mask and a
      // marker and fills in defaults for set bits.
      @Suppress("Unchecked_Cast")
      val localConstructor: Constructor<ProviderAuthUrl> = this.constructorRef ?:
          ProviderAuthUrl::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          url,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes "url", as JSON null when the value is null, so output keys never depend on
   * content.
   */
  override fun toJson(writer: JsonWriter, value_: ProviderAuthUrl?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
