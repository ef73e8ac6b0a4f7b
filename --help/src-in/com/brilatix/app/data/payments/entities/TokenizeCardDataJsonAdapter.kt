package com.brilatix.app.data.payments.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated-style adapter for TokenizeCardData. "token" must be present and non-null, and any
 * other keys are ignored.
 */
internal class TokenizeCardDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokenizeCardData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "token")

    override fun toString(): String = "GeneratedJsonAdapter(TokenizeCardData)"

    /**
     * An absent "token" throws missingProperty after the object closes. A present null throws
     * unexpectedNull at once. Either way, no instance with a null token is built.
     */
    override fun fromJson(reader: JsonReader): TokenizeCardData {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "token" key overwrites the earlier value, so the last one wins.
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                    "token", reader)
                -1 -> {
                    // Unknown keys are skipped so that extra response fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TokenizeCardData(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    /**
     * This adapter rejects a null value. Callers that may hold null need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TokenizeCardData?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
