package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeContent>() {
  /**
   * Positions in this list are the indices selectName returns, so the order must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uuid", "type", "title",
      "subtitle", "description", "image_url", "cta_url", "cta_label", "url", "directions",
      "display_calendar_icon", "display_start_at", "start_at", "end_at")

  /**
   * One String? adapter serves every string field, both reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uuid")

  private val nullableHomeContentTypeAdapter: JsonAdapter<HomeContentType?> =
      moshi.adapter(HomeContentType::class.java, emptySet(), "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayCalendarIcon")

  /**
   * Cached after the first reflective lookup. If two threads race, each looks it up once and
   * either result works.
   */
  @Volatile
  private var constructorRef: Constructor<HomeContent>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("HomeContent").append(')') }

  /**
   * Each cleared bit in mask0 marks a defaulted parameter whose key was present in the JSON. A set
   * bit tells the defaults constructor to use that parameter's default value.
   */
  override fun fromJson(reader: JsonReader): HomeContent {
    // Starts with every bit set, meaning no defaulted parameter has been seen yet.
    var mask0 = -1

    var uuid: String? = null
    var type: HomeContentType? = null
    var title: String? = null
    var subTitle: String? = null
    var description: String? = null
    var imageUrl: String? = null
    var ctaUrl: String? = null
    var ctaLabel: String? = null
    var url: String? = null
    var directions: String? = null
    var displayCalendarIcon: Boolean? = null
    var displayStartAt: String? = null
    var startAt: String? = null
    var endAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped, so added server fields don't break parsing.
          reader.skipValue()
        }
        0 -> {
          // uuid clears no bit, because it is the one parameter without a default.
          uuid = this.nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          type = this.nullableHomeContentTypeAdapter.fromJson(reader)
          // Clears bit 1. Each later branch clears the bit matching its parameter position, from
          // bit 2 for title to bit 13 for endAt.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          subTitle = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          description = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          imageUrl = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          ctaUrl = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          ctaLabel = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          url = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          directions = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          displayCalendarIcon = this.nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          displayStartAt = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          startAt = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          endAt = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        else -> { }
      }
    }
    reader.endObject()

    // 0xffffc001 means bits 1 to 13 are all cleared, so every defaulted key was present, even if
    // its value was null. Example: if only "title" is missing, bit 2 stays set and mask0 is
    // 0xffffc005, so the reflective path runs.
    return if (mask0 == 0xffffc001.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      HomeContent(
        uuid = uuid,
        type = type,
        title = title,
        subTitle = subTitle,
        description = description,
        imageUrl = imageUrl,
        ctaUrl = ctaUrl,
        ctaLabel = ctaLabel,
        url = url,
        directions = directions,
        displayCalendarIcon = displayCalendarIcon,
        displayStartAt = displayStartAt,
        startAt = startAt,
        endAt = endAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      return (this.constructorRef ?: HomeContent::class.java.getDeclaredConstructor(
        String::class.java, HomeContentType::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Boolean::class.javaObjectType, String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The parameter list must match the declared constructor order, followed by an int mask
        // and the marker; otherwise the lookup throws.
        this.constructorRef = it
        }).newInstance(
            uuid,
            type,
            title,
            subTitle,
            description,
            imageUrl,
            ctaUrl,
            ctaLabel,
            url,
            directions,
            displayCalendarIcon,
            displayStartAt,
            startAt,
            endAt,
            mask0,
            null
            )
    }
  }

  /**
   * A null HomeContent throws here. Null field values are passed on to the field adapters.
   */
  override fun toJson(writer: JsonWriter, value: HomeContent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Key names must match the options names in fromJson so a round trip keeps every field.
    writer.name("uuid")
    this.nullableStringAdapter.toJson(writer, value.uuid)
    writer.name("type")
    this.nullableHomeContentTypeAdapter.toJson(writer, value.type)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    this.nullableStringAdapter.toJson(writer, value.subTitle)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value.description)
    writer.name("image_url")
    this.nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("cta_url")
    this.nullableStringAdapter.toJson(writer, value.ctaUrl)
    writer.name("cta_label")
    this.nullableStringAdapter.toJson(writer, value.ctaLabel)
    writer.name("url")
    this.nullableStringAdapter.toJson(writer, value.url)
    writer.name("directions")
    this.nullableStringAdapter.toJson(writer, value.directions)
    writer.name("display_calendar_icon")
    this.nullableBooleanAdapter.toJson(writer, value.displayCalendarIcon)
    writer.name("display_start_at")
    this.nullableStringAdapter.toJson(writer, value.displayStartAt)
    writer.name("start_at")
    this.nullableStringAdapter.toJson(writer, value.startAt)
    writer.name("end_at")
    this.nullableStringAdapter.toJson(writer, value.endAt)
    writer.endObject()
  }
}
