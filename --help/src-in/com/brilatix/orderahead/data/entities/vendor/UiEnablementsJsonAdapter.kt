package com.brilatix.orderahead.data.entities.vendor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class UiEnablementsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UiEnablements>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "show_notes",
        "use_subtotal_for_redemptions",
        "show_readiness_estimate"
    )

    /**
     * One Boolean adapter serves all three fields; it yields null for a JSON null instead of
     * throwing.
     */
    @Suppress("DEPRECATION")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showNotes")

    /**
     * Cached after the first reflective lookup; a racing thread may look it up twice, which only
     * repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<UiEnablements>? = null

    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "UiEnablements" + ")")
    }

    override fun fromJson(reader: JsonReader): UiEnablements {
        var showNotes: Boolean? = null
        var useSubtotalForRedemptions: Boolean? = null
        var showReadinessEstimate: Boolean? = null
        // Starts with every bit set; bit 0, 1 and 2 are cleared when show_notes,
        // use_subtotal_for_redemptions or show_readiness_estimate is present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    showNotes = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    useSubtotalForRedemptions = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    showReadinessEstimate = this.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped so new server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three keys present leaves mask0 as ~0x7, so the plain constructor can be used with
        // no defaults needed.
        if (mask0 == 0x7.inv()) {
            return UiEnablements(showNotes, useSubtotalForRedemptions, showReadinessEstimate)
        } else {
            // The synthetic constructor takes the arguments, the mask and a marker; bits still set
            // in the mask make Kotlin use the declared default for that parameter.
            val localConstructor: Constructor<UiEnablements> =
                this.constructorRef ?: UiEnablements::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Example: only show_notes present gives mask0 = ~0x1, so the other two parameters
            // fall back to their defaults.
            return localConstructor.newInstance(
                showNotes,
                useSubtotalForRedemptions,
                showReadinessEstimate,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is always written, with JSON null for null fields, so the output keeps all three
     * names.
     */
    override fun toJson(writer: JsonWriter, value_: UiEnablements?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("show_notes")
        this.nullableBooleanAdapter.toJson(writer, value_!!.showNotes)
        writer.name("use_subtotal_for_redemptions")
        this.nullableBooleanAdapter.toJson(writer, value_!!.useSubtotalForRedemptions)
        writer.name("show_readiness_estimate")
        this.nullableBooleanAdapter.toJson(writer, value_!!.showReadinessEstimate)
        writer.endObject()
    }
}
