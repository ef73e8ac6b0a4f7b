package com.brilatix.app.data.signup.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignUpAuthJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpAuth>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token", "user")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    private val nullableSignUpAuthUserAdapter: JsonAdapter<SignUpAuthUser?> =
        moshi.adapter(SignUpAuthUser::class.java, emptySet(), "user")

    override fun toString(): String = "GeneratedJsonAdapter(SignUpAuth)"

    override fun fromJson(reader: JsonReader): SignUpAuth {
        reader.beginObject()
        var token: String? = null
        var user: SignUpAuthUser? = null
        // Keys may arrive in any order; a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                1 -> user = nullableSignUpAuthUserAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence mask is needed because neither property has a default; absent keys simply
        // stay null.
        return SignUpAuth(
            token,
            user,
        )
    }

    override fun toJson(writer: JsonWriter, value: SignUpAuth?) {
        if (value == null) {
            // Null input is rejected; wrap with nullSafe() to write nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written, with JSON null for absent values.
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("user")
        nullableSignUpAuthUserAdapter.toJson(writer, value.user)
        writer.endObject()
    }
}
