package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.data.entities.menuitem.Addon
import com.brilatix.orderahead.data.entities.menuitem.DisplayInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddItemBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddItemBody>() {
  /**
   * The position of each name here is the index that selectName returns, so it must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "order_id", "company_id",
      "addons", "parent_ids", "price", "display_info", "order_item_id", "quantity")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableListOfAddonAdapter: JsonAdapter<List<Addon>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Addon::class.java), emptySet(),
      "addons")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "parentIds")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "price")

  private val nullableDisplayInfoAdapter: JsonAdapter<DisplayInfo?> =
      moshi.adapter(DisplayInfo::class.java, emptySet(), "displayInfo")

  /**
   * orderItemId has no fixed type. Moshi's Any adapter produces whatever the JSON holds, such as a
   * String, a Double, a Map or a List.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "orderItemId")

  @Volatile
  private var constructorRef: Constructor<AddItemBody>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AddItemBody)"

  override fun fromJson(reader: JsonReader): AddItemBody {
    // A local copy means the volatile field is read only once per call.
    var localConstructorRef = constructorRef
    // Every bit starts set, so the defaults constructor treats every property as defaulted until
    // its key is read. A key that holds JSON null still clears its bit, so the value is an
    // explicit null rather than the default.
    var mask = -1
    reader.beginObject()
    var id: String? = null
    var orderId: String? = null
    var companyId: String? = null
    var addons: List<Addon>? = null
    var parentIds: List<String>? = null
    var price: Int? = null
    var displayInfo: DisplayInfo? = null
    var orderItemId: Any? = null
    var quantity: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            id = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x1.inv()
        }
        1 -> {
            orderId = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x2.inv()
        }
        2 -> {
            companyId = nullableStringAdapter.fromJson(reader)
            mask = mask and 0x4.inv()
        }
        3 -> {
            addons = nullableListOfAddonAdapter.fromJson(reader)
            mask = mask and 0x8.inv()
        }
        4 -> {
            parentIds = nullableListOfStringAdapter.fromJson(reader)
            mask = mask and 0x10.inv()
        }
        5 -> {
            price = nullableIntAdapter.fromJson(reader)
            mask = mask and 0x20.inv()
        }
        6 -> {
            displayInfo = nullableDisplayInfoAdapter.fromJson(reader)
            mask = mask and 0x40.inv()
        }
        7 -> {
            orderItemId = nullableAnyAdapter.fromJson(reader)
            mask = mask and 0x80.inv()
        }
        8 -> {
            quantity = nullableIntAdapter.fromJson(reader)
            mask = mask and 0x100.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each of the nine properties clears one bit of a mask that starts at -1. If all nine keys
    // were read, bits 0 to 8 are clear, which leaves -1 shl 9, or -512.
    if (mask == -512) {
      // Every property was present in the JSON, so the primary constructor can be used directly.
      return AddItemBody(
          id = id,
          orderId = orderId,
          companyId = companyId,
          addons = addons,
          parentIds = parentIds,
          price = price,
          displayInfo = displayInfo,
          orderItemId = orderItemId,
          quantity = quantity
      )
    }
    // At least one property is missing, so use the synthetic defaults constructor (and
    // cache it for later calls).
    val localConstructor: Constructor<AddItemBody> = localConstructorRef ?: AddItemBody::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, List::class.java, List::class.java,
        Integer::class.java, DisplayInfo::class.java, Any::class.java, Integer::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            localConstructorRef = it
            constructorRef = it
        }
    return localConstructor.newInstance(
        id,
        orderId,
        companyId,
        addons,
        parentIds,
        price,
        displayInfo,
        orderItemId,
        quantity,
        mask, // Bits of the properties that take their default values
        null // DefaultConstructorMarker
    )
  }

  override fun toJson(writer: JsonWriter, value: AddItemBody?) {
    // A null AddItemBody is rejected. Nullable properties are still written, as explicit JSON
    // nulls, so every key is always emitted.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("order_id")
    nullableStringAdapter.toJson(writer, value.orderId)
    writer.name("company_id")
    nullableStringAdapter.toJson(writer, value.companyId)
    writer.name("addons")
    nullableListOfAddonAdapter.toJson(writer, value.addons)
    writer.name("parent_ids")
    nullableListOfStringAdapter.toJson(writer, value.parentIds)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value.price)
    writer.name("display_info")
    nullableDisplayInfoAdapter.toJson(writer, value.displayInfo)
    writer.name("order_item_id")
    nullableAnyAdapter.toJson(writer, value.orderItemId)
    writer.name("quantity")
    nullableIntAdapter.toJson(writer, value.quantity)
    writer.endObject()
  }
}
