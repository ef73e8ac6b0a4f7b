package com.brilatix.orderahead.data.entities.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

/**
 * Reads and writes OrderIdData as a JSON object with one key, "order_id"; other names are skipped.
 */
class OrderIdDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderIdData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("order_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "orderId")

  @Volatile
  private var constructorRef: Constructor<OrderIdData>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OrderIdData").append(')') }

  override fun fromJson(reader: JsonReader): OrderIdData {
    var localConstructor: Constructor<OrderIdData>? = constructorRef
    var `orderId`: String? = null
    // Starts with all bits set; reading "order_id" clears bit 0 so the adapter can tell a missing
    // key from an explicit null.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          `orderId` = nullableStringAdapter.fromJson(reader)
          `mask0` = `mask0` and (1.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so orderId came from the JSON and no default is needed.
    if (`mask0` == 0xfffffffe.toInt()) {
      return OrderIdData(
        `orderId`
      )
    }
    // When "order_id" was absent, the defaults constructor is called with the mask so orderId
    // takes its declared default.
    return localConstructor?.newInstance(
        `orderId`,
        `mask0`,
        null
    ) ?: OrderIdData::class.java.getDeclaredConstructor(kotlin.String::class.java,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
    }.newInstance(
        `orderId`,
        `mask0`,
        null)
  }

  /**
   * A null value throws instead of writing JSON null unless the adapter is wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: OrderIdData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("order_id")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.endObject()
  }
}
