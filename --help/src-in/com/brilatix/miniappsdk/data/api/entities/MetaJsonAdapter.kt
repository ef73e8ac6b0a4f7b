package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Delegates each nested object to the adapter Moshi supplies for its type, so nested validation
 * rules apply there.
 */
class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("context", "device", "miniapp")
    private val contextAdapter: JsonAdapter<Context> = moshi.adapter(Context::class.java, emptySet(), "context")
    private val deviceAdapter: JsonAdapter<Device> = moshi.adapter(Device::class.java, emptySet(), "device")
    private val miniAppAdapter: JsonAdapter<MiniApp> = moshi.adapter(MiniApp::class.java, emptySet(), "miniApp")
    override fun toString(): String = "GeneratedJsonAdapter(Meta)"
    override fun fromJson(reader: JsonReader): Meta {
        var context: Context? = null; var device: Device? = null; var miniApp: MiniApp? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys hit -1 and are skipped with their values, so extra server fields do not
            // break parsing.
            when (reader.selectName(options)) {
                0 -> context = contextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context", "context", reader)
                1 -> device = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                // Error messages name the Kotlin property first and the JSON key second, which
                // differ only for miniApp.
                2 -> miniApp = miniAppAdapter.fromJson(reader) ?: throw Util.unexpectedNull("miniApp", "miniapp", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return Meta(context ?: throw Util.missingProperty("context", "context", reader), device
            ?: throw Util.missingProperty("device", "device", reader), miniApp ?: throw Util.missingProperty("miniApp", "miniapp", reader))
    }
    override fun toJson(writer: JsonWriter, value: Meta?) {
        // A null Meta is refused rather than written as JSON null.
        if (value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject(); writer.name("context"); contextAdapter.toJson(writer, value.context)
        writer.name("device"); deviceAdapter.toJson(writer, value.device); writer.name("miniapp"); miniAppAdapter.toJson(writer, value.miniApp); writer.endObject()
    }
}
