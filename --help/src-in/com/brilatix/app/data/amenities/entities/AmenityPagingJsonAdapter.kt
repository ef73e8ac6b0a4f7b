package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for AmenityPaging, with two nullable String fields.
 */
class AmenityPagingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AmenityPaging>() {
    private val options: JsonReader.Options = JsonReader.Options.of("previous", "next")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "previous")

    @Volatile
    private var constructorRef: Constructor<AmenityPaging>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AmenityPaging").append(')')
    }

    override fun fromJson(reader: JsonReader): AmenityPaging {
        var previous: String? = null
        var next: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is ...11111100, meaning both keys were seen. With only "next" present the mask is -3,
        // and the defaults constructor fills in "previous".
        if (mask0 == -4) {
            return AmenityPaging(previous, next)
        } else {
            // The cached constructor is looked up by the signature (String, String, int mask,
            // marker).
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AmenityPaging> = this.constructorRef ?:
                    AmenityPaging::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            return localConstructor.newInstance(previous, next, mask0, null)
        }
    }

    /**
     * A null value throws, while null properties are written as JSON nulls.
     */
    override fun toJson(writer: JsonWriter, value: AmenityPaging?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.endObject()
    }
}
