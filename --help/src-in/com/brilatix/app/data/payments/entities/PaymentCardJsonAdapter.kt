package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Maps PaymentCard to snake_case JSON keys; every field is optional on read and always written on
 * write.
 */
class PaymentCardJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCard>() {

    /**
     * Order matters: index N here is matched by branch N in fromJson, so adding a key in the
     * middle shifts every later branch.
     */
    private val options = JsonReader.Options.of(
        "id",
        "user_id",
        "payment_method_type",
        "payment_method_stripe_source_id",
        "payment_token",
        "payment_method_tokenization_method",
        "payment_method_name",
        "payment_method_address_city",
        "payment_method_address_country",
        "payment_method_address_line1",
        "payment_method_address_line2",
        "payment_method_address_state",
        "payment_method_address_zip",
        "payment_method_country",
        "card_brand",
        "card_last_four",
        "card_exp_month",
        "card_exp_year",
        "card_id",
        "payment_gateway_id",
        "created_at",
        "updated_at",
        "deleted_at"
    )

    /**
     * One adapter per value type is shared by every field of that type; the name argument is used
     * only in error messages.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "paymentMethodType")

    /**
     * Only payment_method_stripe_source_id and payment_gateway_id are read as Int. A JSON number
     * with a fraction or beyond Int range fails the parse instead of being narrowed.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "paymentMethodStripeSourceId")

    override fun toString(): String = "GeneratedJsonAdapter(PaymentCard)"

    /**
     * Fields start at null, so an empty object {} yields a PaymentCard with every field null.
     */
    override fun fromJson(reader: JsonReader): PaymentCard {
        var id: Long? = null
        var userId: Long? = null
        var paymentMethodType: String? = null
        var paymentMethodStripeSourceId: Int? = null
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
        // Expiry month and year are kept as strings, so they are read only when the JSON holds
        // string values, not numbers.
        var cardExpMonth: String? = null
        var cardExpYear: String? = null
        var cardId: String? = null
        var paymentGatewayId: Int? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the last value wins because each branch simply overwrites
            // its local.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> userId = nullableLongAdapter.fromJson(reader)
                2 -> paymentMethodType = nullableStringAdapter.fromJson(reader)
                3 -> paymentMethodStripeSourceId = nullableIntAdapter.fromJson(reader)
                4 -> paymentToken = nullableStringAdapter.fromJson(reader)
                5 -> paymentMethodTokenizationMethod = nullableStringAdapter.fromJson(reader)
                6 -> paymentMethodName = nullableStringAdapter.fromJson(reader)
                7 -> paymentMethodAddressCity = nullableStringAdapter.fromJson(reader)
                8 -> paymentMethodAddressCountry = nullableStringAdapter.fromJson(reader)
                9 -> paymentMethodAddressLine1 = nullableStringAdapter.fromJson(reader)
                10 -> paymentMethodAddressLine2 = nullableStringAdapter.fromJson(reader)
                11 -> paymentMethodAddressState = nullableStringAdapter.fromJson(reader)
                12 -> paymentMethodAddressZip = nullableStringAdapter.fromJson(reader)
                13 -> paymentMethodCountry = nullableStringAdapter.fromJson(reader)
                14 -> cardBrand = nullableStringAdapter.fromJson(reader)
                15 -> cardLastFour = nullableStringAdapter.fromJson(reader)
                16 -> cardExpMonth = nullableStringAdapter.fromJson(reader)
                17 -> cardExpYear = nullableStringAdapter.fromJson(reader)
                18 -> cardId = nullableStringAdapter.fromJson(reader)
                19 -> paymentGatewayId = nullableIntAdapter.fromJson(reader)
                20 -> createdAt = nullableStringAdapter.fromJson(reader)
                21 -> updatedAt = nullableStringAdapter.fromJson(reader)
                22 -> deletedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentCard(
            id = id,
            userId = userId,
            paymentMethodType = paymentMethodType,
            paymentMethodStripeSourceId = paymentMethodStripeSourceId,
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
            cardExpYear = cardExpYear,
            cardId = cardId,
            paymentGatewayId = paymentGatewayId,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt
        )
    }

    /**
     * Writes all 23 keys in options order, and a null field is written as a JSON null rather than
     * left out.
     */
    override fun toJson(writer: JsonWriter, value: PaymentCard?) {
        if (value == null) {
            // A null card at the top level is rejected; nullSafe() is needed to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("user_id")
        nullableLongAdapter.toJson(writer, value.userId)
        writer.name("payment_method_type")
        nullableStringAdapter.toJson(writer, value.paymentMethodType)
        writer.name("payment_method_stripe_source_id")
        nullableIntAdapter.toJson(writer, value.paymentMethodStripeSourceId)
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
        writer.name("card_id")
        nullableStringAdapter.toJson(writer, value.cardId)
        writer.name("payment_gateway_id")
        nullableIntAdapter.toJson(writer, value.paymentGatewayId)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.endObject()
    }
}
