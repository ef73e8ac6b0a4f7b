package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes SessionData; only the "session" key is recognized, anything else is skipped.
 */
class SessionDataJsonAdapter(moshi: Moshi) : JsonAdapter<SessionData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("session")
    private val nullableSessionAdapter: JsonAdapter<Session?> =
        moshi.adapter(Session::class.java, emptySet(), "session")

    @Volatile
    private var constructorRef: Constructor<SessionData>? = null

    override fun fromJson(reader: JsonReader): SessionData {
        var session: Session? = null
        // Bit 0 is cleared once "session" is read, even as null; if it stays set the default
        // applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    session = nullableSessionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means "session" was present, so the public constructor is used directly.
        return if (mask0 == 0xfffffffe.toInt()
        ) {
            SessionData(
                session = session
            )
        } else {
            // Without "session" the default-argument constructor is used, found reflectively once
            // and cached in the volatile field.
            val localConstructor: Constructor<SessionData> =
                this.constructorRef ?: SessionData::class.java.getDeclaredConstructor(
                    Session::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                session,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on null; wrap with nullSafe() for nullable values. "session" is always written, as
     * null if absent.
     */
    override fun toJson(writer: JsonWriter, value_: SessionData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("session")
        nullableSessionAdapter.toJson(writer, value_.session)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SessionData)"
}
