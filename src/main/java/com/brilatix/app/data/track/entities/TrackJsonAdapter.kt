/*
 * Reads and writes Track JSON for Moshi. fromJson walks the object once, matching keys against a
 * fixed option list, handing values to nullable String and map adapters and skipping unknown keys,
 * while a bit mask records which fields appeared. Fields that did not appear get Track's declared
 * defaults through a reflective constructor, which is looked up once and cached. toJson writes
 * both keys in a fixed order.
 */
package com.brilatix.app.data.track.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Objects

internal class TrackJsonAdapter(moshi: Moshi) : JsonAdapter<Track>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event_type", "properties")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "eventType")
    private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "properties"
        )

    override fun fromJson(reader: JsonReader): Track {
        var eventType: String? = null
        var properties: Map<String, Any>? = null
        // Every bit starts set. Bit 0 is cleared when event_type is read and bit 1 when properties
        // is read, so a bit that is still set marks a field that is owed its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eventType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    properties = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffc only when both bits were cleared. A body with only event_type
        // leaves 0xfffffffe, so the defaults path runs and properties gets its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            Track(
                eventType = eventType,
                properties = properties
            )
        } else {
            // This constructor takes the mask plus a marker argument and applies defaults for the
            // set bits. Concurrent first calls may each look it up before one of them is stored.
            val localConstructor: Constructor<Track> = this.constructorRef
                ?: Track::class.java.getDeclaredConstructor(
                    String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                eventType,
                properties,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<Track>? = null

    override fun toJson(writer: JsonWriter, value_: Track?) {
        // A null Track throws NullPointerException with this message instead of writing JSON null.
        val value_NonNull: Track =
            Objects.requireNonNull<Track>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("event_type")
        nullableStringAdapter.toJson(writer, value_NonNull.eventType)
        writer.name("properties")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_NonNull.properties)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Track").append(')')
    }
}
