package com.brilatix.entities.shuttle

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StopResponseDataEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StopResponseDataEntity>() {
    private val options: JsonReader.Options = JsonReader.Options.of("stop")

    private val nullableStopEntityAdapter: JsonAdapter<StopEntity?> =
        moshi.adapter(StopEntity::class.java, emptySet(), "stop")

    @Volatile
    private var constructorRef: Constructor<StopResponseDataEntity>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(StopResponseDataEntity)"

    override fun fromJson(reader: JsonReader): StopResponseDataEntity {
        var stop: StopEntity? = null
        // Bit 0 clear means "stop" was present in the JSON; -1 means every parameter is still
        // unset and should take its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stop = nullableStopEntityAdapter.fromJson(reader)
                    // Clears bit 0 even when the value read is JSON null, so an explicit null
                    // counts as present.
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    // Unknown keys are skipped with their values, so extra server fields never
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 is -1 with bit 0 cleared: every field was read, so the plain constructor is used.
        return if (mask0 == -2) {
            StopResponseDataEntity(
                stop = stop,
            )
        } else {
            // The Kotlin synthetic defaults constructor takes the mask and a marker; it is looked
            // up once and cached in the volatile field.
            val constructor: Constructor<StopResponseDataEntity> =
                constructorRef
                    ?: StopResponseDataEntity::class.java.getDeclaredConstructor(
                        StopEntity::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            constructor.newInstance(
                stop,
                mask0,
                null,
            )
        }
    }

    /**
     * Null is rejected here; callers needing null output must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: StopResponseDataEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // "stop" is always written, as JSON null when the field is null.
        writer.name("stop")
        nullableStopEntityAdapter.toJson(writer, value_.stop)
        writer.endObject()
    }
}
