package com.brilatix.app.data.shuttle.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InboundOutboundRoutesResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InboundOutboundRoutesResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("path")

    private val nullablePathAdapter: JsonAdapter<Path?> = moshi.adapter(Path::class.java,
            emptySet(), "path")

    @Volatile
    private var constructorRef: Constructor<InboundOutboundRoutesResponseData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InboundOutboundRoutesResponseData)"


    override fun fromJson(reader: JsonReader): InboundOutboundRoutesResponseData {
        var path: Path? = null
        // mask0 starts at -1 with bit 0 set, meaning "path" has not been read; reading it clears
        // that bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    path = nullablePathAdapter.fromJson(reader)
                    // Clearing bit 0 marks "path" as present even when its JSON value is null.
                    mask0 = mask0 and (1.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The values of unknown names are discarded so the parse does not fail on
                    // them.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means "path" was present, so the primary constructor is called directly.
        return if (mask0 == -2) {
            InboundOutboundRoutesResponseData(
                path = path
            )
        } else {
            // When "path" is missing, the reflective default constructor applies the Kotlin
            // default; @Volatile lets threads reuse the cached lookup, and a race only repeats it.
            val localConstructor: Constructor<InboundOutboundRoutesResponseData> = this.constructorRef ?:
                    InboundOutboundRoutesResponseData::class.java.getDeclaredConstructor(Path::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            localConstructor.newInstance(
                    path,
                    mask0,
                    null)
        }
    }


    override fun toJson(writer: JsonWriter, value: InboundOutboundRoutesResponseData?) {
        if (value == null) {
            // A null value throws; use nullSafe() to write a nullable root.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        nullablePathAdapter.toJson(writer, value.path)
        writer.endObject()
    }
}
