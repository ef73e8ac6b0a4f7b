package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ArticleCompanyJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleCompany>() {
    /**
     * The position of each name here is the index that selectName returns, so this list must stay
     * in step with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "uuid",
        "statement_descriptor", "logo_url")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "name")

    public override fun toString(): String = "GeneratedJsonAdapter(ArticleCompany)"

    public override fun fromJson(reader: JsonReader): ArticleCompany {
        // A zero here cannot be told apart from a real id of 0, so id__set records whether the key
        // was actually present.
        var id__ = 0L
        var id__set = false
        // These start as empty strings to match the constructor defaults, so an absent key gives
        // "" while a JSON null gives null.
        var name__: String? = ""
        var uuid__: String? = ""
        var statementDescriptor__: String? = ""
        var logoUrl__: String? = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null id is rejected at once; a missing id is rejected only after
                    // the whole object has been read.
                    id__ = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    id__set = true
                }
                1 -> name__ = nullableStringAdapter.fromJson(reader)
                2 -> uuid__ = nullableStringAdapter.fromJson(reader)
                3 -> statementDescriptor__ = nullableStringAdapter.fromJson(reader)
                4 -> logoUrl__ = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticleCompany(
            id = if (id__set) {
                id__
            } else {
                // An object such as {"name":"A"} reaches this point with id__set false and throws
                // here.
                throw Util.missingProperty("id", "id", reader)
            },
            name = name__,
            uuid = uuid__,
            statementDescriptor = statementDescriptor__,
            logoUrl = logoUrl__
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: ArticleCompany?) {
        // This adapter writes only non-null values; a nullable ArticleCompany has to go through
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        // The string fields are written even when they are null, so the output always lists the
        // same five keys in the same order as the options list.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("statement_descriptor")
        nullableStringAdapter.toJson(writer, value_.statementDescriptor)
        writer.name("logo_url")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.endObject()
    }
}
