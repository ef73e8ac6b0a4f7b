package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RoutesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RoutesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Field "responseData" is read from and written to the JSON name "data".
   */
  private val nullableRoutesResponseDataAdapter: JsonAdapter<RoutesResponseData?> =
      moshi.adapter(RoutesResponseData::class.java, emptySet(), "responseData")

  @Volatile
  private var constructorRef: Constructor<RoutesResponse>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RoutesResponse").append(')') }

  override fun fromJson(reader: JsonReader): RoutesResponse {
    var responseData: RoutesResponseData? = null
    // One bit per defaulted parameter; bit 0 covers responseData and is cleared only when "data"
    // is present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          responseData = nullableRoutesResponseDataAdapter.fromJson(reader)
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
    // True exactly when "data" was read, so the plain constructor can be called without
    // reflection.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RoutesResponse(
          responseData = responseData
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RoutesResponse> = this.constructorRef ?:
          RoutesResponse::class.java.getDeclaredConstructor(RoutesResponseData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stored after the first lookup so later reads that omit "data" reuse the constructor.
          this.constructorRef = it
      }
      // A mask with bit 0 still set makes the constructor use the declared default for
      // responseData.
      return localConstructor.newInstance(
          responseData,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RoutesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // Always writes the "data" key, with a JSON null when responseData is null.
    nullableRoutesResponseDataAdapter.toJson(writer, value_.responseData)
    writer.endObject()
  }
}
