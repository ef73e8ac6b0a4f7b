package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Moshi adapter for a single reply. There are nine properties, so bits 0 to 8 of the mask track
 * which keys were read.
 */
internal class CommunityForumPostReplyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityForumPostReply>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid",
            "sender_uuid", "post_id", "body", "created_at", "updated_at", "deleted_at",
            "senderInfo")

    /**
     * A boxed Long is used so that a JSON null can be read as null for id and post_id.
     */
    private val nullableLongAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    /**
     * One String adapter is shared by every text field. The "uuid" name is only used in error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "uuid")

    private val nullableCommunityForumPostSenderInfoAdapter: JsonAdapter<CommunityForumPostSenderInfo> =
            moshi.adapter(CommunityForumPostSenderInfo::class.java, emptySet(), "senderInfo")

    @Volatile
    private var constructorRef: Constructor<CommunityForumPostReply>? = null

    override fun fromJson(reader: JsonReader): CommunityForumPostReply {
        var id: Long? = null
        var uuid: String? = null
        var senderUuid: String? = null
        var postId: Long? = null
        var body: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var senderInfo: CommunityForumPostSenderInfo? = null
        // Every bit starts set. Each key that is read clears its own bit, from bit 0 (id) up to
        // bit 8 (senderInfo).
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> { id = nullableLongAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> { uuid = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> { senderUuid = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> { postId = nullableLongAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> { body = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> { createdAt = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> { updatedAt = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFFBF.toInt()
                }
                7 -> { deletedAt = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0xFFFFFF7F.toInt()
                }
                8 -> { senderInfo = nullableCommunityForumPostSenderInfoAdapter.fromJson(reader)
                        // 0xFFFFFEFF clears bit 8. The masks follow the parameter order, so
                        // reordering the constructor parameters would need new masks.
                        mask = mask and 0xFFFFFEFF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE00 means all nine keys were seen. For example, if "body" is missing, bit 4 stays
        // set and the reflective path fills in "" for it.
        return if (mask == 0xFFFFFE00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CommunityForumPostReply(id = id, uuid = uuid, senderUuid = senderUuid, postId = postId, body = body, createdAt = createdAt, updatedAt = updatedAt, deletedAt = deletedAt, senderInfo = senderInfo)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?: CommunityForumPostReply::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, String::class.java,
                      Long::class.javaObjectType, String::class.java, String::class.java, String::class.java, String::class.java, CommunityForumPostSenderInfo::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { constructorRef = it }
            // The mask is passed so the constructor can apply the defaults for any parameters
            // whose bits are still set.
            localConstructor.newInstance(id, uuid, senderUuid, postId, body, createdAt, updatedAt, deletedAt, senderInfo, mask, null)
        }
    }

    /**
     * A null value is rejected here. Callers must wrap the adapter with nullSafe() to write nulls.
     */
    override fun toJson(writer: JsonWriter, value: CommunityForumPostReply?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("sender_uuid")
        nullableStringAdapter.toJson(writer, value.senderUuid)
        writer.name("post_id")
        nullableLongAdapter.toJson(writer, value.postId)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value.body)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.name("senderInfo")
        nullableCommunityForumPostSenderInfoAdapter.toJson(writer, value.senderInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommunityForumPostReply)"
}
