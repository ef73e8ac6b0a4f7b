package com.brilatix.orderahead.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

/**
 * Reads and writes ErrorData using the single "code" key; other keys are skipped.
 */
class ErrorDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Cached reflectively once; a racing thread may look it up twice, which yields the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorData>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ErrorData)"
    }

    override fun fromJson(reader: JsonReader): ErrorData {
        // Bit 0 is cleared once "code" has been read
        var mask0 = -1

        var codeData: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null also counts as read and sets code to null.
                0x0 -> {
                    codeData = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                -0x1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -0x2 means bit 0 was cleared, so every field was present and the primary constructor can
        // be used directly.
        if (mask0 == -0x2) {
            return ErrorData(codeData)
        }

        // When "code" is absent, the synthetic default constructor is called with the mask, so the
        // Kotlin default applies.
        val constructor = fetchConstructorRef()
        return constructor.newInstance(codeData, mask0, null)
    }

    override fun toJson(writer: JsonWriter, data: ErrorData?) {
        if (data == null) {
            // Writing a null ErrorData is rejected; callers must wrap the adapter in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // "code" is always written, even when null.
        writer.name("code")
        nullableStringAdapter.toJson(writer, data.code)
        writer.endObject()
    }

    private fun fetchConstructorRef(): Constructor<ErrorData> =
        constructorRef ?: ErrorData::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
}
