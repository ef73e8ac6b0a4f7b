package com.brilatix.orderahead.data.entities.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

/**
 * Reads and writes OrderIdResponse, with the nested object under "data" handled by the OrderIdData
 * adapter from Moshi.
 */
class OrderIdResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderIdResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableOrderIdDataAdapter: JsonAdapter<OrderIdData?> =
      moshi.adapter(OrderIdData::class.java, emptySet(), "orderIdData")

  @Volatile
  private var constructorRef: Constructor<OrderIdResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("OrderIdResponse").append(')') }

  override fun fromJson(reader: JsonReader): OrderIdResponse {
    var localConstructor: Constructor<OrderIdResponse>? = constructorRef
    var `orderIdData`: OrderIdData? = null
    // Bit 0 stays set until "data" is read, even when its value is JSON null.
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          `orderIdData` = nullableOrderIdDataAdapter.fromJson(reader)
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
    // 0xfffffffe means "data" was present, so the plain constructor is used without defaults.
    if (`mask0` == 0xfffffffe.toInt()) {
      return OrderIdResponse(
        `orderIdData`
      )
    }
    // When "data" was absent, the mask goes to the synthetic defaults constructor, which is
    // resolved once by reflection and then cached.
    return localConstructor?.newInstance(
        `orderIdData`,
        `mask0`,
        null
    ) ?: OrderIdResponse::class.java.getDeclaredConstructor(OrderIdData::class.java,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
    }.newInstance(
        `orderIdData`,
        `mask0`,
        null)
  }

  /**
   * A null response throws here; wrap the adapter with nullSafe() to allow writing null.
   */
  override fun toJson(writer: JsonWriter, value_: OrderIdResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableOrderIdDataAdapter.toJson(writer, value_.orderIdData)
    writer.endObject()
  }
}
