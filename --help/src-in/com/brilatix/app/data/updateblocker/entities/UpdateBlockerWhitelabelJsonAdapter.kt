package com.brilatix.app.data.updateblocker.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for UpdateBlockerWhitelabel that matches the snake_case keys to the properties.
 */
class UpdateBlockerWhitelabelJsonAdapter(moshi: Moshi): JsonAdapter<UpdateBlockerWhitelabel>() {

    /**
     * The order of these names must match the when branches in fromJson; index 0 is "uuid", index
     * 4 is "brand_identifier".
     */
    private val options = JsonReader.Options.of("uuid",
            "ios_url", "android_url", "icon_url", "brand_identifier")

    /**
     * A single nullable String adapter is shared by all five fields, so an explicit JSON null
     * becomes Kotlin null.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, setOf<Annotation>(), "uuid")

    override fun toString() = "GeneratedJsonAdapter(${"UpdateBlockerWhitelabel"})"

    override fun fromJson(reader: JsonReader): UpdateBlockerWhitelabel {
        var uuid: String? = null
        var iosUrl: String? = null
        var androidUrl: String? = null
        var iconUrl: String? = null
        var brandIdentifier: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key's value is skipped
            // without error.
            when (reader.selectName(options)) {
                0 -> uuid = nullableStringAdapter.fromJson(reader)
                1 -> iosUrl = nullableStringAdapter.fromJson(reader)
                2 -> androidUrl = nullableStringAdapter.fromJson(reader)
                3 -> iconUrl = nullableStringAdapter.fromJson(reader)
                4 -> brandIdentifier = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that are absent stay null; a key that appears twice keeps its last value.
        return UpdateBlockerWhitelabel(
                uuid = uuid,
                iosUrl = iosUrl,
                androidUrl = androidUrl,
                iconUrl = iconUrl,
                brandIdentifier = brandIdentifier
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateBlockerWhitelabel?) {
        if (value == null) {
            // Null is rejected here; wrap the adapter with nullSafe() to allow a top-level null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null, so output always has all five keys.
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)

        writer.name("ios_url")
        nullableStringAdapter.toJson(writer, value.iosUrl)

        writer.name("android_url")
        nullableStringAdapter.toJson(writer, value.androidUrl)

        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value.iconUrl)

        writer.name("brand_identifier")
        nullableStringAdapter.toJson(writer, value.brandIdentifier)

        writer.endObject()
    }
}
