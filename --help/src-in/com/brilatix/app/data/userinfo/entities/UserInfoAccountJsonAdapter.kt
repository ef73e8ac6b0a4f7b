package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```kotlin
 * val moshi: Moshi = ...
 * val jsonAdapter: UserInfoAccountJsonAdapter = UserInfoAccountJsonAdapter(moshi)
 * ```
 */
class UserInfoAccountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserInfoAccount>() {
    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("UserInfoAccount").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "landlord"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * Neither property has a default, so no mask is kept and the primary constructor is always
     * used.
     */
    public override fun fromJson(reader: JsonReader): UserInfoAccount {
        var id: String? = null
        var landlord: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options return -1 and their values are skipped, so extra keys never
            // fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> landlord = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key that is missing and one sent as JSON null both yield null here.
        return UserInfoAccount(
            id = id,
            landlord = landlord
        )
    }

    public override fun toJson(writer: JsonWriter, value: UserInfoAccount?) {
        // Writing a null account throws; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Null id or landlord is written as an explicit null under its key unless the writer skips
        // nulls.
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("landlord")
        nullableStringAdapter.toJson(writer, value.landlord)
        writer.endObject()
    }
}
