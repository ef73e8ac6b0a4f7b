package com.brilatix.orderahead.data.entities.menuitem

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for DisplayInfo; all five properties are nullable strings, so JSON null and a
 * missing key both leave the value null unless the class default differs.
 */
class DisplayInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DisplayInfo>() {

    /**
     * Option indexes 0..4 must match the when branches and the bit cleared in mask0 for each
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "description_1",
            "description_2",
            "image_1",
            "image_2")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<DisplayInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DisplayInfo)"

    override fun fromJson(reader: JsonReader): DisplayInfo {
        reader.beginObject()
        var title: String? = null
        var description1: String? = null
        var description2: String? = null
        var image1: String? = null
        var image2: String? = null
        // Starts with every bit set; each key seen clears its bit, so a set bit marks a property
        // the constructor should default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, e.g. seeing only "title" leaves mask0 at -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    image1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    image2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed whole so the reader stays aligned for the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means all five low bits were cleared, i.e. every key was present, so the
        // plain constructor is used.
        return if (mask0 == 0xffffffe0.toInt()) {
            // Non-transient constructor, a mask is not required

            DisplayInfo(
                title = title,
                description1 = description1,
                description2 = description2,
                image1 = image1,
                image2 = image2
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor

            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    DisplayInfo::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with declared
            // defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                title,
                description1,
                description2,
                image1,
                image2,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key, including explicit nulls, in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value_: DisplayInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description_1")
        nullableStringAdapter.toJson(writer, value_.description1)
        writer.name("description_2")
        nullableStringAdapter.toJson(writer, value_.description2)
        writer.name("image_1")
        nullableStringAdapter.toJson(writer, value_.image1)
        writer.name("image_2")
        nullableStringAdapter.toJson(writer, value_.image2)
        writer.endObject()
    }
}
