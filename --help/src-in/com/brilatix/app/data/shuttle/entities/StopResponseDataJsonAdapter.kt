package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for StopResponseData. The single "stop" key maps to one bit in the mask.
 */
class StopResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StopResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stop")

    private val nullableStopAdapter: JsonAdapter<Stop?> = moshi.adapter(
        Stop::class.java,
        emptySet(),
        "stop",
    )

    /**
     * Filled lazily on the first payload missing "stop". A benign race only repeats the reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StopResponseData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StopResponseData)"

    override fun fromJson(reader: JsonReader): StopResponseData {
        reader.beginObject()

        var stop: Stop? = null
        var mask = -1

        while (reader.hasNext()) {
            // Any key other than "stop" returns -1 and is skipped with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    stop = nullableStopAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }

        reader.endObject()
        // -2 means bit 0 was cleared, so "stop" was present, possibly as null, and the plain
        // constructor applies.
        if (mask == -2) {
            return StopResponseData(stop = stop)
        }

        // A missing "stop" falls back to the constructor default via the synthetic constructor.
        val localConstructor = constructorRef ?: StopResponseData::class.java.getDeclaredConstructor(
            Stop::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // mask -1 tells the synthetic constructor to use the default for stop; the final null
        // fills the marker argument.
        return localConstructor.newInstance(stop, mask, null)
    }

    /**
     * Null values are rejected; callers needing nullable output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: StopResponseData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("stop")
        nullableStopAdapter.toJson(writer, value.stop)
        writer.endObject()
    }
}
