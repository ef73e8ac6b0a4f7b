package com.brilatix.app.data.opensourcelicenses.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OpenSourceLicenseDataJsonAdapter(moshi: Moshi) : JsonAdapter<OpenSourceLicenseData>() {
    /**
     * Option indexes must match the when branches in fromJson: 0 is "license", 1 is "license_url".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("license", "license_url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "license")

    override fun toString(): String = "GeneratedJsonAdapter(OpenSourceLicenseData)"

    override fun fromJson(reader: JsonReader): OpenSourceLicenseData {
        var license: String? = null
        var licenseUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null or a missing key both leave the field null.
                0 -> license = nullableStringAdapter.fromJson(reader)
                1 -> licenseUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped, name then value, so extra fields in the input do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OpenSourceLicenseData(license, licenseUrl)
    }

    override fun toJson(writer: JsonWriter, value: OpenSourceLicenseData?) {
        if (value == null) {
            // Only a null top-level value fails here; null fields inside are written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("license")
        nullableStringAdapter.toJson(writer, value.license)
        writer.name("license_url")
        nullableStringAdapter.toJson(writer, value.licenseUrl)
        writer.endObject()
    }
}
