package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for the top-level StopResponse envelope. JSON key "data" maps to responseData.
 */
class StopResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StopResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableStopResponseDataAdapter: JsonAdapter<StopResponseData?> =
        moshi.adapter(
            StopResponseData::class.java,
            emptySet(),
            "responseData",
        )

    /**
     * Volatile lets other threads see the cached reflective constructor; the lookup happens at
     * most once per thread in practice.
     */
    @Volatile
    private var constructorRef: Constructor<StopResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StopResponse)"

    override fun fromJson(reader: JsonReader): StopResponse {
        reader.beginObject()

        var responseData: StopResponseData? = null
        // Bit 0 set means "data" was not seen; it is cleared as soon as the key is read, even with
        // a null value.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than "data" are discarded with their values, so extra envelope
                    // fields never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    responseData = nullableStopResponseDataAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }

        reader.endObject()
        // -2 means "data" was present, so responseData is passed directly without reflection.
        if (mask == -2) {
            return StopResponse(responseData = responseData)
        }

        // A missing "data" falls back to the constructor default via the synthetic constructor.
        val localConstructor = constructorRef ?: StopResponse::class.java.getDeclaredConstructor(
            StopResponseData::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // With mask -1, the synthetic constructor applies responseData's default. The null
        // argument fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(responseData, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: StopResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes "data" even when responseData is null, so the output key set is fixed.
        writer.beginObject()
        writer.name("data")
        nullableStopResponseDataAdapter.toJson(writer, value.responseData)
        writer.endObject()
    }
}
