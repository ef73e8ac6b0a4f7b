package com.brilatix.app.data.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Reads and writes ValidateEmail as a JSON object with one required string field, "email"; any
 * other keys are ignored on read.
 */
class ValidateEmailJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateEmail>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("email")

    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "email"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ValidateEmail" + ")"
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ValidateEmail {
        reader.beginObject()
        var email: String? = null
        while (reader.hasNext()) {
            // Index 0 is "email" as listed in options; -1 is any key not in options.
            when (reader.selectName(options)) {
                // An explicit JSON null for "email" fails here instead of leaving the field unset.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "email",
                    "email",
                    reader
                )
                -1 -> {
                    // Unknown keys must have both name and value consumed, or the reader would
                    // stop on the leftover value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with email still null means the key never appeared, which is reported as
        // missing rather than as null.
        return ValidateEmail(
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ValidateEmail?) {
        // A null ValidateEmail is rejected here; nullSafe() handles null before this adapter is
        // called.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
