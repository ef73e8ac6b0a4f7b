package com.brilatix.app.data.forgotpassword.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Hand-written form of the adapter Moshi codegen produces for EmailRequest.
 */
class EmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EmailRequest>() {
    /**
     * Options lets selectName match the key without allocating a string; index 0 is "email".
     */
    private val options = JsonReader.Options.of("email")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "email")

    override fun toString() = "GeneratedJsonAdapter(EmailRequest)"

    @Suppress("unused")
    override fun fromJson(reader: JsonReader): EmailRequest {
        var email: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for email fails immediately rather than leaving the field
                // unset.
                0 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields never break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing email key throws here, after the whole object is consumed.
        return EmailRequest(
            email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EmailRequest?) {
        // Null is rejected; callers needing null output must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("email")

        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
