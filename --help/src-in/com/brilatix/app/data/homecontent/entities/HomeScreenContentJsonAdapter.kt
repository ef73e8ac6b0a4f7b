package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes HomeScreenContent as a JSON object with the single key "categories".
 */
class HomeScreenContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeScreenContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "categories")

  /**
   * The parameterized type is needed because List::class.java alone loses the CategoryData element
   * type.
   */
  private val nullableListOfCategoryDataAdapter: JsonAdapter<List<CategoryData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryData::class.java),
      emptySet(), "categories")

  @Volatile
  private var constructorRef: Constructor<HomeScreenContent>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HomeScreenContent)"

  override fun fromJson(reader: JsonReader): HomeScreenContent {
    var categories: List<CategoryData>? = null
    // A bit stays set for each property missing from the JSON, so its default value is used
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categories = nullableListOfCategoryDataAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means bit 0 was cleared, so "categories" was present, even when its value was null, and
    // no default is used.
    if (mask == -2) {
      return HomeScreenContent(
          categories
      )
    }
    // The parameter list must match the synthetic constructor: the declared property, then the int
    // mask, then the marker passed as null.
    val localConstructor: Constructor<HomeScreenContent> = this.constructorRef
        ?: HomeScreenContent::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(
        categories,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: HomeScreenContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    nullableListOfCategoryDataAdapter.toJson(writer, value.categories)
    writer.endObject()
  }
}
