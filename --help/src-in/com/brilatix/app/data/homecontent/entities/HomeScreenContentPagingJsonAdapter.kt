package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes HomeScreenContentPaging; one String adapter serves both fields.
 */
class HomeScreenContentPagingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeScreenContentPaging>() {
  /**
   * Indices 0 and 1 map to previous and next in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("previous", "next")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "previous")

  @Volatile
  private var constructorRef: Constructor<HomeScreenContentPaging>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HomeScreenContentPaging)"

  override fun fromJson(reader: JsonReader): HomeScreenContentPaging {
    var previous: String? = null
    var next: String? = null
    // A bit stays set for each property missing from the JSON, so its default value is used
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          previous = nullableStringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          next = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 means bits 0 and 1 are both cleared, so both keys were present; e.g. with only "next"
    // present the mask is -2 and the default constructor supplies previous.
    if (mask == -4) {
      return HomeScreenContentPaging(
          previous, next
      )
    }
    // The mask tells this constructor which arguments to replace with their declared defaults.
    val localConstructor: Constructor<HomeScreenContentPaging> = this.constructorRef
        ?: HomeScreenContentPaging::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(
        previous,
        next,
        mask,
        null
    )
  }

  /**
   * A null value throws here, so a caller that may hold null must wrap the adapter in nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: HomeScreenContentPaging?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("previous")
    nullableStringAdapter.toJson(writer, value.previous)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value.next)
    writer.endObject()
  }
}
