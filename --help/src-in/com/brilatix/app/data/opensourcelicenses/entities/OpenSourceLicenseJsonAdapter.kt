package com.brilatix.app.data.opensourcelicenses.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OpenSourceLicenseJsonAdapter(moshi: Moshi) : JsonAdapter<OpenSourceLicense>() {
    /**
     * The order of these names fixes the indexes 0 to 6 used in fromJson; reordering or inserting
     * a name requires renumbering every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "project", "description",
        "version", "url",
        "developers", "year",
        "licenses")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "project")
    /**
     * Lists are read through Moshi's parameterized List adapter, so element types come from the
     * Moshi instance, including the OpenSourceLicenseData adapter for licenses.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "developers")
    private val nullableListOfOpenSourceLicenseDataAdapter: JsonAdapter<List<OpenSourceLicenseData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, OpenSourceLicenseData::class.java), emptySet(), "licenses")

    override fun toString(): String = "GeneratedJsonAdapter(OpenSourceLicense)"

    override fun fromJson(reader: JsonReader): OpenSourceLicense {
        var project: String? = null
        var description: String? = null
        var version: String? = null
        var url: String? = null
        var developers: List<String>? = null
        var year: String? = null
        var licenses: List<OpenSourceLicenseData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options; repeated keys overwrite, so the
            // last value wins.
            when (reader.selectName(options)) {
                0 -> project = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> version = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                4 -> developers = nullableListOfStringAdapter.fromJson(reader)
                5 -> year = nullableStringAdapter.fromJson(reader)
                6 -> licenses = nullableListOfOpenSourceLicenseDataAdapter.fromJson(reader)
                -1 -> {
                    // skipName and skipValue both run so the reader stays aligned on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys arrive as null, matching the data class defaults, so the result equals one
        // built without those fields.
        return OpenSourceLicense(project, description, version, url, developers, year, licenses)
    }

    override fun toJson(writer: JsonWriter, value: OpenSourceLicense?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is always written, with JSON null for absent values, so output always carries
        // all seven keys.
        writer.beginObject()
        writer.name("project")
        nullableStringAdapter.toJson(writer, value.project)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value.version)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("developers")
        nullableListOfStringAdapter.toJson(writer, value.developers)
        writer.name("year")
        nullableStringAdapter.toJson(writer, value.year)
        writer.name("licenses")
        nullableListOfOpenSourceLicenseDataAdapter.toJson(writer, value.licenses)
        writer.endObject()
    }
}
