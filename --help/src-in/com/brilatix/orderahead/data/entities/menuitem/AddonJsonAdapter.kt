package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.data.entities.MenuStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class AddonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Addon>() {
    /**
     * Index order must match the when branches and mask bits: "price" is index 5 and clears 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "parent_ids",
        "display_order",
        "display_info",
        "status",
        "price",
        "quantity",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "id"
    )

    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(),
        "parentIds"
    )

    /**
     * One Int adapter serves display_order, price and quantity; it also accepts a JSON null for
     * each.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "displayOrder"
    )

    private val nullableDisplayInfoAdapter: JsonAdapter<DisplayInfo?> = moshi.adapter(
        DisplayInfo::class.java,
        emptySet(),
        "displayInfo"
    )

    private val nullableMenuStatusAdapter: JsonAdapter<MenuStatus?> = moshi.adapter(
        MenuStatus::class.java,
        emptySet(),
        "status"
    )

    @Volatile
    private var constructorRef: Constructor<Addon>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Addon)"

    override fun fromJson(reader: JsonReader): Addon {
        var id: Long? = null
        var parentIds: List<Long>? = null
        var displayOrder: Int? = null
        var displayInfo: DisplayInfo? = null
        var status: MenuStatus? = null
        var price: Int? = null
        var quantity: Int? = null
        // Starts with all bits set; each key seen clears one bit, so remaining set bits name the
        // absent keys.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Reading null still counts as present, so the default is not applied for that
                    // field.
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    parentIds = nullableListOfLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    displayOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    displayInfo = nullableDisplayInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    status = nullableMenuStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    price = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has bits 0 through 6 cleared, meaning all seven keys were present; any
        // missing key leaves its bit set and routes to the defaults constructor.
        return if (mask0 == 0xffffff80.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Addon(
                id,
                parentIds,
                displayOrder,
                displayInfo,
                status,
                price,
                quantity
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Addon> = this.constructorRef ?:
            Addon::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                List::class.java,
                Int::class.javaObjectType,
                DisplayInfo::class.java,
                MenuStatus::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The last two arguments are the mask of absent fields and the marker slot, which is
            // always null.
            localConstructor.newInstance(
                id,
                parentIds,
                displayOrder,
                displayInfo,
                status,
                price,
                quantity,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected here; callers needing nulls must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Addon?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("parent_ids")
        nullableListOfLongAdapter.toJson(writer, value_.parentIds)
        writer.name("display_order")
        nullableIntAdapter.toJson(writer, value_.displayOrder)
        writer.name("display_info")
        nullableDisplayInfoAdapter.toJson(writer, value_.displayInfo)
        writer.name("status")
        nullableMenuStatusAdapter.toJson(writer, value_.status)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
