package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for PaymentCardScript; all three fields are nullable, so a missing or JSON-null
 * key yields null rather than an error.
 */
class PaymentCardScriptJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCardScript>() {
    /**
     * The index of each name here is the branch number in fromJson, so reordering this list
     * requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "errors",
        "validation",
        "paymentMethodData"
    )

    /**
     * The list adapter accepts a JSON null and returns null instead of throwing.
     */
    private val nullableListOfPaymentCardErrorAdapter: JsonAdapter<List<PaymentCardError>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PaymentCardError::class.java
            ), emptySet(), "errors"
        )

    private val nullablePaymentCardValidationAdapter: JsonAdapter<PaymentCardValidation?> =
        moshi.adapter(PaymentCardValidation::class.java, emptySet(), "validation")

    private val nullablePaymentCardMethodDataAdapter: JsonAdapter<PaymentCardMethodData?> =
        moshi.adapter(PaymentCardMethodData::class.java, emptySet(), "paymentMethodData")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentCardScript)"

    override fun fromJson(reader: JsonReader): PaymentCardScript {
        var errors: List<PaymentCardError>? = null
        var validation: PaymentCardValidation? = null
        var paymentMethodData: PaymentCardMethodData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key repeated in the input overwrites the earlier value, so the last occurrence
                // wins.
                0 -> errors = nullableListOfPaymentCardErrorAdapter.fromJson(reader)
                1 -> validation = nullablePaymentCardValidationAdapter.fromJson(reader)
                2 -> paymentMethodData = nullablePaymentCardMethodDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object produces a script whose fields are all null.
        return PaymentCardScript(
            errors = errors,
            validation = validation,
            paymentMethodData = paymentMethodData
        )
    }

    override fun toJson(writer: JsonWriter, scriptValue: PaymentCardScript?) {
        // This adapter rejects a null root value; callers that may pass null need the nullSafe()
        // wrapper.
        if (scriptValue == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Every field is written even when null, so output always carries all three keys, with
        // JSON null for absent values.
        writer.name("errors")
        nullableListOfPaymentCardErrorAdapter.toJson(writer, scriptValue.errors)
        writer.name("validation")
        nullablePaymentCardValidationAdapter.toJson(writer, scriptValue.validation)
        writer.name("paymentMethodData")
        nullablePaymentCardMethodDataAdapter.toJson(writer, scriptValue.paymentMethodData)
        writer.endObject()
    }
}
