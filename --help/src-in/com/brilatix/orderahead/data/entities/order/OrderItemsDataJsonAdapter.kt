package com.brilatix.orderahead.data.entities.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.brilatix.orderahead.data.entities.vendor.Vendor
import java.lang.reflect.Constructor

class OrderItemsDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderItemsData>() {
  /**
   * Order must match the indices in fromJson and the bits in mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("order_id",
      "type", "status", "count", "total_summary", "vendor", "items")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "orderId")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

  private val nullableTotalSummaryAdapter: JsonAdapter<TotalSummary?> =
      moshi.adapter(TotalSummary::class.java, emptySet(), "totalSummary")

  private val nullableVendorAdapter: JsonAdapter<Vendor?> = moshi.adapter(Vendor::class.java,
      emptySet(), "vendor")

  private val nullableListOfOrderItemAdapter: JsonAdapter<List<OrderItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderItem::class.java), emptySet(),
          "items")

  @Volatile
  private var constructorRef: Constructor<OrderItemsData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "OrderItemsData" + ")"

  override fun fromJson(reader: JsonReader): OrderItemsData {
    var orderId: String? = null
    var type: String? = null
    var status: String? = null
    var count: Int? = null
    var totalSummary: TotalSummary? = null
    var vendor: Vendor? = null
    var items: List<OrderItem>? = null
    // Starts with all bits set; bit n is cleared when the key at index n of options is read, even
    // if its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          orderId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          totalSummary = nullableTotalSummaryAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010).inv()
        }
        5 -> {
          vendor = nullableVendorAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000020).inv()
        }
        6 -> {
          items = nullableListOfOrderItemAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000040).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped so extra server fields never fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each seen key clears its bit, so with all seven keys present only the top 25 bits stay set:
    // -1 with bits 0..6 cleared is 0xffffff80, and the primary constructor can be used directly.
    if (mask0 == 0xffffff80.toInt()) {
      return OrderItemsData(
        orderId = orderId,
        type = type,
        status = status,
        count = count,
        totalSummary = totalSummary,
        vendor = vendor,
        items = items
      )
    } else {
      // Some key was absent, so the synthetic defaults constructor is looked up once by reflection
      // and cached; a race only repeats the lookup.
      val localConstructor: Constructor<OrderItemsData> = this@OrderItemsDataJsonAdapter.constructorRef ?:
          OrderItemsData::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          TotalSummary::class.java, Vendor::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this@OrderItemsDataJsonAdapter.constructorRef =
          it }
      // Set bits in mask0 tell the defaults constructor which parameters take their declared
      // default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(orderId, type, status, count, totalSummary, vendor, items,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: OrderItemsData?) {
    if (value == null) {
      // This adapter never writes null itself; callers must wrap it with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Every key is always written, with JSON null for absent values, so a round trip marks all
    // fields as present.
    writer.name("order_id")
    nullableStringAdapter.toJson(writer, value.orderId)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value.status)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("total_summary")
    nullableTotalSummaryAdapter.toJson(writer, value.totalSummary)
    writer.name("vendor")
    nullableVendorAdapter.toJson(writer, value.vendor)
    writer.name("items")
    nullableListOfOrderItemAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
