package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeContentResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeContentResponse>() {
  /**
   * Index 0 here is the "data" branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableHomeContentDataAdapter: JsonAdapter<HomeContentData?> =
      moshi.adapter(HomeContentData::class.java, emptySet(), "data")

  /**
   * Cached after the first reflective lookup, and reused on later calls.
   */
  @Volatile
  private var constructorRef: Constructor<HomeContentResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HomeContentResponse").append(')') }

  override fun fromJson(reader: JsonReader): HomeContentResponse {
    // Only bit 0 is used, for data.
    var mask0 = -1

    var data: HomeContentData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown top-level keys are ignored.
          reader.skipValue()
        }
        0 -> {
          // Clears bit 0 even when the value is JSON null, so an explicit null is kept rather than
          // replaced by the default.
          data = this.nullableHomeContentDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        else -> { }
      }
    }
    reader.endObject()

    // 0xfffffffe means "data" was present. When the key is absent, the defaults constructor
    // applies data's default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      HomeContentResponse(
        data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      return (this.constructorRef ?: HomeContentResponse::class.java.getDeclaredConstructor(
        HomeContentData::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
        }).newInstance(
            data,
            mask0,
            null
            )
    }
  }

  /**
   * Writing a null response throws, and a null data is passed to the data adapter.
   */
  override fun toJson(writer: JsonWriter, value: HomeContentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.nullableHomeContentDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
