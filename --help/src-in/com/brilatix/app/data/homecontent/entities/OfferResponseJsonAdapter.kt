package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfferResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OfferResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableOfferDataAdapter: JsonAdapter<OfferData?> = moshi.adapter(OfferData::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<OfferResponse>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("OfferResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OfferResponse {
        var data: OfferData? = null
        // Each bit cleared in mask0 marks a property read from JSON; bit 0 is "data". Starting at
        // -1 means every parameter is still unread and uses its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = nullableOfferDataAdapter.fromJson(reader)
                    mask0 = mask0 and (1).inv()
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped with their values, so extra server fields never
                    // fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == -2) {
            OfferResponse(
                data = data
            )
        } else {
            // With "data" absent, the synthetic default-args constructor is used so the Kotlin
            // default applies. It is looked up by reflection once and cached; a race only repeats
            // the lookup.
            val localConstructor: Constructor<OfferResponse> = this.constructorRef ?:
                OfferResponse::class.java.getDeclaredConstructor(OfferData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                data,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: OfferResponse?) {
        if (value == null) {
            // This adapter rejects a null root value; wrapping it with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableOfferDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
