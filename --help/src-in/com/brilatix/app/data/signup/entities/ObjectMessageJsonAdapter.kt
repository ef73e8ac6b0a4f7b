package com.brilatix.app.data.signup.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ObjectMessageJsonAdapter(moshi: Moshi) : JsonAdapter<ObjectMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error", "statusCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "error")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    @Volatile
    private var constructorRef: Constructor<ObjectMessage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ObjectMessage)"

    override fun fromJson(reader: JsonReader): ObjectMessage {
        reader.beginObject()
        var error: String? = null
        var statusCode: Int? = null
        // Each bit starts set and is cleared once its field is read; -1 means no field seen yet.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (0b001).inv()
                }
                1 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0b010).inv()
                }
                -1 -> {
                    // Unknown keys are skipped so extra server fields do not fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 has bits 0 and 1 cleared, meaning both keys were present, so the plain constructor
        // applies.
        return if (mask0 == -4) {
            ObjectMessage(
                error,
                statusCode,
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the presence mask
            val localConstructor: Constructor<ObjectMessage> = constructorRef ?: ObjectMessage::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Bits still set in mask0 tell the constructor which parameters to replace with their
            // declared defaults.
            localConstructor.newInstance(
                error,
                statusCode,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ObjectMessage?) {
        if (value == null) {
            // Null input is rejected here; callers needing nulls must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still written by name, so output always carries both keys.
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("statusCode")
        nullableIntAdapter.toJson(writer, value.statusCode)
        writer.endObject()
    }
}
