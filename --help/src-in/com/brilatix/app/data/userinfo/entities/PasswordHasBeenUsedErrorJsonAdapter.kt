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
 * val jsonAdapter: PasswordHasBeenUsedErrorJsonAdapter = PasswordHasBeenUsedErrorJsonAdapter(moshi)
 * ```
 */
class PasswordHasBeenUsedErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PasswordHasBeenUsedError>() {
    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("PasswordHasBeenUsedError").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "statusCode",
        "timestamp",
        "path",
        "message"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "timestamp")

    private val nullableMessageAdapter: JsonAdapter<Message?> = moshi.adapter(Message::class.java,
        emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<PasswordHasBeenUsedError>? = null

    public override fun fromJson(reader: JsonReader): PasswordHasBeenUsedError {
        var statusCode: Int? = null
        var timestamp: String? = null
        var path: String? = null
        var message: Message? = null
        // All bits start set; a set bit means that parameter's default should be used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index into options, or -1 for a name not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here still clears the bit, so an explicit null replaces any
                    // default rather than falling back to it.
                    statusCode = nullableIntAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    timestamp = nullableStringAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    message = nullableMessageAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // Each of the four low bits starts set and is cleared when its key is read, so 0xfffffff0
        // means all four keys appeared. Example: only "path" and "message" read leaves 0xfffffff3.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PasswordHasBeenUsedError(
                statusCode = statusCode,
                timestamp = timestamp,
                path = path,
                message = message
            )
        } else {
             // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PasswordHasBeenUsedError> = this.constructorRef ?:
                PasswordHasBeenUsedError::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Message::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask's still-set bits make the defaults constructor use the declared default for
            // each key that never appeared; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                statusCode,
                timestamp,
                path,
                message,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: PasswordHasBeenUsedError?) {
        // Only non-null values are written; callers wanting null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        // Null fields are written under their key rather than omitted, unless the writer is set to
        // skip nulls.
        nullableIntAdapter.toJson(writer, value.statusCode)
        writer.name("timestamp")
        nullableStringAdapter.toJson(writer, value.timestamp)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value.path)
        writer.name("message")
        nullableMessageAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
