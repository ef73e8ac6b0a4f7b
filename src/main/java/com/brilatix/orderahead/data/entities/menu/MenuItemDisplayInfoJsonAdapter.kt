/*
 * Converts MenuItemDisplayInfo to and from a JSON object with the keys title, description_1,
 * image_1 and image_2, and reads and writes all four through one nullable String adapter obtained
 * from Moshi. fromJson matches each key against a prebuilt options table and records in a bit mask
 * which keys appeared. When every key appeared it calls the constructor directly; otherwise it
 * uses a reflected constructor that lets Kotlin fill in defaults, which is looked up once and
 * cached. toJson writes the same four names in the same order.
 */
package com.brilatix.orderahead.data.entities.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

internal class MenuItemDisplayInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuItemDisplayInfo>() {
    /**
     * selectName returns the position in this list, so 0 is title, 1 description_1, 2 image_1 and
     * 3 image_2, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description_1",
        "image_1", "image_2")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<MenuItemDisplayInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MenuItemDisplayInfo)"

    override fun fromJson(reader: JsonReader): MenuItemDisplayInfo {
        var result0: String? = null
        var result1: String? = null
        var result2: String? = null
        var result3: String? = null
        // All bits start set, and each key that is read clears its own bit (1, 2, 4, 8), so a key
        // present with a JSON null still counts as supplied and yields null, not the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys not in options give -1 and are skipped together with their value, so unexpected
            // fields do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()

                }
                2 -> {
                    result2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4).inv()
                }
                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8).inv()
                }
            }
        }
        reader.endObject()
        // Every field was read: use the primary constructor, else the one that fills in defaults
        return if (mask0 == 0xfffffff0.toInt()) {
            MenuItemDisplayInfo(result0, result1, result2, result3)
        } else {
            // Example: if only title is present, the mask ends as 0xFFFFFFFE, and set bits 2, 4
            // and 8 tell the constructor to use defaults for description1, image1 and image2.
            val localConstructor: Constructor<MenuItemDisplayInfo> = this.constructorRef ?:
            MenuItemDisplayInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
                this@MenuItemDisplayInfoJsonAdapter.constructorRef = this
            }
            localConstructor.newInstance(result0, result1, result2, result3, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MenuItemDisplayInfo?) {
        val value_ = Objects.requireNonNull<MenuItemDisplayInfo>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("description_1")
        nullableStringAdapter.toJson(writer, value_.description1)

        writer.name("image_1")
        nullableStringAdapter.toJson(writer, value_.image1)

        writer.name("image_2")
        nullableStringAdapter.toJson(writer, value_.image2)

        writer.endObject()
    }
}
