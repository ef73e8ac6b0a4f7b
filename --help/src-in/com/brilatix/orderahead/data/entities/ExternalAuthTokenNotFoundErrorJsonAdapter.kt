package com.brilatix.orderahead.data.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

/**
 * Adapter for ExternalAuthTokenNotFoundError; maps the "data" key to errorData and skips every
 * other key.
 */
class ExternalAuthTokenNotFoundErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExternalAuthTokenNotFoundError>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    private val nullableErrorDataAdapter: JsonAdapter<ErrorData?> = moshi.adapter(ErrorData::class.java, emptySet(), "errorData")

    @Volatile
    private var constructorRef: Constructor<ExternalAuthTokenNotFoundError>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExternalAuthTokenNotFoundError)"
    }

    override fun fromJson(reader: JsonReader): ExternalAuthTokenNotFoundError {
        // Bit 0 is cleared once "data" has been read
        var mask0 = -1

        var errorData: ErrorData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A nested ErrorData is parsed by the ErrorData adapter taken from Moshi; a JSON
                // null gives null.
                0x0 -> {
                    errorData = nullableErrorDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                -0x1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Mask -0x2 means "data" was present, so the primary constructor is enough.
        if (mask0 == -0x2) {
            return ExternalAuthTokenNotFoundError(errorData)
        }

        // "data" was absent; the default constructor with mask 0x1 set applies the null default.
        val constructor = fetchConstructorRef()
        return constructor.newInstance(errorData, mask0, null)
    }

    override fun toJson(writer: JsonWriter, e: ExternalAuthTokenNotFoundError?) {
        // A null value is rejected; wrap in nullSafe() to allow it.
        if (e == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The "data" key is always written, with null when errorData is null.
        writer.name("data")
        nullableErrorDataAdapter.toJson(writer, e.errorData)
        writer.endObject()
    }

    /**
     * Looked up the first time a field is missing and kept for later calls.
     */
    private fun fetchConstructorRef(): Constructor<ExternalAuthTokenNotFoundError> =
        constructorRef ?: ExternalAuthTokenNotFoundError::class.java.getDeclaredConstructor(
            ErrorData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
}
