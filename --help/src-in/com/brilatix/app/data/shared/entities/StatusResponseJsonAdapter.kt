package com.brilatix.app.data.shared.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads the single "status" field. ResponseStatus parsing goes through whatever adapter Moshi
 * resolves, such as ResponseStatusMoshiAdapter if it is registered.
 */
class StatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status"
    )

    private val responseStatusAdapter: JsonAdapter<ResponseStatus> =
        moshi.adapter(ResponseStatus::class.java, emptySet(), "status")

    override fun toString(): String = "GeneratedJsonAdapter(" + "StatusResponse" + ")"

    override fun fromJson(reader: JsonReader): StatusResponse {
        var status: ResponseStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = responseStatusAdapter.fromJson(reader)
                    // Rejects an explicit null, because status is non-nullable.
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws here when "status" was absent. Unknown keys were skipped and do not count.
        return StatusResponse(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * Writes exactly one key, status, through the same resolved ResponseStatus adapter.
     */
    override fun toJson(writer: JsonWriter, value_: StatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        responseStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
