package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.data.entities.MenuStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.Objects

/**
 * Moshi used this class to serialize and deserialize the MenuItem
 */
class MenuItemJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItem>() {
    @JvmField
    val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "id")

    @JvmField
    val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ), setOf<Annotation>(), "parentIds"
    )

    @JvmField
    val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf(), "displayOrder")

    @JvmField
    val nullableDisplayInfoAdapter: JsonAdapter<DisplayInfo?> =
        moshi.adapter(DisplayInfo::class.java, setOf(), "displayInfo")

    @JvmField
    val nullableMenuStatusAdapter: JsonAdapter<MenuStatus?> =
        moshi.adapter(MenuStatus::class.java, setOf(), "status")

    @JvmField
    val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java, setOf<Annotation>(),
        "addons"
    )

    @JvmField
    val nullableListOfAddonGroupAdapter: JsonAdapter<List<AddonGroup>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            AddonGroup::class.java
        ), setOf<Annotation>(), "addonGroups"
    )

    /**
     * The index of each name here is the case number below; reordering these names changes which
     * field each value lands in.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of(
        "id", "parent_ids", "display_order", "display_info", "status", "price", "addons",
        "addon_groups"
    )

    @Volatile
    @JvmField
    var constructorRef: Constructor<MenuItem>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MenuItem {
        val reader = reader
        var mask0 = -1
        var id: String? = null
        // Elements are typed nullable here, while the adapter reads List<String>; the value is
        // passed on unchanged.
        var parentIds: List<String?>? = null
        var displayOrder: Int? = null
        var displayInfo: DisplayInfo? = null
        var status: MenuStatus? = null
        var price: Int? = null
        var addons: Any? = null
        var addonGroups: List<AddonGroup?>? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            val selectedIndex: Int = reader.selectName(options)
            when (selectedIndex) {
                -1 -> {
                    // Unknown keys are skipped with their values and do not affect the mask.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Each key clears its own bit: index n ands with the complement of 1 shl n,
                    // e.g. -33 clears bit 5 for "price".
                    mask0 = mask0 and -2
                }
                1 -> {
                    parentIds = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    // Shared with "price", as both are nullable Int.
                    displayOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    displayInfo = nullableDisplayInfoAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    status = nullableMenuStatusAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    price = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    // Read untyped, so the value is whatever Moshi builds from raw JSON: maps,
                    // lists, strings, doubles, booleans or null.
                    addons = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    addonGroups = nullableListOfAddonGroupAdapter.fromJson(reader)
                    mask0 = mask0 and -129
                }
            }
        }
        reader.endObject()
        // -256 is -1 with the low eight bits cleared, so it holds only when all eight keys
        // appeared; e.g. missing "price" leaves bit 5 set and mask0 is -224.
        return if (mask0 == -256) {
            MenuItem(
                id,
                parentIds,
                displayOrder,
                displayInfo,
                status,
                price,
                addons,
                addonGroups
            )
        } else {
            var constructorRef: Constructor<MenuItem>? = constructorRef
            constructorRef = if (constructorRef == null) {
                MenuItem::class.java.getDeclaredConstructor(
                    *arrayOf(
                        String::class.java,
                        List::class.java,
                        Int::class.javaObjectType,
                        DisplayInfo::class.java,
                        MenuStatus::class.java,
                        Int::class.javaObjectType,
                        Any::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                )
            } else constructorRef
            // The lookup is cached; if two threads race, both find the same constructor, so either
            // write is fine.
            this.constructorRef = constructorRef
            // Each bit still set in mask0 makes the constructor use the default for that property
            // in place of the null passed.
            constructorRef!!.newInstance(
                id,
                parentIds,
                displayOrder,
                displayInfo,
                status,
                price,
                addons,
                addonGroups,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MenuItem?) {
        val writer = writer
        val value_ = Objects.requireNonNull(
            value_,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Every key is written, including those whose value is null.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("parent_ids")
        nullableListOfStringAdapter.toJson(writer, value_.parentIds)
        writer.name("display_order")
        nullableIntAdapter.toJson(writer, value_.displayOrder)
        writer.name("display_info")
        nullableDisplayInfoAdapter.toJson(writer, value_.displayInfo)
        writer.name("status")
        nullableMenuStatusAdapter.toJson(writer, value_.status)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("addons")
        nullableAnyAdapter.toJson(writer, value_.addons)
        writer.name("addon_groups")
        nullableListOfAddonGroupAdapter.toJson(writer, value_.addonGroups)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MenuItem)"
    }
}
