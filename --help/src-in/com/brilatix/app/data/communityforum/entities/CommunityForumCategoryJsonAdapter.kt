package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommunityForumCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<CommunityForumCategory>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "uuid", "name", "created_at", "updated_at", "deleted_at"
    )

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    /**
     * Cached synthetic constructor; the volatile field lets other threads see the value once it is
     * set.
     */
    @Volatile
    private var constructorRef: Constructor<CommunityForumCategory>? = null

    override fun fromJson(reader: JsonReader): CommunityForumCategory {
        var id: Long? = null
        var uuid: String? = null
        var name: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        // There is one bit per constructor parameter, bits 0 to 5; a cleared bit means the key was
        // present.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                    // Each case clears its own bit with mask and ~(1 shl n): -2, -3, -5, -9, -17
                    // and -33 cover bits 0 to 5.
                    mask = mask and -2
                }

                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and -3
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and -5
                }

                3 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and -9
                }

                4 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and -17
                }

                5 -> {
                    deletedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and -33
                }
            }
        }
        reader.endObject()

        // -64 is -1 with the low six bits cleared, which happens only when all six keys appeared.
        if (mask == -64) {
            return CommunityForumCategory(id, uuid, name, createdAt, updatedAt, deletedAt)
        }

        // Parameter types must match the synthetic constructor exactly: the boxed Long, five
        // Strings, the int mask and the marker.
        val ctor = constructorRef ?: CommunityForumCategory::class.java.getDeclaredConstructor(
            Long::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // The mask tells the constructor which parameters to replace with their declared defaults.
        return ctor.newInstance(id, uuid, name, createdAt, updatedAt, deletedAt, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CommunityForumCategory?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including nulls, using the same JSON names that fromJson reads.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommunityForumCategory)"
}
