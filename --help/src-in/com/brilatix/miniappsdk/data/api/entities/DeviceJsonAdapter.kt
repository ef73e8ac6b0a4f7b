package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes a Device as a flat JSON object of six string fields; every field is required
 * and none may be JSON null.
 */
class DeviceJsonAdapter(moshi: Moshi) : JsonAdapter<Device>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carrier", "make", "model", "ver", "os", "osver")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "carrier")
    override fun toString(): String = "GeneratedJsonAdapter(Device)"
    override fun fromJson(reader: JsonReader): Device {
        var carrier: String? = null; var make: String? = null; var model: String? = null; var ver: String? = null; var os: String? = null; var osver: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, so the branch numbers
            // must stay in the same order as the names listed above.
            when (reader.selectName(options)) {
                // An explicit null is rejected here, separately from a key that is absent, which
                // is only detected after the loop.
                0 -> carrier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrier", "carrier", reader)
                1 -> make = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("make", "make", reader)
                2 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model", reader)
                3 -> ver = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ver", "ver", reader)
                4 -> os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os", "os", reader)
                5 -> osver = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osver", "osver", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null, so a missing field fails only after the whole
        // object has been consumed.
        return Device(carrier ?: throw Util.missingProperty("carrier", "carrier", reader), make
            ?: throw Util.missingProperty("make", "make", reader), model ?: throw Util.missingProperty("model", "model", reader), ver
            ?: throw Util.missingProperty("ver", "ver", reader), os ?: throw Util.missingProperty("os", "os", reader), osver
            ?: throw Util.missingProperty("osver", "osver", reader))
    }
    override fun toJson(writer: JsonWriter, value: Device?) {
        // This adapter never writes null itself; callers wanting nullable output must wrap it with
        // nullSafe().
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject(); writer.name("carrier"); stringAdapter.toJson(writer, value.carrier); writer.name("make"); stringAdapter.toJson(writer, value.make)
        writer.name("model"); stringAdapter.toJson(writer, value.model); writer.name("ver"); stringAdapter.toJson(writer, value.ver)
        writer.name("os"); stringAdapter.toJson(writer, value.os); writer.name("osver"); stringAdapter.toJson(writer, value.osver); writer.endObject()
    }
}
