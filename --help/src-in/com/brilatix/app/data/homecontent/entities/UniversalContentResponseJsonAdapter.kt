package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * A JsonAdapter for [UniversalContentResponse].
 */
class UniversalContentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UniversalContentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableUniversalContentDataAdapter: JsonAdapter<UniversalContentData?> =
            moshi.adapter(UniversalContentData::class.java, emptySet(),
                    "data")

    @Volatile
    private var constructorRef: Constructor<UniversalContentResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(UniversalContentResponse)"
    }

    override fun fromJson(reader: JsonReader) : UniversalContentResponse {
        var data: UniversalContentData? = null
        var constructorMask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips any other key and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableUniversalContentDataAdapter.fromJson(reader)
                    // Marks data as supplied even if its value was an explicit null.
                    constructorMask = constructorMask and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // Equal to 0xfffffffe only when "data" was read, so the direct constructor can be used.
        if (constructorMask == 0xfffffffe.toInt()) {
            return UniversalContentResponse(
                    data = data
            )
        }
        // The synthetic constructor is resolved once and reused; a race only repeats the lookup.
        val localConstructor: Constructor<UniversalContentResponse> = this.constructorRef ?:
        UniversalContentResponse::class.java.getDeclaredConstructor(UniversalContentData::class.java,
                Integer.TYPE,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The mask tells the constructor to use the default for data when the key was missing.
        return localConstructor.newInstance(data,
                constructorMask,
                null)
    }

    override fun toJson(writer: JsonWriter, value: UniversalContentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableUniversalContentDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
