package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes HomeScreenContentData as a JSON object with keys "data", "total", "count" and
 * "paging"; keys not listed are skipped.
 */
class HomeScreenContentDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeScreenContentData>() {
  /**
   * The index of each name here is the value selectName returns, so the order must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "data", "total",
      "count", "paging")

  private val nullableHomeScreenContentAdapter: JsonAdapter<HomeScreenContent?> =
      moshi.adapter(HomeScreenContent::class.java, emptySet(), "data")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

  private val nullableHomeScreenContentPagingAdapter: JsonAdapter<HomeScreenContentPaging?> =
      moshi.adapter(HomeScreenContentPaging::class.java, emptySet(), "paging")

  /**
   * Cached after the first lookup; a race only repeats the same lookup, so no lock is used.
   */
  @Volatile
  private var constructorRef: Constructor<HomeScreenContentData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HomeScreenContentData)"

  override fun fromJson(reader: JsonReader): HomeScreenContentData {
    var data: HomeScreenContent? = null
    var total: Int? = null
    var count: Int? = null
    var paging: HomeScreenContentPaging? = null
    // A bit stays set for each property missing from the JSON, so its default value is used
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableHomeScreenContentAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          total = nullableIntAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          paging = nullableHomeScreenContentPagingAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 means all four low bits were cleared, so every key was present and the plain constructor
    // can run; e.g. only "data" read leaves mask -2.
    if (mask == -16) {
      return HomeScreenContentData(
          data,
          total,
          count,
          paging
      )
    }
    // The synthetic default constructor takes the mask as an extra int, and that constructor
    // applies each property's default wherever a bit is still set.
    val localConstructor: Constructor<HomeScreenContentData> = this.constructorRef
        ?: HomeScreenContentData::class.java.getDeclaredConstructor(
            HomeScreenContent::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            HomeScreenContentPaging::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(
        data,
        total,
        count,
        paging,
        mask,
        null
    )
  }

  /**
   * An explicit JSON null is written for every null property, so the output always holds all four
   * keys.
   */
  override fun toJson(writer: JsonWriter, value: HomeScreenContentData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableHomeScreenContentAdapter.toJson(writer, value.data)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value.total)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("paging")
    nullableHomeScreenContentPagingAdapter.toJson(writer, value.paging)
    writer.endObject()
  }
}
