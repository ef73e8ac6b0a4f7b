package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunityForumCreatePostReplyBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityForumCreatePostReplyBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "body")

    // Cached defaults constructor, resolved on first use
    @Volatile
    private var constructorRef: Constructor<CommunityForumCreatePostReplyBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CommunityForumCreatePostReplyBody)"

    override fun fromJson(reader: JsonReader): CommunityForumCreatePostReplyBody {
        var body: String? = null
        // Bit 0 tracks whether "body" was read; a JSON null still clears it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means bit 0 was cleared, so "body" appeared in the JSON. The default here is also
        // null, so both branches give the same value; only the constructor differs.
        return if (mask0 == -2) {
            CommunityForumCreatePostReplyBody(
                body = body,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CommunityForumCreatePostReplyBody> =
                this.constructorRef ?:
                CommunityForumCreatePostReplyBody::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The mask tells the defaults constructor which arguments to replace, and null fills
            // the marker slot.
            localConstructor.newInstance(body, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: CommunityForumCreatePostReplyBody?) {
        // Serialising a null value needs the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.endObject()
    }
}
