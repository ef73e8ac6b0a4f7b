package com.brilatix.app.data.farms.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FarmJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Farm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "description")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<Farm>? = null

    override fun toString(): String = buildString(24) {
        append("GeneratedJsonAdapter(").append("Farm").append(')')
    }

    override fun fromJson(reader: JsonReader): Farm {
        var url: String? = null
        var description: String? = null

        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records that "url" was read, even when its value was JSON
                    // null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    // Bit 1 tracks "description" the same way.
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
        // All bits clear in the low two positions means both names were present, so the primary
        // constructor can be called without relying on defaults.
        if (mask0 == 0xfffffffc.toInt()) {
            return Farm(
                    url = url,
                    description = description
            )
        } else {
            // A missing key leaves its bit set, so the synthetic defaults constructor receives the
            // mask and substitutes "" for that parameter; the lookup is cached in the volatile
            // field.
            val localConstructor = constructorRef ?:
            Farm::class.java.getDeclaredConstructor(String::
                    class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }

            // The trailing null fills the default-constructor marker parameter.
            return localConstructor.newInstance(
                    url,
                    description,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Farm?) {
        if (value == null) {
            // Null values are rejected here; callers wanting null output must wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        // A null property is written as JSON null rather than omitted.
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
