package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunityForumPostResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityForumPostResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "current", "previous", "next",
            "count")

    private val nullableListOfCommunityForumPostAdapter: JsonAdapter<List<CommunityForumPost>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CommunityForumPost::class.java),
            emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "current")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "count")

    @Volatile
    private var constructorRef: Constructor<CommunityForumPostResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CommunityForumPostResponse)"

    override fun fromJson(reader: JsonReader): CommunityForumPostResponse {
        var data: List<CommunityForumPost>? = null
        var current: String? = null
        var previous: String? = null
        var next: String? = null
        var count: Int? = null
        // Bit i is cleared when option i is read; all ones means no field was seen yet.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableListOfCommunityForumPostAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                // An explicit JSON null still clears the bit, so the field becomes null instead of
                // its "" default.
                1 -> {
                    current = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed whole so the object can continue parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 clears exactly the five low bits, meaning every key was present, so the plain
        // constructor can be used without defaults.
        if (mask == -32) {
            return CommunityForumPostResponse(
                data = data,
                current = current,
                previous = previous,
                next = next,
                count = count
            )
        } else {
            // Synthetic defaults constructor: the trailing Int is the mask of params to default,
            // the marker disambiguates it. Cached after the first lookup; a race only repeats the
            // lookup.
            val localConstructor = constructorRef
                    ?: CommunityForumPostResponse::class.java.getDeclaredConstructor(List::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Set mask bits make the constructor use the declared default, e.g. mask -31 (only
            // data read) defaults current, previous, next and count.
            return localConstructor.newInstance(
                data,
                current,
                previous,
                next,
                count,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CommunityForumPostResponse?) {
        if (value == null) {
            // Top-level nulls are rejected here; nullSafe() is required to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five keys are always written, with null values emitted as JSON null.
        writer.name("data")
        nullableListOfCommunityForumPostAdapter.toJson(writer, value.data)
        writer.name("current")
        nullableStringAdapter.toJson(writer, value.current)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
