package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes PaymentCardError; unknown keys are skipped when reading, and all three keys are
 * always written, with null values included.
 */
class PaymentCardErrorJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCardError>() {

    /**
     * The positions here are the indexes selectName returns, so reordering this list means
     * renumbering the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("key", "message", "attribute")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "key")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentCardError)"

    override fun fromJson(reader: JsonReader): PaymentCardError {
        var key: String? = null
        var message: String? = null
        var attribute: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a name not in options; it and its value are skipped so extra keys never
            // fail the parse.
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> attribute = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A key that is absent and a key set to JSON null both end up as null.
        reader.endObject()
        return PaymentCardError(
            key = key,
            message = message,
            attribute = attribute
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentCardError?) {
        if (value == null) {
            // A null value at the top level is rejected here; nullSafe() is needed to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("attribute")
        nullableStringAdapter.toJson(writer, value.attribute)
        writer.endObject()
    }
}
