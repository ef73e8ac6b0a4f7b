package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Moshi adapter for the paged replies response. A key that is absent leaves the property at its
 * Kotlin default, while an explicit JSON null sets it to null.
 */
internal class CommunityForumPostRepliesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityForumPostRepliesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data", "previous", "next",
            "count")

    private val nullableListOfCommunityForumPostReplyAdapter: JsonAdapter<List<CommunityForumPostReply>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CommunityForumPostReply::class.java), emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "previous")

    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<CommunityForumPostRepliesResponse>? = null

    override fun fromJson(reader: JsonReader): CommunityForumPostRepliesResponse {
        var data: List<CommunityForumPostReply>? = null
        var previous: String? = null
        var next: String? = null
        var count: Int? = null
        // Starts with all bits set. Bit i is cleared once option i is read, so a set bit means
        // "use the default for parameter i".
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> { data = nullableListOfCommunityForumPostReplyAdapter.fromJson(reader)
                        // Clears bit 0 (data), even when the JSON value is null, because an
                        // explicit null still counts as present.
                        mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> { previous = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> { next = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> { count = nullableIntAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means the low four bits are cleared, so all four keys appeared and no
        // defaults are needed.
        return if (mask == 0xFFFFFFF0.toInt()) {
            CommunityForumPostRepliesResponse(
                    data = data,
                    previous = previous,
                    next = next,
                    count = count
            )
        } else {
            // The synthetic defaults constructor takes the four values, then the mask, then a
            // marker. It is looked up once and cached in the volatile field, so a race only
            // repeats the lookup.
            val localConstructor = constructorRef ?: CommunityForumPostRepliesResponse::class.java
                .getDeclaredConstructor(List::class.java, String::class.java,
                String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            // The trailing null fills the marker slot. The mask decides which arguments are
            // replaced by defaults.
            localConstructor.newInstance(data, previous, next, count, mask, null)
        }
    }

    /**
     * Writes every property, including nulls, so every key is present when the output is read
     * back.
     */
    override fun toJson(writer: JsonWriter, value: CommunityForumPostRepliesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableListOfCommunityForumPostReplyAdapter.toJson(writer, value.data)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommunityForumPostRepliesResponse)"
}
