package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouteResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RouteResponse>() {
  /**
   * The JSON key is "data" while the property is responseData, so reads and writes both use
   * "data".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableRouteResponseDataAdapter: JsonAdapter<RouteResponseData?> =
      moshi.adapter(RouteResponseData::class.java, emptySet(), "responseData")

  @Volatile
  private var constructorRef: Constructor<RouteResponse>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RouteResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): RouteResponse {
    reader.beginObject()
    var responseData: RouteResponseData? = null
    // Bit 0 tracks whether "data" appeared; unknown keys leave it set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          responseData = nullableRouteResponseDataAdapter.fromJson(reader)
          mask0 = mask0 and (0x01).inv()
        }
      }
    }
    reader.endObject()
    // When "data" was present, even as null, the primary constructor is used; otherwise the
    // defaults constructor applies the declared default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters have defaults, and one or more are present.
      RouteResponse(
        responseData = responseData,
      )
    } else {
      val localConstructor: Constructor<RouteResponse> = this.constructorRef ?:
          RouteResponse::class.java.getDeclaredConstructor(RouteResponseData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          responseData,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RouteResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key written matches the one read, so output round-trips through fromJson.
    writer.name("data")
    nullableRouteResponseDataAdapter.toJson(writer, value.responseData)
    writer.endObject()
  }
}
