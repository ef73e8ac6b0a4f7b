package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class DeviceAsSetupRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceAsSetupRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("credential_id")

    /**
     * An Any adapter yields Moshi's generic values, so JSON numbers come back as Double rather
     * than Long or Int.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "credentialId")

    override fun toString(): String = "GeneratedJsonAdapter(DeviceAsSetupRequest)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DeviceAsSetupRequest {
        var credentialId: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // No mask is kept: credentialId has no default, so an absent key and an explicit
                // null both give null.
                0 -> credentialId = nullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The primary constructor is always used because there is no defaulted property to
        // resolve.
        return DeviceAsSetupRequest(
            credentialId = credentialId
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: DeviceAsSetupRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        } else {
            writer.beginObject()
            writer.name("credential_id")
            nullableAnyAdapter.toJson(writer, value_.credentialId)
            writer.endObject()
        }
    }
}
