package com.brilatix.orderahead.data.entities.category

import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.data.entities.menuitem.MenuItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Maps a Category to and from JSON, reading the snake_case keys listed in options and writing
 * every field, null or not.
 */
public class CategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Category>() {
    /**
     * The index of each name here is the branch number selectName returns in fromJson, so
     * reordering this list breaks the when mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "display_order",
            "display_info",
            "status",
            "order_types",
            "categories",
            "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "displayOrder")

    private val nullableDisplayInfoAdapter: JsonAdapter<DisplayInfo?> =
            moshi.adapter(DisplayInfo::class.java, emptySet(), "displayInfo")

    private val nullableMenuStatusAdapter: JsonAdapter<MenuStatus?> =
            moshi.adapter(MenuStatus::class.java, emptySet(), "status")

    /**
     * Shared by order_types and categories, so both are read as untyped JSON values (maps, lists,
     * strings, numbers, booleans or null).
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "orderTypes")

    private val nullableListOfMenuItemAdapter: JsonAdapter<List<MenuItem>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MenuItem::class.java),
            emptySet(), "menuItems")

    /**
     * Cached after the first reflective lookup; volatile so other threads see it, and a race only
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Category>? = null

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("Category").append(')') }

    public override fun fromJson(reader: JsonReader): Category {
        var id: String? = null
        var displayOrder: Int? = null
        var displayInfo: DisplayInfo? = null
        var status: MenuStatus? = null
        var orderTypes: Any? = null
        var categories: Any? = null
        var menuItems: List<MenuItem>? = null
        // One bit per constructor parameter, starting all set; clearing bit n records that JSON
        // key n was present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 even when the JSON value is null, so an explicit null overrides
                    // the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    displayOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    displayInfo = nullableDisplayInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    status = nullableMenuStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    orderTypes = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    categories = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    menuItems = nullableListOfMenuItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both name and value must be skipped to keep the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the low seven bits are cleared when all seven keys appeared, giving 0xffffff80; any
        // missing key leaves its bit set.
        return if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Category(
                id = id,
                displayOrder = displayOrder,
                displayInfo = displayInfo,
                status = status,
                orderTypes = orderTypes,
                categories = categories,
                menuItems = menuItems
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Category> = this.constructorRef ?:
                Category::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, DisplayInfo::class.java, MenuStatus::class.java,
                Any::class.java, Any::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The synthetic constructor uses a parameter whose mask bit is still set as "use
            // default", so absent keys get their declared defaults rather than null.
            localConstructor.newInstance(
                id,
                displayOrder,
                displayInfo,
                status,
                orderTypes,
                categories,
                menuItems,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all seven keys in a fixed order; null fields are written as JSON null, not omitted.
     */
    public override fun toJson(writer: JsonWriter, value_: Category?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("display_order")
        nullableIntAdapter.toJson(writer, value_.displayOrder)
        writer.name("display_info")
        nullableDisplayInfoAdapter.toJson(writer, value_.displayInfo)
        writer.name("status")
        nullableMenuStatusAdapter.toJson(writer, value_.status)
        writer.name("order_types")
        nullableAnyAdapter.toJson(writer, value_.orderTypes)
        writer.name("categories")
        nullableAnyAdapter.toJson(writer, value_.categories)
        writer.name("items")
        nullableListOfMenuItemAdapter.toJson(writer, value_.menuItems)
        writer.endObject()
    }
}
