package com.brilatix.orderahead.data.entities.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisplayInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DisplayInfo>() {
  @Volatile
  private var constructorRef: Constructor<DisplayInfo>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("title", "description_1",
      "description_2", "image_1", "image_2")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  override fun toString(): String = "GeneratedJsonAdapter(${"DisplayInfo"})"

  override fun fromJson(reader: JsonReader): DisplayInfo {
    // Starts with all bits set; each bit cleared below marks a field the JSON actually supplied.
    var mask = -1
    var title: String? = null
    var description1: String? = null
    var description2: String? = null
    var image1: String? = null
    var image2: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 even when the value is JSON null, so an explicit null overrides the
          // default.
          mask = mask and 0x1.inv()
        }
        1 -> {
          description1 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          description2 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          image1 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          image2 = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        -1 -> {
          // Unknown keys are consumed and ignored, so extra server fields never fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 means the low five bits are all cleared, i.e. every field was present, so the public
    // constructor suffices.
    if (mask == -32) {
      return DisplayInfo(
          title = title,
          description1 = description1,
          description2 = description2,
          image1 = image1,
          image2 = image2
      )
    }
    // Absent fields are filled in by the synthetic defaults constructor
    val localConstructor: Constructor<DisplayInfo> = this.constructorRef
        ?: DisplayInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The defaults constructor applies a parameter's default wherever its mask bit is still set.
    return localConstructor.newInstance(title, description1, description2, image1, image2, mask,
        /* DefaultConstructorMarker */ null)
  }

  override fun toJson(writer: JsonWriter, value: DisplayInfo?) {
    if (value == null) {
      // Nulls are rejected here; callers needing nullable output must wrap with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is always written, with JSON null for missing values, never omitted.
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description_1")
    nullableStringAdapter.toJson(writer, value.description1)
    writer.name("description_2")
    nullableStringAdapter.toJson(writer, value.description2)
    writer.name("image_1")
    nullableStringAdapter.toJson(writer, value.image1)
    writer.name("image_2")
    nullableStringAdapter.toJson(writer, value.image2)
    writer.endObject()
  }
}
