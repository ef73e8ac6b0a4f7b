package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunityForumUpdatePostEmailedStatusBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CommunityForumUpdatePostEmailedStatusBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("post_uuid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "postUuid",
        )

    @Volatile
    private var constructorRef: Constructor<CommunityForumUpdatePostEmailedStatusBody>? = null

    override fun fromJson(reader: JsonReader): CommunityForumUpdatePostEmailedStatusBody {
        var i = -1

        var postUuid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    postUuid = nullableStringAdapter.fromJson(reader)
                    // Clear bit 0 even when the JSON value is null, so an explicit null overrides
                    // the default instead of triggering it.
                    i = i and 1.inv()
                }
                -1 -> {
                    // Unknown names are skipped along with their values so extra server fields
                    // don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // i starts at -1 with one bit per parameter; reading post_uuid clears bit 0, so -2 means
        // every parameter was present and the plain constructor can be used.
        return if (i == -2) {
            CommunityForumUpdatePostEmailedStatusBody(
                postUuid,
            )
        } else {
            // When post_uuid is absent, the synthetic defaults constructor receives the mask and
            // applies the declared default; the constructor is looked up once and cached in a
            // volatile field.
            val localConstructor: Constructor<CommunityForumUpdatePostEmailedStatusBody> =
                this.constructorRef ?: CommunityForumUpdatePostEmailedStatusBody::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                postUuid,
                i,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CommunityForumUpdatePostEmailedStatusBody?,
    ) {
        // Nulls are rejected here; callers writing nullable values must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post_uuid")
        nullableStringAdapter.toJson(writer, value_.postUuid)
        writer.endObject()
    }

    override fun toString(): String = buildString(91) {
		append("GeneratedJsonAdapter(")
		append("CommunityForumUpdatePostEmailedStatusBody")
		append(')')
	}
}
