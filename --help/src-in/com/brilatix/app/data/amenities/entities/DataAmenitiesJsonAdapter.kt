package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataAmenitiesJsonAdapter(moshi: Moshi) : JsonAdapter<DataAmenities>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amenities")

  private val nullableListOfAmenityCategoryAdapter: JsonAdapter<List<AmenityCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AmenityCategory::class.java),
      emptySet(), "amenities")

  /**
   * Cached after the first reflective lookup; a race only repeats the lookup, and volatile makes
   * the stored constructor visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<DataAmenities>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DataAmenities").append(')')
    }

  public override fun fromJson(reader: JsonReader): DataAmenities {
    var result: List<AmenityCategory>? = null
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
          result = nullableListOfAmenityCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Bit 0 of mask0 stands for "amenities"; it is cleared only when the name appears, so -1 means
    // absent and 0xfffffffe means read, even if the JSON value was null.
    return if (mask0 == 0xfffffffe.toInt()) {
      // Every parameter with a default was read, call the constructor directly
      DataAmenities(
          amenities = result
      )
    } else {
      // Defaults are needed, find the right constructor
      val localConstructor: Constructor<DataAmenities> = this.constructorRef ?:
          DataAmenities::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the mask and a marker and applies the Kotlin default for
      // every parameter whose bit is still set.
      localConstructor.newInstance(
          result,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DataAmenities?) {
      // A null object throws, while a null list inside it is written as JSON null.
      value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("amenities")
    nullableListOfAmenityCategoryAdapter.toJson(writer, value_.amenities)
    writer.endObject()
  }
}
