package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CardStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableDataAdapter: JsonAdapter<Data?> =
        moshi.adapter(Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): CardStatusResponse {
        // Stays null when the key is absent or its value is JSON null.
        var data: Data? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 matches "data", the only name in options; -1 means any other key.
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their values, so extra server fields never
                    // fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardStatusResponse(data)
    }

    override fun toJson(writer: JsonWriter, value: CardStatusResponse?) {
        if (value == null) {
            // This adapter rejects null values; a nullSafe wrapper is needed to write a null
            // response.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // Writes "data": null explicitly when data is null instead of leaving the key out.
        nullableDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardStatusResponse)"
}
