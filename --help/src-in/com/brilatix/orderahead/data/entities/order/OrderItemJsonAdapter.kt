package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.data.entities.vendor.DisplayInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderItemJsonAdapter(moshi: Moshi) : JsonAdapter<OrderItem>() {
  /**
   * Index order here must match the when branches and the mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "order_item_id",
      "parent_ids", "display_order", "display_info", "status", "price", "quantity", "addons",
      "addon_groups")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "parentIds")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "displayOrder")

  private val nullableDisplayInfoAdapter: JsonAdapter<DisplayInfo?> =
      moshi.adapter(DisplayInfo::class.java, emptySet(), "displayInfo")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * addonGroups accepts any JSON shape, so it comes back as maps, lists, strings, doubles or
   * booleans.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "addonGroups")

  @Volatile
  private var constructorRef: Constructor<OrderItem>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OrderItem)"

  override fun fromJson(reader: JsonReader): OrderItem {
    var id: Long? = null
    var orderItemId: Long? = null
    var parentIds: List<Any>? = null
    var displayOrder: Int? = null
    var displayInfo: DisplayInfo? = null
    var status: String? = null
    var price: Int? = null
    var quantity: Int? = null
    var addons: List<Any>? = null
    var addonGroups: Any? = null
    // Starts with all bits set; a set bit means the property was absent and should take its
    // default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          // Clears bit 0 even when the value is JSON null, so an explicit null overrides the
          // default.
          mask = mask and 1.inv()
        }
        1 -> {
          orderItemId = nullableLongAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          parentIds = nullableListOfAnyAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          displayOrder = nullableIntAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          displayInfo = nullableDisplayInfoAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          price = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          quantity = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          addons = nullableListOfAnyAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          addonGroups = nullableAnyAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each key read clears its bit in the mask; if all ten bits are cleared (-1 with low ten bits
    // off is -1024), every argument is known and the public constructor is used.
    if (mask == -1024) {
      return OrderItem(
          id = id,
          orderItemId = orderItemId,
          parentIds = parentIds,
          displayOrder = displayOrder,
          displayInfo = displayInfo,
          status = status,
          price = price,
          quantity = quantity,
          addons = addons,
          addonGroups = addonGroups
      )
    }
    // Otherwise the synthetic defaults constructor is used, taking the mask plus a marker, so keys
    // never seen get the declared defaults. It is looked up by reflection once and cached in the
    // volatile field; two threads racing may both look it up, which is harmless.
    val localConstructor: Constructor<OrderItem> = this.constructorRef ?:
        OrderItem::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        Long::class.javaObjectType, List::class.java, Int::class.javaObjectType,
        DisplayInfo::class.java, String::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, List::class.java, Any::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
        id,
        orderItemId,
        parentIds,
        displayOrder,
        displayInfo,
        status,
        price,
        quantity,
        addons,
        addonGroups,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: OrderItem?) {
    // A null item cannot be written as an object; callers needing nulls must use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, with nulls passed to each adapter, so absent values round-trip as
    // explicit nulls subject to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("order_item_id")
    nullableLongAdapter.toJson(writer, value.orderItemId)
    writer.name("parent_ids")
    nullableListOfAnyAdapter.toJson(writer, value.parentIds)
    writer.name("display_order")
    nullableIntAdapter.toJson(writer, value.displayOrder)
    writer.name("display_info")
    nullableDisplayInfoAdapter.toJson(writer, value.displayInfo)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value.price)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value.quantity)
    writer.name("addons")
    nullableListOfAnyAdapter.toJson(writer, value.addons)
    writer.name("addon_groups")
    nullableAnyAdapter.toJson(writer, value.addonGroups)
    writer.endObject()
  }
}
