package com.brilatix.orderahead.data.entities.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderItemsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderItemsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableOrderItemsDataAdapter: JsonAdapter<OrderItemsData?> =
        moshi.adapter(OrderItemsData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<OrderItemsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "OrderItemsResponse" + ")"

    override fun fromJson(reader: JsonReader): OrderItemsResponse {
        var data: OrderItemsData? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableOrderItemsDataAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With the only key read, bit 0 is cleared and -1 becomes 0xfffffffe, so the plain
        // constructor applies.
        if (mask0 == 0xfffffffe.toInt()) {
            return OrderItemsResponse(
                data = data
            )
        } else {
            // Missing "data" falls back to the cached synthetic constructor so the declared
            // default is used.
            val localConstructor: Constructor<OrderItemsResponse> = this@OrderItemsResponseJsonAdapter.constructorRef ?:
            OrderItemsResponse::class.java.getDeclaredConstructor(
                OrderItemsData::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@OrderItemsResponseJsonAdapter.constructorRef =
                it }
            // mask0 keeps bit 0 set when "data" was absent, asking for the default; null fills the
            // marker slot.
            return localConstructor.newInstance(
                data, mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderItemsResponse?) {
        if (value == null) {
            // Null values are rejected here; use nullSafe to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // "data" is always written, as JSON null when absent.
        writer.name("data")
        nullableOrderItemsDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
