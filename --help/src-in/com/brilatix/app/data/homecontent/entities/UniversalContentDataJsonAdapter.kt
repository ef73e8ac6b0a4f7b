package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * A JsonAdapter for [UniversalContentData].
 */
class UniversalContentDataJsonAdapter(moshi: Moshi) : JsonAdapter<UniversalContentData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val nullableUniversalContentAdapter: JsonAdapter<UniversalContent?> =
            moshi.adapter(UniversalContent::class.java, emptySet(),
                    "content")

    @Volatile
    private var constructorRef: Constructor<UniversalContentData>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(UniversalContentData)"
    }

    override fun fromJson(reader: JsonReader) : UniversalContentData {
        var content: UniversalContent? = null
        var constructorMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names other than "content" are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Note: This has a nullable type but no nullable annotation in Java. It has
                    // custom null handling; do not change nullability without modifying toJson and
                    // fromJson accordingly.
                    content = nullableUniversalContentAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so content stays null rather
                    // than taking its default.
                    constructorMask = constructorMask and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // Only bit 0 is tracked here, so 0xfffffffe means content was present and the defaults are
        // not needed.
        if (constructorMask == 0xfffffffe.toInt()) {
            return UniversalContentData(
                    content = content
            )
        }
        // Cached after the first reflective lookup; the constructor takes content, an int mask of
        // defaulted parameters, and a marker.
        val localConstructor: Constructor<UniversalContentData> = this.constructorRef ?:
        UniversalContentData::class.java.getDeclaredConstructor(UniversalContent::class.java,
                Integer.TYPE,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // A set bit 0 here means the key was absent, so the constructor applies the default for
        // content.
        return localConstructor.newInstance(content,
                constructorMask,
                null)
    }

    override fun toJson(writer: JsonWriter, value: UniversalContentData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        nullableUniversalContentAdapter.toJson(writer, value.content)
        writer.endObject()
    }
}
