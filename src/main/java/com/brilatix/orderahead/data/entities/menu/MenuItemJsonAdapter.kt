/*
 * Reads and writes MenuItem as a JSON object with id, parent_ids, display_order, display_info,
 * status and price. Each value goes to a nullable adapter for String, List<String>, Int or
 * MenuItemDisplayInfo, and these adapters are fetched from Moshi once per adapter instance. The
 * nested display_info object is parsed by whichever adapter Moshi supplies for
 * MenuItemDisplayInfo. Parsing tracks in a bit mask which of the six keys were present and calls
 * the plain constructor only when all six were seen; otherwise it uses a cached reflected
 * constructor that applies defaults. Writing emits all six names in a fixed order.
 */
package com.brilatix.orderahead.data.entities.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

internal class MenuItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuItem>() {
    /**
     * Positions here are the indices that selectName returns, from 0 for id to 5 for price, and
     * reordering them would mismatch the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "parent_ids",
        "display_order", "display_info", "status", "price")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Types.newParameterizedType keeps the String element type, which List::class.java alone would
     * lose to erasure.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "parentIds")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can become a null Int instead of
     * failing as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "displayOrder")

    private val nullableMenuItemDisplayInfoAdapter: JsonAdapter<MenuItemDisplayInfo?> =
        moshi.adapter(MenuItemDisplayInfo::class.java, emptySet(), "displayInfo")

    @Volatile
    private var constructorRef: Constructor<MenuItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MenuItem)"

    override fun fromJson(reader: JsonReader): MenuItem {
        var result0: String? = null
        var result1: List<String>? = null
        var result2: Int? = null
        var result3: MenuItemDisplayInfo? = null
        var result4: String? = null
        var result5: Int? = null
        // Bits 1, 2, 4, 8, 16 and 32 stand for the six keys in options order, and each bit stays
        // set until its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    result0 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                1 -> {
                    result1 = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2).inv()
                }
                2 -> {
                    result2 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (4).inv()
                }
                3 -> {
                    result3 = nullableMenuItemDisplayInfoAdapter.fromJson(reader)
                    mask0 = mask0 and (8).inv()
                }
                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16).inv()
                }
                5 -> {
                    result5 = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (32).inv()
                }
            }
        }
        reader.endObject()
        // Every field was read: use the primary constructor, else the one that fills in defaults
        return if (mask0 == 0xFFFFFFC0.toInt()) {
            MenuItem(result0, result1 as MutableList<String>?, result2, result3, result4, result5)
        } else {
            // Example: JSON with only id and price clears bits 1 and 32, which leaves 0xFFFFFFDE;
            // the bits still set make the constructor use defaults for parentIds, displayOrder,
            // displayInfo and status. The lookup result is stored in constructorRef, so the
            // reflection happens only on the first call.
            val localConstructor: Constructor<MenuItem> = this.constructorRef ?:
            MenuItem::class.java.getDeclaredConstructor(String::class.java, List::class.java,
                Int::class.javaObjectType, MenuItemDisplayInfo::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                this@MenuItemJsonAdapter.constructorRef = this
            }
            localConstructor.newInstance(result0, result1, result2, result3, result4, result5, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MenuItem?) {
        // A null MenuItem throws NullPointerException with this message, so callers that need null
        // output must wrap the adapter with nullSafe().
        val value_ = Objects.requireNonNull<MenuItem>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("parent_ids")
        nullableListOfStringAdapter.toJson(writer, value_.parentIds)

        writer.name("display_order")
        nullableIntAdapter.toJson(writer, value_.displayOrder)

        writer.name("display_info")
        nullableMenuItemDisplayInfoAdapter.toJson(writer, value_.displayInfo)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)

        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)

        writer.endObject()
    }
}
