package com.brilatix.entities.shuttle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StopResponseEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StopResponseEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableStopResponseDataEntityAdapter: JsonAdapter<StopResponseDataEntity?> =
        moshi.adapter(
            StopResponseDataEntity::class.java,
            emptySet(),
            "responseData",
        )

    @Volatile
    private var constructorRef: Constructor<StopResponseEntity>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StopResponseEntity)"

    override fun fromJson(reader: JsonReader): StopResponseEntity {
        var responseData: StopResponseDataEntity? = null
        // Bit 0 tracks whether "data" appeared; while it stays set, the default null for
        // responseData is applied.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    responseData = nullableStopResponseDataEntityAdapter.fromJson(reader)
                    // An explicit "data": null still clears the bit, counting as supplied.
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    // Any key other than "data" is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Mask -2 means "data" was seen, so no default is needed and the direct constructor runs.
        return if (mask0 == -2) {
            StopResponseEntity(
                responseData = responseData,
            )
        } else {
            // Reflection finds the defaults constructor (field, mask int, marker) on first use and
            // caches it for later calls.
            val constructor: Constructor<StopResponseEntity> =
                constructorRef
                    ?: StopResponseEntity::class.java.getDeclaredConstructor(
                        StopResponseDataEntity::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            constructor.newInstance(
                responseData,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StopResponseEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // "data" is emitted even when responseData is null, written as JSON null.
        writer.name("data")
        nullableStopResponseDataEntityAdapter.toJson(writer, value_.responseData)
        writer.endObject()
    }
}
