package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Maps between HomePromotedContent and JSON using the snake_case keys in options; "subtitle" maps
 * to subTitle.
 */
class HomePromotedContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HomePromotedContent>() {
    /**
     * Filled lazily the first time a JSON object lacks some defaulted key.
     */
    @Volatile
    private var constructorRef: Constructor<HomePromotedContent>? = null

    /**
     * The 42 is only an initial capacity for the builder.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("HomePromotedContent").append(')')
    }

    /**
     * The index of each name here is the selectName result handled below; the order must match the
     * when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "type", "active",
            "title", "subtitle", "description", "image_url", "price", "rsvp_enabled", "start_at",
            "end_at", "display_calendar_icon", "display_start_at")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "uuid")

    private val nullableHomeContentTypeAdapter: JsonAdapter<HomeContentType?> =
            moshi.adapter(HomeContentType::class.java, emptySet(), "type")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

    public override fun fromJson(reader: JsonReader): HomePromotedContent {
        // Each bit that stays set marks a defaulted property that was absent from the JSON
        var mask0 = -1
        var uuid: String? = null
        var type: HomeContentType? = null
        var active: Boolean? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var price: String? = null
        var rsvpEnabled: Boolean? = null
        var startAt: String? = null
        var endAt: String? = null
        var displayCalendarIcon: Boolean? = null
        var displayStartAt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // uuid clears no bit, so whether it is present never decides which constructor
                    // runs.
                    uuid = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    type = nullableHomeContentTypeAdapter.fromJson(reader)
                    // Bit n matches the options index n, so renaming or reordering a key in
                    // options must keep the shl values in step.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    price = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    rsvpEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    startAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    endAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    displayCalendarIcon = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    displayStartAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                -1 -> {
                    // Unknown keys are consumed whole, so extra server fields never cause a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 1 through 12 are cleared only when their keys were read; uuid has no bit. All
        // twelve present gives ~0x1ffe, which is 0xffffe001, so the primary constructor can be
        // used directly.
        if (mask0 == 0xffffe001.toInt()) {
            // All defaulted properties were present
            return HomePromotedContent(
                    uuid = uuid,
                    type = type,
                    active = active,
                    title = title,
                    subTitle = subtitle,
                    description = description,
                    imageUrl = imageUrl,
                    price = price,
                    rsvpEnabled = rsvpEnabled,
                    startAt = startAt,
                    endAt = endAt,
                    displayCalendarIcon = displayCalendarIcon,
                    displayStartAt = displayStartAt,
                    )
        } else {
            // Use the synthetic defaults constructor so absent properties get their default values
            val localConstructor: Constructor<HomePromotedContent> = this.constructorRef
                    ?: HomePromotedContent::class.java.getDeclaredConstructor(String::class.java,
                            HomeContentType::class.java, Boolean::class.javaObjectType, String::class.java,
                            String::class.java, String::class.java, String::class.java, String::class.java,
                            Boolean::class.javaObjectType, String::class.java, String::class.java,
                            Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The int mask tells the defaults constructor which arguments to ignore in favour of
            // defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    uuid,
                    type,
                    active,
                    title,
                    subtitle,
                    description,
                    imageUrl,
                    price,
                    rsvpEnabled,
                    startAt,
                    endAt,
                    displayCalendarIcon,
                    displayStartAt,
                    mask0,
                    /* DefaultConstructorMarker */ null
                    )
        }
    }

    /**
     * Every property is written, nulls included, so a value read with a key absent comes back with
     * that key present.
     */
    public override fun toJson(writer: JsonWriter, value_: HomePromotedContent?) {
        if (value_ == null) {
            // Null input is rejected here; nullSafe() is needed to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("type")
        nullableHomeContentTypeAdapter.toJson(writer, value_.type)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("rsvp_enabled")
        nullableBooleanAdapter.toJson(writer, value_.rsvpEnabled)
        writer.name("start_at")
        nullableStringAdapter.toJson(writer, value_.startAt)
        writer.name("end_at")
        nullableStringAdapter.toJson(writer, value_.endAt)
        writer.name("display_calendar_icon")
        nullableBooleanAdapter.toJson(writer, value_.displayCalendarIcon)
        writer.name("display_start_at")
        nullableStringAdapter.toJson(writer, value_.displayStartAt)
        writer.endObject()
    }
}
