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
class AddonGroupJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddonGroup>() {
    /**
     * Index order here must match the when branches in fromJson and the mask bit for each field:
     * index n clears bit 1 shl n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "display_order",
        "display_info",
        "status",
        "min_selections",
        "max_selections",
        "required",
        "order_types",
        "addons",
        "addon_groups",
    )

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "id"
    )

    /**
     * This single untyped adapter is shared by display_order, order_types and addon_groups, so
     * those values come back as whatever plain JSON type was read.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(
        Any::class.java,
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

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "minSelections"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "required"
    )

    private val nullableListOfAddonAdapter: JsonAdapter<List<Addon>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Addon::class.java),
        emptySet(),
        "addons"
    )

    /**
     * Volatile so a constructor found on one thread is seen by others without locking.
     */
    @Volatile
    private var constructorRef: Constructor<AddonGroup>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AddonGroup)"

    override fun fromJson(reader: JsonReader): AddonGroup {
        var id: Long? = null
        var displayOrder: Any? = null
        var displayInfo: DisplayInfo? = null
        var status: MenuStatus? = null
        var minSelections: Int? = null
        var maxSelections: Int? = null
        var required: Boolean? = null
        var orderTypes: Any? = null
        var addons: List<Addon>? = null
        var addonGroups: Any? = null
        // One bit per property in options order; a set bit after the loop means that name never
        // appeared, so its default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so an explicit null overrides the default
                    // while an absent key keeps it.
                    id = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    displayOrder = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    displayInfo = nullableDisplayInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    status = nullableMenuStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    minSelections = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    maxSelections = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    required = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    orderTypes = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    addons = nullableListOfAddonAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    addonGroups = nullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 starts as -1 with every bit set, and each field read clears its bit; 0xfffffc00
        // means bits 0 through 9 are all cleared, so all ten properties appeared in the JSON, even
        // if as null.
        return if (mask0 == 0xfffffc00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AddonGroup(
                id,
                displayOrder,
                displayInfo,
                status,
                minSelections,
                maxSelections,
                required,
                orderTypes,
                addons,
                addonGroups
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<AddonGroup> = this.constructorRef ?:
            AddonGroup::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Any::class.java,
                DisplayInfo::class.java,
                MenuStatus::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Boolean::class.javaObjectType,
                Any::class.java,
                List::class.java,
                Any::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The bits still set in mask0 tell the defaults constructor which arguments to replace
            // with their declared defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                id,
                displayOrder,
                displayInfo,
                status,
                minSelections,
                maxSelections,
                required,
                orderTypes,
                addons,
                addonGroups,
                mask0,
                null
            )
        }
    }

    /**
     * Every field is written, including nulls, using the same snake_case names that fromJson
     * accepts.
     */
    override fun toJson(writer: JsonWriter, value_: AddonGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("display_order")
        nullableAnyAdapter.toJson(writer, value_.displayOrder)
        writer.name("display_info")
        nullableDisplayInfoAdapter.toJson(writer, value_.displayInfo)
        writer.name("status")
        nullableMenuStatusAdapter.toJson(writer, value_.status)
        writer.name("min_selections")
        nullableIntAdapter.toJson(writer, value_.minSelections)
        writer.name("max_selections")
        nullableIntAdapter.toJson(writer, value_.maxSelections)
        writer.name("required")
        nullableBooleanAdapter.toJson(writer, value_.required)
        writer.name("order_types")
        nullableAnyAdapter.toJson(writer, value_.orderTypes)
        writer.name("addons")
        nullableListOfAddonAdapter.toJson(writer, value_.addons)
        writer.name("addon_groups")
        nullableAnyAdapter.toJson(writer, value_.addonGroups)
        writer.endObject()
    }
}
