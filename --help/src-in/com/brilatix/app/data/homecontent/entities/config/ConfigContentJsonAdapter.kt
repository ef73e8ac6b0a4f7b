package com.brilatix.app.data.homecontent.entities.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfigContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "endpoint", "categories",
      "content")

  private val nullableConfigContentNameAdapter: JsonAdapter<ConfigContentName?> =
      moshi.adapter(ConfigContentName::class.java, emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "endpoint")

  @Volatile
  private var constructorRef: Constructor<ConfigContent>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ConfigContent").append(')')
  }

  override fun fromJson(reader: JsonReader): ConfigContent {
    // Each bit starts set and is cleared when its key is read; bit 0 is name, 1 endpoint, 2
    // categories, 3 content.
    var mask0 = -1
    var name: ConfigContentName? = null
    var endpoint: String? = null
    var categories: String? = null
    var content: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableConfigContentNameAdapter.fromJson(reader)
          // Clearing the bit marks name as supplied, even when the JSON value was null, so null
          // overrides the default.
          mask0 = mask0 and 0xfffffffeU.toInt()
        }
        1 -> {
          endpoint = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffdU.toInt()
        }
        2 -> {
          categories = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffbU.toInt()
        }
        3 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7U.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four low bits cleared means every key was present, so the primary constructor can be
    // used with no defaults.
    return if (mask0 == 0xfffffff0U.toInt()) {
      ConfigContent(
          name = name,
          endpoint = endpoint,
          categories = categories,
          content = content
      )
    } else {
      // Otherwise the synthetic defaults constructor is called; it takes the four values, the mask
      // telling which defaults to apply, and a marker. Example: only "name" present gives mask
      // 0xFFFFFFFE, so endpoint, categories and content get "".
      val localConstructor = this.constructorRef ?:
          ConfigContent::class.java.getDeclaredConstructor(ConfigContentName::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(name, endpoint, categories, content, mask0, null)
    }
    }

  override fun toJson(writer: JsonWriter, value: ConfigContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    // Every property is written, with nulls passed to the nullable adapters, so key order matches
    // the options list.
    nullableConfigContentNameAdapter.toJson(writer, value.name)
    writer.name("endpoint")
    nullableStringAdapter.toJson(writer, value.endpoint)
    writer.name("categories")
    nullableStringAdapter.toJson(writer, value.categories)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
