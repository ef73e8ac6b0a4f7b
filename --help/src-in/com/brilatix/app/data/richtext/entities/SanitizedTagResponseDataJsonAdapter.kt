package com.brilatix.app.data.richtext.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
internal class SanitizedTagResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SanitizedTagResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sanitized_tags")

    private val listOfSanitizedTagAdapter: JsonAdapter<List<SanitizedTag>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SanitizedTag::class.java),
            emptySet(), "sanitizedTags")

    @Volatile
    private var constructorRef: Constructor<SanitizedTagResponseData>? = null

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("SanitizedTagResponseData").append(')') }

    /**
     * Unlike SanitizedTag, the list field is non-nullable, so only a missing key may take the
     * default.
     */
    override fun fromJson(reader: JsonReader): SanitizedTagResponseData {
        var sanitizedTags: List<SanitizedTag>? = null
        var mask0 = -1
        reader.beginObject()
        // Unmatched names fall to -1 and are skipped, so extra server fields do not fail parsing.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null list is an error, not a fallback to the empty default.
                    sanitizedTags = listOfSanitizedTagAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("sanitizedTags", "sanitized_tags", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means sanitized_tags was read, so sanitizedTags is non-null and the direct
        // constructor call is used.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are present, invoke the constructor directly.
            return SanitizedTagResponseData(
                sanitizedTags = sanitizedTags!!
            )
        }
        // When sanitized_tags is absent the mask stays -1 and the defaults constructor yields an
        // empty list.
        val localConstructor: Constructor<SanitizedTagResponseData> = this.constructorRef ?:
                SanitizedTagResponseData::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            sanitizedTags,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: SanitizedTagResponseData?) {
        if (value_ == null) {
            // Writing a null top-level value throws; callers must wrap with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sanitized_tags")
        listOfSanitizedTagAdapter.toJson(writer, value_.sanitizedTags)
        writer.endObject()
    }
}
