package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunityForumEmailBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityForumEmailBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("to", "body",
        "subject")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "to")

    // Cached defaults constructor, resolved on first use
    @Volatile
    private var constructorRef: Constructor<CommunityForumEmailBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CommunityForumEmailBody)"

    override fun fromJson(reader: JsonReader): CommunityForumEmailBody {
        var to: String? = null
        var body: String? = null
        var subject: String? = null
        // Bits 0, 1 and 2 stand for to, body and subject; a key that appears clears its bit even
        // if its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    to = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means to, body and subject were all present; if any is missing, the defaults
        // constructor turns it into "".
        return if (mask0 == -8) {
            CommunityForumEmailBody(
                to = to,
                body = body,
                subject = subject,
            )
        } else {
            // Cached after the first lookup, so reflection only runs once; a race just repeats the
            // same harmless lookup.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CommunityForumEmailBody> =
                this.constructorRef ?:
                CommunityForumEmailBody::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(to, body, subject, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CommunityForumEmailBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nulls are written explicitly, so a decoded null round-trips as null rather than being
        // dropped.
        writer.name("to")
        nullableStringAdapter.toJson(writer, value.to)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)
        writer.endObject()
    }
}
