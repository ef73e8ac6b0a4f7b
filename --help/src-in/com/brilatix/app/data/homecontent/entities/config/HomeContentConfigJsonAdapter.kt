package com.brilatix.app.data.homecontent.entities.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeContentConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeContentConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "utility-buttons",
      "content")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "header")

  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "utilityButtons")

  private val nullableListOfConfigContentAdapter: JsonAdapter<List<ConfigContent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ConfigContent::class.java),
      emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<HomeContentConfig>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("HomeContentConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): HomeContentConfig {
    // Bits 0 to 2 track header, utility-buttons and content; a bit is cleared when its key is
    // read, even with a null value.
    var mask0 = -1
    var header: String? = null
    var utilityButtons: List<Any>? = null
    var content: List<ConfigContent>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          header = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffeU.toInt()
        }
        1 -> {
          // Elements are decoded without a fixed type, so their shape depends only on the incoming
          // JSON.
          utilityButtons = nullableListOfAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffdU.toInt()
        }
        2 -> {
          content = nullableListOfConfigContentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffbU.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Mask 0xFFFFFFF8 means all three keys appeared, so no defaults are needed and the plain
    // constructor runs.
    return if (mask0 == 0xfffffff8U.toInt()) {
      HomeContentConfig(
          header = header,
          utilityButtons = utilityButtons,
          content = content
      )
    } else {
      // Any absent key needs the defaults constructor. Example: only "header" present leaves mask
      // 0xFFFFFFFE, so both lists default to empty.
      val localConstructor = this.constructorRef ?:
          HomeContentConfig::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The lookup is cached; concurrent first calls may each reflect, which is harmless since
          // the result is the same.
          this.constructorRef = it }
      localConstructor.newInstance(header, utilityButtons, content, mask0, null)
    }
    }

  override fun toJson(writer: JsonWriter, value: HomeContentConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    nullableStringAdapter.toJson(writer, value.header)
    // The JSON key is hyphenated and differs from the property name, so both the options list and
    // this write must change together.
    writer.name("utility-buttons")
    nullableListOfAnyAdapter.toJson(writer, value.utilityButtons)
    writer.name("content")
    nullableListOfConfigContentAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
