package com.brilatix.app.data.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthJsonAdapter(moshi: Moshi) : JsonAdapter<Auth>() {
    /**
     * selectName returns each field's index in this list, so the order of the names must match the
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "token")
    private val nullableUserAuthAdapter: JsonAdapter<UserAuth?> =
        moshi.adapter(UserAuth::class.java, emptySet(), "user")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(Auth)"

    override fun fromJson(reader: JsonReader): Auth {
        reader.beginObject()
        var user: UserAuth? = null
        var token: String? = null
        // Keys can come in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> user = nullableUserAuthAdapter.fromJson(reader)
                1 -> token = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so new server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are nullable, so an empty object still parses into an Auth with a null user
        // and a null token.
        return Auth(user, token)
    }

    override fun toJson(writer: JsonWriter, value: Auth?) {
        // A null Auth cannot be written directly; callers must wrap this adapter in nullSafe() to
        // write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        nullableUserAuthAdapter.toJson(writer, value.user)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.endObject()
    }
}
