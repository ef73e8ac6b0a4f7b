package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunityForumCreatePostBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityForumCreatePostBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("category_name", "subject",
        "body")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "categoryName")

    // Cached defaults constructor, resolved on first use
    @Volatile
    private var constructorRef: Constructor<CommunityForumCreatePostBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CommunityForumCreatePostBody)"

    override fun fromJson(reader: JsonReader): CommunityForumCreatePostBody {
        var categoryName: String? = null
        var subject: String? = null
        var body: String? = null
        // Starts with all bits set; each key seen clears its bit, so a JSON null still counts as
        // supplied and overrides the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    categoryName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped, never rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0–2 were all cleared, so every key was present (even if null) and the
        // primary constructor can be used without defaults.
        return if (mask0 == -8) {
            CommunityForumCreatePostBody(
                categoryName = categoryName,
                subject = subject,
                body = body,
            )
        } else {
            // Some key was absent: the synthetic defaults constructor takes the mask, where a set
            // bit means "use the Kotlin default", e.g. a missing category_name yields "" rather
            // than null.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CommunityForumCreatePostBody> =
                this.constructorRef ?:
                CommunityForumCreatePostBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
            localConstructor.newInstance(categoryName, subject, body, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CommunityForumCreatePostBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three keys are always written, with nulls emitted as JSON null, in this fixed order.
        writer.name("category_name")
        nullableStringAdapter.toJson(writer, value.categoryName)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.endObject()
    }
}
