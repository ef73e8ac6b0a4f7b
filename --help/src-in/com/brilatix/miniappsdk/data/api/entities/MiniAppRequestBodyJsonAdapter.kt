package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MiniAppRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<MiniAppRequestBody>()  {
    /**
     * Name order must match the indices in fromJson's when branches; reordering these strings
     * remaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("command", "timestamp",
            "ver", "transaction", "meta", "headers")
    private val miniAppCommandAdapter: JsonAdapter<MiniAppCommand> = moshi.adapter<MiniAppCommand>(
            MiniAppCommand::class.java, emptySet(), "command")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "timestamp")
    private val metaAdapter: JsonAdapter<Meta> = moshi.adapter<Meta>(Meta::class.java,
        emptySet(), "meta")
    /**
     * Built as MutableMap<String, String> so the same adapter reads and writes the headers object.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "headers")

    override fun toString(): String = "GeneratedJsonAdapter(MiniAppRequestBody)"

    override fun fromJson(reader: JsonReader): MiniAppRequestBody {
        var command: MiniAppCommand? = null
        var timestamp: String? = null
        var ver: String? = null
        var transaction: String? = null
        var meta: Meta? = null
        var headers: Map<String, String>? = null


        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options; those are skipped so extra fields
            // never fail parsing.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, separately from an absent key, which
                    // is caught after endObject.
                    command = miniAppCommandAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("command", "command", reader)
                }
                1 -> {
                    timestamp = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("timestamp", "timestamp", reader)
                }
                2 -> {
                    ver = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("ver", "ver", reader)
                }
                3 -> {
                    transaction = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("transaction", "transaction", reader)
                }
                4 -> {
                    meta = metaAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("meta", "meta", reader)
                }
                5 -> {
                    // A null headers value fails like the other fields; an empty object yields an
                    // empty map and is accepted.
                    headers = mapOfStringStringAdapter.fromJson(reader)?:
                    throw Util.unexpectedNull("headers", "headers", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen stays null and throws missingProperty, so all six keys are required.
        return MiniAppRequestBody(
            command ?: throw Util.missingProperty("command", "command", reader),
            timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            ver ?: throw Util.missingProperty("ver", "ver", reader),
            transaction ?: throw Util.missingProperty("transaction", "transaction", reader),
            meta ?: throw Util.missingProperty("meta", "meta", reader),
            headers ?: throw Util.missingProperty("headers", "headers", reader)
        )
    }

    /**
     * Keys are written in declaration order, always all six, since no field can be null.
     */
    override fun toJson(writer: JsonWriter, value_: MiniAppRequestBody?) {
        // A null value is refused rather than written as JSON null; callers needing that wrap with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("command")
        miniAppCommandAdapter.toJson(writer, value_.command)
        writer.name("timestamp")
        stringAdapter.toJson(writer, value_.timestamp)
        writer.name("ver")
        stringAdapter.toJson(writer, value_.ver)
        writer.name("transaction")
        stringAdapter.toJson(writer, value_.transaction)
        writer.name("meta")
        metaAdapter.toJson(writer, value_.meta)
        writer.name("headers")
        mapOfStringStringAdapter.toJson(writer, value_.headers)
        writer.endObject()
    }
}
