package com.brilatix.orderahead.data.entities.menu

import com.brilatix.orderahead.data.entities.category.Category
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * Reads and writes MenuItemResponseData under the keys category and checksum.
 */
internal class MenuItemResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuItemResponseData>() {
    /**
     * Index 0 is category and 1 is checksum; the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "checksum")

    private val nullableCategoryAdapter: JsonAdapter<Category?> =
        moshi.adapter(Category::class.java, emptySet(), "category")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "checksum")

    /**
     * Volatile publishes the cached constructor across threads; a race only repeats the reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MenuItemResponseData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MenuItemResponseData)"

    override fun fromJson(reader: JsonReader): MenuItemResponseData {
        var result0: Category? = null
        var result1: String? = null
        // Bit 1 clears when category is read and bit 2 when checksum is; a set bit means that key
        // was missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    result0 = nullableCategoryAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()
                }
            }
        }
        reader.endObject()
        // Every field was read: use the primary constructor, else the one that fills in defaults
        return if (mask0 == 0xfffffffc.toInt()) {
            MenuItemResponseData(result0, result1)
        } else {
            // Looked up once, then cached; its signature is both fields, the int mask and the
            // marker.
            val localConstructor: Constructor<MenuItemResponseData> = this.constructorRef ?:
            MenuItemResponseData::class.java.getDeclaredConstructor(Category::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                this@MenuItemResponseDataJsonAdapter.constructorRef = this
            }
            localConstructor.newInstance(result0, result1, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MenuItemResponseData?) {
        // Null is rejected; wrap the adapter with nullSafe() to write a null value.
        val value_ = Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("category")
        nullableCategoryAdapter.toJson(writer, value_.category)

        writer.name("checksum")
        nullableStringAdapter.toJson(writer, value_.checksum)

        writer.endObject()
    }
}
