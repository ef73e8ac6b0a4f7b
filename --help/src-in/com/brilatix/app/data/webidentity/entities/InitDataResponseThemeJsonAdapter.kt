package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes InitDataResponseTheme under the names "primary1" and "primary2".
 */
class InitDataResponseThemeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InitDataResponseTheme>() {
  /**
   * Index 0 is "primary1" and 1 is "primary2", matching the bits cleared for each in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("primary1", "primary2")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "primary1")

  @Volatile
  private var constructorRef: Constructor<InitDataResponseTheme>? = null

  override fun toString(): String = "GeneratedJsonAdapter(InitDataResponseTheme)"

  override fun fromJson(reader: JsonReader): InitDataResponseTheme {
    var primary1: String? = null
    var primary2: String? = null
    // Each bit cleared marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          primary1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          primary2 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both keys appeared, even with JSON null values, so no defaults are needed.
    if (mask0 == 0xfffffffc.toInt()) {
      return InitDataResponseTheme(
          primary1 = primary1,
          primary2 = primary2
      )
    } else {
      // Missing properties take their defaults through the synthetic constructor.
      val localConstructor: Constructor<InitDataResponseTheme> = this.constructorRef
          ?: InitDataResponseTheme::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in mask0 mark absent keys; e.g. only "primary1" present leaves 0xfffffffd and
      // primary2 takes its default.
      return localConstructor.newInstance(
          primary1,
          primary2,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value is rejected rather than written; wrapping with nullSafe() makes this adapter emit
   * JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value: InitDataResponseTheme?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("primary1")
    nullableStringAdapter.toJson(writer, value.primary1)
    writer.name("primary2")
    nullableStringAdapter.toJson(writer, value.primary2)
    writer.endObject()
  }
}
