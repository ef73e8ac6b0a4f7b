package com.brilatix.app.data.forgotpassword.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ValidateCodeRequest as a JSON object with the keys "code" and "email"; both are
 * required and neither may be null.
 */
class ValidateCodeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidateCodeRequest>() {
    /**
     * selectName returns the index of a matched key in this list, so the order here must match the
     * 0 and 1 branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "email")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "email")

    override fun toString(): String = "GeneratedJsonAdapter(ValidateCodeRequest)"

    override fun fromJson(reader: JsonReader): ValidateCodeRequest {
        var code: Int? = null
        var email: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at once, rather than being treated like a
                // missing key.
                0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Keys other than "code" and "email" are skipped with their values, so extra
                  // fields in a response do not cause a failure.
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails here; if a key appears more than once, the last value
        // read wins.
        return ValidateCodeRequest(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ValidateCodeRequest?) {
        if (value == null) {
            // This adapter never writes JSON null; callers that need null output must wrap it with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
