package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RouteResponseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RouteResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("route")

  private val nullableRouteAdapter: JsonAdapter<Route?> = moshi.adapter(Route::class.java,
      emptySet(), "route")

  @Volatile
  private var constructorRef: Constructor<RouteResponseData>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RouteResponseData").append(')')
  }

  override fun fromJson(reader: JsonReader): RouteResponseData {
    reader.beginObject()
    var route: Route? = null
    // Only bit 0 is used; it is cleared once route appears, even with a null value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          route = nullableRouteAdapter.fromJson(reader)
          mask0 = mask0 and (0x01).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means route was present, so the primary constructor is used; otherwise the
    // defaults constructor fills route from its declared default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters have defaults, and one or more are present.
      RouteResponseData(
        route = route,
      )
    } else {
      // The constructor is cached in a volatile field; concurrent first calls may both look it up,
      // which yields the same constructor.
      val localConstructor: Constructor<RouteResponseData> = this.constructorRef ?:
          RouteResponseData::class.java.getDeclaredConstructor(Route::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          route,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RouteResponseData?) {
    // Null values are refused rather than written; nullSafe() wraps the adapter when a null must
    // be emitted.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("route")
    nullableRouteAdapter.toJson(writer, value.route)
    writer.endObject()
  }
}
