package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

/**
 * Maps PaymentAddCard to and from a JSON object whose keys are snake_case forms of its property
 * names.
 */
class PaymentAddCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentAddCard>() {
    /**
     * The order of these names sets the indexes used in fromJson, with 0 for payment_method_type
     * and 14 for card_exp_year.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "payment_method_type", "payment_token",
        "payment_method_tokenization_method", "payment_method_name",
        "payment_method_address_city", "payment_method_address_country",
        "payment_method_address_line1", "payment_method_address_line2",
        "payment_method_address_state", "payment_method_address_zip",
        "payment_method_country", "card_brand", "card_last_four",
        "card_exp_month", "card_exp_year"
    )

    /**
     * One adapter serves all fifteen fields because each one is a String that may be null.
     */
    val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "paymentMethodType")

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentAddCard)"
    }

    override fun fromJson(reader: JsonReader): PaymentAddCard {
        reader.beginObject()
        // Each field starts as null, so a key missing from the JSON gives a null property rather
        // than an error.
        var paymentMethodType: String? = null
        var paymentToken: String? = null
        var paymentMethodTokenizationMethod: String? = null
        var paymentMethodName: String? = null
        var paymentMethodAddressCity: String? = null
        var paymentMethodAddressCountry: String? = null
        var paymentMethodAddressLine1: String? = null
        var paymentMethodAddressLine2: String? = null
        var paymentMethodAddressState: String? = null
        var paymentMethodAddressZip: String? = null
        var paymentMethodCountry: String? = null
        var cardBrand: String? = null
        var cardLastFour: String? = null
        var cardExpMonth: String? = null
        var cardExpYear: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, so each branch number
            // must match the position of its key; reordering the names without renumbering the
            // branches would put values into the wrong fields.
            when (reader.selectName(options)) {
                // A key that appears twice keeps the last value read.
                0 -> paymentMethodType = nullableStringAdapter.fromJson(reader)
                1 -> paymentToken = nullableStringAdapter.fromJson(reader)
                2 -> paymentMethodTokenizationMethod = nullableStringAdapter.fromJson(reader)
                3 -> paymentMethodName = nullableStringAdapter.fromJson(reader)
                4 -> paymentMethodAddressCity = nullableStringAdapter.fromJson(reader)
                5 -> paymentMethodAddressCountry = nullableStringAdapter.fromJson(reader)
                6 -> paymentMethodAddressLine1 = nullableStringAdapter.fromJson(reader)
                7 -> paymentMethodAddressLine2 = nullableStringAdapter.fromJson(reader)
                8 -> paymentMethodAddressState = nullableStringAdapter.fromJson(reader)
                9 -> paymentMethodAddressZip = nullableStringAdapter.fromJson(reader)
                10 -> paymentMethodCountry = nullableStringAdapter.fromJson(reader)
                11 -> cardBrand = nullableStringAdapter.fromJson(reader)
                12 -> cardLastFour = nullableStringAdapter.fromJson(reader)
                13 -> cardExpMonth = nullableStringAdapter.fromJson(reader)
                14 -> cardExpYear = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key yields -1; its name and value are both skipped, so extra
                    // fields from the server are ignored instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {
                }
            }
        }
        // endObject must follow the loop so the reader is left just past the closing brace for any
        // enclosing parse.
        reader.endObject()
        return PaymentAddCard(
            paymentMethodType = paymentMethodType,
            paymentToken = paymentToken,
            paymentMethodTokenizationMethod = paymentMethodTokenizationMethod,
            paymentMethodName = paymentMethodName,
            paymentMethodAddressCity = paymentMethodAddressCity,
            paymentMethodAddressCountry = paymentMethodAddressCountry,
            paymentMethodAddressLine1 = paymentMethodAddressLine1,
            paymentMethodAddressLine2 = paymentMethodAddressLine2,
            paymentMethodAddressState = paymentMethodAddressState,
            paymentMethodAddressZip = paymentMethodAddressZip,
            paymentMethodCountry = paymentMethodCountry,
            cardBrand = cardBrand,
            cardLastFour = cardLastFour,
            cardExpMonth = cardExpMonth,
            cardExpYear = cardExpYear
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentAddCard?) {
        // A null PaymentAddCard is rejected here; null fields inside it are still written as JSON
        // null by the nullable adapter.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is always written, even when its value is null, so the output always has
        // fifteen entries in this order.
        writer.name("payment_method_type")
        nullableStringAdapter.toJson(writer, value!!.paymentMethodType)
        writer.name("payment_token")
        nullableStringAdapter.toJson(writer, value.paymentToken)
        writer.name("payment_method_tokenization_method")
        nullableStringAdapter.toJson(writer, value.paymentMethodTokenizationMethod)
        writer.name("payment_method_name")
        nullableStringAdapter.toJson(writer, value.paymentMethodName)
        writer.name("payment_method_address_city")
        nullableStringAdapter.toJson(writer, value.paymentMethodAddressCity)
        writer.name("payment_method_address_country")
        nullableStringAdapter.toJson(writer, value.paymentMethodAddressCountry)
        writer.name("payment_method_address_line1")
        nullableStringAdapter.toJson(writer, value.paymentMethodAddressLine1)
        writer.name("payment_method_address_line2")
        nullableStringAdapter.toJson(writer, value.paymentMethodAddressLine2)
        writer.name("payment_method_address_state")
        nullableStringAdapter.toJson(writer, value.paymentMethodAddressState)
        writer.name("payment_method_address_zip")
        nullableStringAdapter.toJson(writer, value.paymentMethodAddressZip)
        writer.name("payment_method_country")
        nullableStringAdapter.toJson(writer, value.paymentMethodCountry)
        writer.name("card_brand")
        nullableStringAdapter.toJson(writer, value.cardBrand)
        writer.name("card_last_four")
        nullableStringAdapter.toJson(writer, value.cardLastFour)
        writer.name("card_exp_month")
        nullableStringAdapter.toJson(writer, value.cardExpMonth)
        writer.name("card_exp_year")
        nullableStringAdapter.toJson(writer, value.cardExpYear)
        writer.endObject()
    }
}
