package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes PaymentCardMethodData using camelCase keys, unlike the snake_case keys of
 * PaymentCard.
 */
class PaymentCardMethodDataJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCardMethodData>() {

    private val options = JsonReader.Options.of("token", "paymentMethod")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "token")

    /**
     * Resolved from the Moshi instance, so the nested object parses only if an adapter for
     * PaymentCardMethod is registered or generated.
     */
    private val nullablePaymentCardMethodAdapter = moshi.adapter<PaymentCardMethod?>(PaymentCardMethod::class.java, emptySet(), "paymentMethod")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentCardMethodData)"

    override fun fromJson(reader: JsonReader): PaymentCardMethodData {
        var token: String? = null
        var paymentMethod: PaymentCardMethod? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is token and 1 is paymentMethod, matching the order in options; -1 skips
            // unknown keys.
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                // A JSON null here is passed to the nested adapter, so whether it gives null
                // depends on that adapter handling null.
                1 -> paymentMethod = nullablePaymentCardMethodAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentCardMethodData(
            token = token,
            paymentMethod = paymentMethod
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentCardMethodData?) {
        if (value == null) {
            // A null value at the top level is rejected; nullSafe() is needed to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("paymentMethod")
        nullablePaymentCardMethodAdapter.toJson(writer, value.paymentMethod)
        writer.endObject()
    }
}
