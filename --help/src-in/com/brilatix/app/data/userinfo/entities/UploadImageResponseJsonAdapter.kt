package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```kotlin
 * val moshi: Moshi = ...
 * val jsonAdapter: UploadImageResponseJsonAdapter = UploadImageResponseJsonAdapter(moshi)
 * ```
 */
class UploadImageResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadImageResponse>() {
    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("UploadImageResponse").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "path"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "path")

    @Volatile
    private var constructorRef: Constructor<UploadImageResponse>? = null

    public override fun fromJson(reader: JsonReader): UploadImageResponse {
        var path: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present JSON null is stored as null and counts as set.
                    path = nullableStringAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x1.inv()
                }
            }
        }
        reader.endObject()
        // Bit 0 is cleared when "path" is read, so 0xfffffffe means the key was present, even if
        // its value was null.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UploadImageResponse(
                path = path
            )
        } else {
             // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<UploadImageResponse> = this.constructorRef ?:
                UploadImageResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Reached only when "path" never appeared; the set bit in mask0 makes the constructor
            // apply the declared default, and the null fills the marker parameter.
            return localConstructor.newInstance(
                path,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: UploadImageResponse?) {
        // Null values are rejected here; use nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        nullableStringAdapter.toJson(writer, value.path)
        writer.endObject()
    }
}
