package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for PaymentCardValidation; each field accepts absence or JSON null and stays null
 * in that case.
 */
class PaymentCardValidationJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCardValidation>() {
    /**
     * Position in this list is the branch index used in fromJson; inserting or reordering names
     * means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activeElement",
        "cardType",
        "validNumber",
        "numberLength",
        "validCvv",
        "cvvLength",
        "luhnValid"
    )

    /**
     * One String adapter serves both activeElement and cardType; the name argument only labels
     * errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "activeElement")

    /**
     * The boxed Boolean type lets the adapter return null; a primitive boolean adapter would throw
     * on JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "validNumber")

    /**
     * The boxed Integer type is used so JSON null maps to null; a non-integer number still fails
     * parsing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "numberLength")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentCardValidation)"

    override fun fromJson(reader: JsonReader): PaymentCardValidation {
        var activeElement: String? = null
        var cardType: String? = null
        var validNumber: Boolean? = null
        var numberLength: Int? = null
        var validCvv: Boolean? = null
        var cvvLength: Int? = null
        var luhnValid: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> activeElement = nullableStringAdapter.fromJson(reader)
                1 -> cardType = nullableStringAdapter.fromJson(reader)
                2 -> validNumber = nullableBooleanAdapter.fromJson(reader)
                3 -> numberLength = nullableIntAdapter.fromJson(reader)
                4 -> validCvv = nullableBooleanAdapter.fromJson(reader)
                5 -> cvvLength = nullableIntAdapter.fromJson(reader)
                6 -> luhnValid = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their values, so new server fields do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        // If a key appears twice, the later value replaces the earlier one.
        reader.endObject()
        return PaymentCardValidation(
            activeElement = activeElement,
            cardType = cardType,
            validNumber = validNumber,
            numberLength = numberLength,
            validCvv = validCvv,
            cvvLength = cvvLength,
            luhnValid = luhnValid
        )
    }

    override fun toJson(writer: JsonWriter, validationValue: PaymentCardValidation?) {
        // A null root value throws; wrap the adapter with nullSafe() to serialize nullable
        // instances.
        if (validationValue == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // All seven keys are always emitted, null fields written as JSON null, so output shape is
        // fixed regardless of content.
        writer.name("activeElement")
        nullableStringAdapter.toJson(writer, validationValue.activeElement)
        writer.name("cardType")
        nullableStringAdapter.toJson(writer, validationValue.cardType)
        writer.name("validNumber")
        nullableBooleanAdapter.toJson(writer, validationValue.validNumber)
        writer.name("numberLength")
        nullableIntAdapter.toJson(writer, validationValue.numberLength)
        writer.name("validCvv")
        nullableBooleanAdapter.toJson(writer, validationValue.validCvv)
        writer.name("cvvLength")
        nullableIntAdapter.toJson(writer, validationValue.cvvLength)
        writer.name("luhnValid")
        nullableBooleanAdapter.toJson(writer, validationValue.luhnValid)
        writer.endObject()
    }
}
