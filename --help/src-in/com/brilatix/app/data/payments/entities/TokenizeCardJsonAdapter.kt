package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for the TokenizeCard envelope. The nested object is delegated to the adapter Moshi
 * returns for TokenizeCardData.
 */
internal class TokenizeCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenizeCard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * The "data" argument is only the property name used in error messages. It does not select a
     * JSON key.
     */
    private val tokenizeCardDataAdapter: JsonAdapter<TokenizeCardData> =
            moshi.adapter(TokenizeCardData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(TokenizeCard)"

    /**
     * Missing or null "data" fails the whole parse. An empty object {} throws missingProperty for
     * data_.
     */
    override fun fromJson(reader: JsonReader): TokenizeCard {
        var data_: TokenizeCardData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null returned by the nested adapter means JSON null for "data", which is
                // rejected here. Errors inside the nested object, such as a missing token,
                // propagate unchanged.
                0 -> data_ = tokenizeCardDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Skipping unknown keys keeps parsing tolerant of additional envelope fields.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TokenizeCard(
                data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null. Use nullSafe() for nullable slots.
     */
    override fun toJson(writer: JsonWriter, value: TokenizeCard?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        tokenizeCardDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
