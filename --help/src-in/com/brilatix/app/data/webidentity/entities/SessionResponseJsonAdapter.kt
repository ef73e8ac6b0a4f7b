package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SessionResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableSessionDataAdapter: JsonAdapter<SessionData?> =
        moshi.adapter(SessionData::class.java, emptySet(), "sessionData")

    @Volatile
    private var constructorRef: Constructor<SessionResponse>? = null

    override fun toString() = "GeneratedJsonAdapter(SessionResponse)"

    override fun fromJson(reader: JsonReader): SessionResponse {
        reader.beginObject()
        var sessionData: SessionData? = null
        // Each bit set means the matching parameter was absent and takes its default; starts with
        // all bits set.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sessionData = nullableSessionDataAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                -1 -> {
                    // Unknown keys are skipped so extra server fields never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // -2 means only bit 0 cleared, so every field was present and the plain constructor
        // suffices.
        if (mask == -2) {
            return SessionResponse(sessionData = sessionData)
        }

        // The synthetic defaults constructor is looked up once and cached; a racing thread may
        // repeat the lookup harmlessly.
        val constructor = constructorRef ?: SessionResponse::class.java.getDeclaredConstructor(
            SessionData::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return constructor.newInstance(
            sessionData,
            mask,
            null
        )
    }

    /**
     * The "data" key is always written, as JSON null when sessionData is null.
     */
    override fun toJson(writer: JsonWriter, value: SessionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableSessionDataAdapter.toJson(writer, value.sessionData)
        writer.endObject()
    }
}
