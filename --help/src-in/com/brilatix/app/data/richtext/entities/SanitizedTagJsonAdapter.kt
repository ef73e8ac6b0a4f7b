package com.brilatix.app.data.richtext.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SanitizedTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SanitizedTag>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "tag")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uuid")

    /**
     * Cached across threads; a race only repeats the reflective lookup, and both threads get the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SanitizedTag>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("SanitizedTag").append(')') }

    /**
     * An explicit JSON null is kept as null rather than replaced by the "" default.
     */
    override fun fromJson(reader: JsonReader): SanitizedTag {
        var uuid: String? = null
        var tag: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks uuid as supplied, even when the JSON value was null.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 starts at -1 (all bits set) and each field read clears its bit; 0xfffffffc means
        // both uuid and tag were present, so no defaults are needed.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are present, invoke the constructor directly.
            return SanitizedTag(
                uuid = uuid,
                tag = tag
            )
        }
        // When a key is absent, the synthetic defaults constructor fills it from the mask, e.g.
        // only uuid read gives mask -2, so tag takes its "" default.
        val localConstructor: Constructor<SanitizedTag> = this.constructorRef ?:
                SanitizedTag::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            uuid,
            tag,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SanitizedTag?) {
        if (value_ == null) {
            // A null top-level value is rejected here, not written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        writer.endObject()
    }
}
