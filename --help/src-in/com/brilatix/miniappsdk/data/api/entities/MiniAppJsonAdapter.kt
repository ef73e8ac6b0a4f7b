package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Both keys are required strings, and neither has a default, so there is no mask or reflective
 * constructor.
 */
class MiniAppJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MiniApp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mapp", "mappver")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "mapp")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MiniApp").append(')')
    }

    override fun fromJson(reader: JsonReader): MiniApp {
        var mapp: String? = null
        var mappver: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indices 0 and 1 follow the order of the names in options.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are ignored so extra server fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws unexpectedNull. An absent key is caught later by
                // missingProperty.
                0 -> mapp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mapp",
                        "mapp", reader)
                1 -> mappver = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("mappver", "mappver", reader)
            }
        }
        reader.endObject()
        // Missing checks run only after endObject, so the first absent key is the one reported.
        return MiniApp(
                mapp = mapp ?: throw Util.missingProperty("mapp", "mapp", reader),
                mappver = mappver ?: throw Util.missingProperty("mappver", "mappver", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MiniApp?) {
        // A null root value fails. Wrap the adapter in nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("mapp")
        stringAdapter.toJson(writer, value.mapp)
        writer.name("mappver")
        stringAdapter.toJson(writer, value.mappver)
        writer.endObject()
    }
}
