package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes SessionRequest using the JSON key "building_uuid"; other keys are ignored.
 */
class SessionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SessionRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("building_uuid")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "buildingUuid"
    )

    @Volatile
    private var constructorRef: Constructor<SessionRequest>? = null

    override fun fromJson(reader: JsonReader): SessionRequest {
        var buildingUuid: String? = null
        // All bits start set; clearing bit 0 records that "building_uuid" was present, even as
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    buildingUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Present key means the direct constructor; otherwise the property default applies.
        return if (mask0 == 0xfffffffe.toInt()
        ) {
            SessionRequest(
                buildingUuid = buildingUuid
            )
        } else {
            // Default-argument constructor is resolved once by reflection and reused; concurrent
            // first calls may each resolve it.
            val localConstructor: Constructor<SessionRequest> =
                this.constructorRef ?: SessionRequest::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                buildingUuid,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws; wrap in nullSafe(). "building_uuid" is always written, as null when
     * unset.
     */
    override fun toJson(writer: JsonWriter, value_: SessionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("building_uuid")
        nullableStringAdapter.toJson(writer, value_.buildingUuid)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SessionRequest)"
}
