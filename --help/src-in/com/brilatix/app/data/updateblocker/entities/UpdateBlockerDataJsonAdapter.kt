package com.brilatix.app.data.updateblocker.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for UpdateBlockerData that reads and writes only the "data" key.
 */
class UpdateBlockerDataJsonAdapter(moshi: Moshi): JsonAdapter<UpdateBlockerData>() {

    private val options = JsonReader.Options.of("data")

    private val nullableUpdateBlockerWhitelabelsAdapter = moshi.adapter<UpdateBlockerWhitelabels?>(UpdateBlockerWhitelabels::class.java, setOf<Annotation>(), "data")

    override fun toString() = "GeneratedJsonAdapter(${"UpdateBlockerData"})"

    override fun fromJson(reader: JsonReader): UpdateBlockerData {
        var data: UpdateBlockerWhitelabels? = null

        // Unknown keys are skipped, and a repeated "data" key keeps the last value.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableUpdateBlockerWhitelabelsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateBlockerData(
                data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateBlockerData?) {
        if (value == null) {
            // Null is rejected here; wrap the adapter with nullSafe() to allow a top-level null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // "data" is always written, as JSON null when the field is null.
        writer.name("data")
        nullableUpdateBlockerWhitelabelsAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
