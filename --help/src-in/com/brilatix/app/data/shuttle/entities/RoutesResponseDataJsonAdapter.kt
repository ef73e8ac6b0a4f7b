package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RoutesResponseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RoutesResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("routes")

  /**
   * Handles a JSON null for the list by returning null instead of throwing.
   */
  private val nullableListOfRouteAdapter: JsonAdapter<List<Route>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Route::class.java), emptySet(),
      "routes")

  @Volatile
  private var constructorRef: Constructor<RoutesResponseData>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RoutesResponseData").append(')') }

  override fun fromJson(reader: JsonReader): RoutesResponseData {
    var routes: List<Route>? = null
    // Bit 0 starts set and is cleared once "routes" is read; a set bit tells the defaults
    // constructor to use the declared default instead of the passed value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          routes = nullableListOfRouteAdapter.fromJson(reader)
          // Clears bit 0 to record that "routes" was present.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal to 0xfffffffe only when bit 0 was cleared, i.e. "routes" appeared in the input, even
    // with a JSON null value.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RoutesResponseData(
          routes = routes
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RoutesResponseData> = this.constructorRef ?:
          RoutesResponseData::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached so the reflective lookup runs once per adapter; a race only repeats the lookup
          // and stores an equivalent constructor.
          this.constructorRef = it
      }
      // Passes the mask so that an absent "routes" takes the class default, not the null held in
      // the local.
      return localConstructor.newInstance(
          routes,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RoutesResponseData?) {
    if (value_ == null) {
      // A null value cannot be written as an object; nullSafe() handles that case before this
      // method runs.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("routes")
    nullableListOfRouteAdapter.toJson(writer, value_.routes)
    writer.endObject()
  }
}
