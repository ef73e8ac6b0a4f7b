package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunityForumUpdatePostEmailedStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityForumUpdatePostEmailedStatusResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "post_id", "sender_uuid", "updated_at", "created_at")

    /**
     * id and post_id share one adapter, and the three string fields share another.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType, emptySet(), "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(), "senderUuid",
        )

    @Volatile
    private var constructorRef: Constructor<CommunityForumUpdatePostEmailedStatusResponse>? = null

    override fun fromJson(reader: JsonReader): CommunityForumUpdatePostEmailedStatusResponse {
        var i = -1

        var id: Long? = null

        var postId: Long? = null

        var senderUuid: String? = null

        var updatedAt: String? = null

        var createdAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order of the names in options; reordering that list requires
            // renumbering these branches and their bits.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    i = i and 1.inv()
                }
                1 -> {
                    postId = nullableLongAdapter.fromJson(reader)
                    i = i and 2.inv()
                }
                2 -> {
                    senderUuid = nullableStringAdapter.fromJson(reader)
                    i = i and 4.inv()
                }
                3 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    i = i and 8.inv()
                }
                4 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    i = i and 16.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each of the five fields clears its own bit from -1: 1, 2, 4, 8 and 16, totalling 31, so
        // -1 minus 31 gives -32 when all keys were read. Any other value means some key was
        // missing.
        return if (i == -32) {
            CommunityForumUpdatePostEmailedStatusResponse(
                id,
                postId,
                senderUuid,
                updatedAt,
                createdAt,
            )
        } else {
            // The defaults constructor takes the five fields, then the int mask and a marker
            // argument passed as null; set bits tell it which parameters fall back to their
            // declared default. The reflective lookup is cached after the first call.
            val localConstructor: Constructor<CommunityForumUpdatePostEmailedStatusResponse> =
                this.constructorRef ?: CommunityForumUpdatePostEmailedStatusResponse::class.java.getDeclaredConstructor(
					Long::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java,
					String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
				).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                id,
                postId,
                senderUuid,
                updatedAt,
                createdAt,
                i,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommunityForumUpdatePostEmailedStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are always written, including null values, in the same order as options.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("post_id")
        nullableLongAdapter.toJson(writer, value_.postId)
        writer.name("sender_uuid")
        nullableStringAdapter.toJson(writer, value_.senderUuid)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }

    override fun toString(): String = buildString(91) {
		append("GeneratedJsonAdapter(")
		append("CommunityForumUpdatePostEmailedStatusResponse")
		append(')')
	}
}
