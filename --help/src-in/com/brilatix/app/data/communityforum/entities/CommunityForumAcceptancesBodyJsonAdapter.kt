package com.brilatix.app.data.communityforum.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Follows the shape of a Moshi generated adapter: a bit mask records which fields were present so
 * that defaults can be applied to the absent ones.
 */
class CommunityForumAcceptancesBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CommunityForumAcceptancesBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "user_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    @Volatile
    private var constructorRef: Constructor<CommunityForumAcceptancesBody>? = null

    override fun fromJson(reader: JsonReader): CommunityForumAcceptancesBody {
        var uuid: String? = null
        var userUuid: String? = null
        // Every bit starts set, meaning "use default"; clearing bit n marks parameter n as read
        // from the JSON.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes match the order of names in options; -1 means an unknown key, whose name and
            // value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    // -2 clears bit 0, the uuid bit.
                    mask = mask and -2
                }

                1 -> {
                    userUuid = nullableStringAdapter.fromJson(reader)
                    // -3 clears bit 1, the user_id bit.
                    mask = mask and -3
                }
            }
        }
        reader.endObject()

        // -4 means both bits are cleared, so every value came from the JSON and the plain
        // constructor can be called without defaults.
        if (mask == -4) {
            return CommunityForumAcceptancesBody(uuid, userUuid)
        }

        // The synthetic defaults constructor takes the mask plus a marker; it is looked up once
        // and cached, and a race only repeats the lookup.
        val ctor = constructorRef ?: CommunityForumAcceptancesBody::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Set bits in the mask make the constructor use the Kotlin defaults; an explicit JSON null
        // stays null.
        return ctor.newInstance(uuid, userUuid, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CommunityForumAcceptancesBody?) {
        // Null values are rejected here; callers must wrap the adapter in nullSafe() to write
        // them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userUuid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CommunityForumAcceptancesBody)"
}
