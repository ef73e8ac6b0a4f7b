package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class ContextJsonAdapter internal constructor(moshi: Moshi) : JsonAdapter<Context>() {
    private val options: JsonReader.Options = JsonReader.Options.of("user_uuid", "building_uuid", "app_uuid", "appver", "appwl")
    /**
     * One non-null String adapter serves all five fields, since each is a required String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userUUID")
    /**
     * Parses a JSON object that must hold all five string keys, each non-null; for example,
     * omitting "appwl" throws a missing-property error.
     */
    override fun fromJson(reader: JsonReader): Context {
        var uuid: String? = null
        var buildingUUID: String? = null
        var appUUID: String? = null
        var version: String? = null
        var whiteLabelId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index n matches the nth name in options; keep both lists in the same order.
            when (reader.selectName(options)) {
                0 -> {
                    uuid = stringAdapter.fromJson(reader)
                    // An explicit null is rejected while reading, naming both the property and its
                    // JSON key in the error.
                    if (uuid == null) {
                        throw Util.unexpectedNull("userUUID", "user_uuid", reader)
                    }
                }
                1 -> {
                    buildingUUID = stringAdapter.fromJson(reader)
                    if (buildingUUID == null) {
                        throw Util.unexpectedNull("buildingUUID", "building_uuid", reader)
                    }
                }
                2 -> {
                    appUUID = stringAdapter.fromJson(reader)
                    if (appUUID == null) {
                        throw Util.unexpectedNull("appUUID", "app_uuid", reader)
                    }
                }
                3 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("appver", "appver", reader)
                    }
                }
                4 -> {
                    whiteLabelId = stringAdapter.fromJson(reader)
                    if (whiteLabelId == null) {
                        throw Util.unexpectedNull("appwl", "appwl", reader)
                    }
                }
                -1 -> {
                    // Keys outside the five known names are dropped, not stored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after endObject, so keys may arrive in any order; any one
        // missing key fails the whole parse.
        if (uuid == null) {
            throw Util.missingProperty("userUUID", "user_uuid", reader)
        }
        if (buildingUUID == null) {
            throw Util.missingProperty("buildingUUID", "building_uuid", reader)
        }
        if (appUUID == null) {
            throw Util.missingProperty("appUUID", "app_uuid", reader)
        }
        if (version == null) {
            throw Util.missingProperty("appver", "appver", reader)
        }
        if (whiteLabelId == null) {
            throw Util.missingProperty("appwl", "appwl", reader)
        }
        // Each local was checked above, so all five are non-null here despite their nullable
        // types.
        @Suppress("KotlinConstantConditions")
        return Context(uuid, buildingUUID, appUUID, version, whiteLabelId)
    }

    override fun toJson(writer: JsonWriter, value: Context?) {
        // Serializes only a non-null Context; every key is always written, in the options order.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("user_uuid")
        stringAdapter.toJson(writer, value!!.userUUID)
        writer.name("building_uuid")
        stringAdapter.toJson(writer, value.buildingUUID)
        writer.name("app_uuid")
        stringAdapter.toJson(writer, value.appUUID)
        writer.name("appver")
        stringAdapter.toJson(writer, value.appver)
        writer.name("appwl")
        stringAdapter.toJson(writer, value.appwl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Context)"
    }

}
