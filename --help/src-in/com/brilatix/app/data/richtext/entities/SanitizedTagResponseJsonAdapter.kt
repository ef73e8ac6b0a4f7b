package com.brilatix.app.data.richtext.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SanitizedTagResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SanitizedTagResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableSanitizedTagResponseDataAdapter: JsonAdapter<SanitizedTagResponseData?> =
            moshi.adapter(SanitizedTagResponseData::class.java, emptySet(), "data")

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("SanitizedTagResponse").append(')') }

    /**
     * data is nullable with no default, so a missing or null "data" key yields data = null and no
     * mask is needed.
     */
    override fun fromJson(reader: JsonReader): SanitizedTagResponse {
        var data: SanitizedTagResponseData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableSanitizedTagResponseDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is always built directly because there are no defaulted parameters.
        return SanitizedTagResponse(
            data = data
        )
    }

    /**
     * data is written even when null, so the output always holds a "data" key.
     */
    override fun toJson(writer: JsonWriter, value_: SanitizedTagResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableSanitizedTagResponseDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
