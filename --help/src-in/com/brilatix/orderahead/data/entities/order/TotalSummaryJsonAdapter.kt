package com.brilatix.orderahead.data.entities.order

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TotalSummaryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TotalSummary>() {
    /**
     * The order of these names fixes the indexes returned by selectName, so it must stay aligned
     * with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currency_type",
        "total",
        "subtotal",
        "prediscount_subtotal",
        "gratuity",
        "discount_applied",
        "deals",
        "redemptions",
        "delivery_fee",
        "service_fee",
        "payment_platform",
        "tax_summary")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "currencyType")

    /**
     * One nullable Int adapter serves every amount field; javaObjectType gives the boxed Integer
     * so a JSON null reads as null rather than failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "total")

    private val nullableDealsAdapter: JsonAdapter<Deals?> = moshi.adapter(Deals::class.java,
        emptySet(), "deals")

    private val nullableRedemptionsAdapter: JsonAdapter<Redemptions?> =
        moshi.adapter(Redemptions::class.java, emptySet(), "redemptions")

    private val nullableTaxSummaryAdapter: JsonAdapter<TaxSummary?> =
        moshi.adapter(TaxSummary::class.java, emptySet(), "taxSummary")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TotalSummary").append(')')
    }

    override fun fromJson(reader: JsonReader): TotalSummary {
        var currencyType: String? = null
        var total: Int? = null
        var subtotal: Int? = null
        var preDiscountSubtotal: Int? = null
        var gratuity: Int? = null
        var discountApplied: Int? = null
        var deals: Deals? = null
        var redemptions: Redemptions? = null
        var deliveryFee: Int? = null
        var serviceFee: Int? = null
        var paymentPlatform: String? = null
        var taxSummary: TaxSummary? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next key against options and returns its index, or -1 for a key not
            // listed.
            when (reader.selectName(options)) {
                // A key that appears twice keeps its last value, since each branch simply
                // overwrites.
                0 -> currencyType = nullableStringAdapter.fromJson(reader)
                1 -> total = nullableIntAdapter.fromJson(reader)
                2 -> subtotal = nullableIntAdapter.fromJson(reader)
                3 -> preDiscountSubtotal = nullableIntAdapter.fromJson(reader)
                4 -> gratuity = nullableIntAdapter.fromJson(reader)
                5 -> discountApplied = nullableIntAdapter.fromJson(reader)
                6 -> deals = nullableDealsAdapter.fromJson(reader)
                7 -> redemptions = nullableRedemptionsAdapter.fromJson(reader)
                8 -> deliveryFee = nullableIntAdapter.fromJson(reader)
                9 -> serviceFee = nullableIntAdapter.fromJson(reader)
                10 -> paymentPlatform = nullableStringAdapter.fromJson(reader)
                11 -> taxSummary = nullableTaxSummaryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped with their values, so new server fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields never seen in the object are passed as null, matching the constructor defaults.
        return TotalSummary(
            currencyType = currencyType,
            total = total,
            subtotal = subtotal,
            preDiscountSubtotal = preDiscountSubtotal,
            gratuity = gratuity,
            discountApplied = discountApplied,
            deals = deals,
            redemptions = redemptions,
            deliveryFee = deliveryFee,
            serviceFee = serviceFee,
            paymentPlatform = paymentPlatform,
            taxSummary = taxSummary
        )
    }

    override fun toJson(writer: JsonWriter, value_: TotalSummary?) {
        // This adapter rejects a null root value itself; nullSafe() is needed for callers that may
        // pass null.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is always written, including those whose value is null; whether a null is
        // emitted or omitted depends on the writer's serializeNulls setting.
        writer.name("currency_type")
        nullableStringAdapter.toJson(writer, value.currencyType)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value.total)
        writer.name("subtotal")
        nullableIntAdapter.toJson(writer, value.subtotal)
        writer.name("prediscount_subtotal")
        nullableIntAdapter.toJson(writer, value.preDiscountSubtotal)
        writer.name("gratuity")
        nullableIntAdapter.toJson(writer, value.gratuity)
        writer.name("discount_applied")
        nullableIntAdapter.toJson(writer, value.discountApplied)
        writer.name("deals")
        nullableDealsAdapter.toJson(writer, value.deals)
        writer.name("redemptions")
        nullableRedemptionsAdapter.toJson(writer, value.redemptions)
        writer.name("delivery_fee")
        nullableIntAdapter.toJson(writer, value.deliveryFee)
        writer.name("service_fee")
        nullableIntAdapter.toJson(writer, value.serviceFee)
        writer.name("payment_platform")
        nullableStringAdapter.toJson(writer, value.paymentPlatform)
        writer.name("tax_summary")
        nullableTaxSummaryAdapter.toJson(writer, value.taxSummary)
        writer.endObject()
    }
}
