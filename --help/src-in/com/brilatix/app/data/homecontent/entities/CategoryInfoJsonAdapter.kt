package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryInfo>() {
  /**
   * Index order here must match the when branches in fromJson and the bit positions of the mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "active", "type", "title",
      "subtitle", "description_title", "image_url", "start_at", "rsvp_enabled", "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "active")

  /**
   * Volatile so a constructor cached by one thread is seen by others without locking.
   */
  @Volatile
  private var constructorRef: Constructor<CategoryInfo>? = null

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("CategoryInfo").append(')') }

  override fun fromJson(reader: JsonReader): CategoryInfo {
    // All bits start set; a set bit tells the synthetic constructor to use that parameter's
    // default value, a cleared bit means the JSON supplied it, even as null.
    var mask = -1
    reader.beginObject()
    var uuid: String? = null
    var active: Boolean? = null
    var type: String? = null
    var title: String? = null
    var subTitle: String? = null
    var descriptionTitle: String? = null
    var imageUrl: String? = null
    var startAt: String? = null
    var rsvpEnabled: Boolean? = null
    var message: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No mask bit is cleared for uuid, so a present uuid alone still goes through the defaults
        // constructor.
        0 -> uuid = nullableStringAdapter.fromJson(reader)
        1 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          subTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          descriptionTitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        7 -> {
          startAt = nullableStringAdapter.fromJson(reader)
          mask = mask and 128.inv()
        }
        8 -> {
          rsvpEnabled = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 256.inv()
        }
        9 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and 512.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 (uuid) is never cleared and bits 1 to 9 are cleared as each key appears, so this value
    // means every key from "active" to "message" was present; only then can the primary
    // constructor run without defaults.
    if (mask == 0xfffffc01.toInt()) {
      return CategoryInfo(
          uuid = uuid,
          active = active,
          type = type,
          title = title,
          subTitle = subTitle,
          descriptionTitle = descriptionTitle,
          imageUrl = imageUrl,
          startAt = startAt,
          rsvpEnabled = rsvpEnabled,
          message = message
      )
    }
    // The synthetic default constructor takes the ten fields, the int mask and a marker, and is
    // looked up once and cached; concurrent first calls may each look it up, which is harmless.
    val localConstructor: Constructor<CategoryInfo> = this.constructorRef ?:
        CategoryInfo::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
      this@CategoryInfoJsonAdapter.constructorRef = this
    }
    return localConstructor.newInstance(
        uuid,
        active,
        type,
        title,
        subTitle,
        descriptionTitle,
        imageUrl,
        startAt,
        rsvpEnabled,
        message,
        mask,
        null
    )
  }

  /**
   * A null value is rejected here; nullable CategoryInfo fields need this adapter wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: CategoryInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uuid")
    nullableStringAdapter.toJson(writer, value.uuid)
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value.active)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subTitle)
    writer.name("description_title")
    nullableStringAdapter.toJson(writer, value.descriptionTitle)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("start_at")
    nullableStringAdapter.toJson(writer, value.startAt)
    writer.name("rsvp_enabled")
    nullableBooleanAdapter.toJson(writer, value.rsvpEnabled)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
