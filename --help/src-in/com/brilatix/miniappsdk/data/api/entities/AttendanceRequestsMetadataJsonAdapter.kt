package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttendanceRequestsMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<AttendanceRequestsMetadata>() {
    /**
     * Index 0 is building_capacity and index 1 is approved_requests_count; this has to match the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("building_capacity",
            "approved_requests_count")

    /**
     * One nullable Int adapter serves both fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "buildingCapacity")

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("AttendanceRequestsMetadata").append(')')
        }

    override fun fromJson(reader: JsonReader): AttendanceRequestsMetadata {
        var buildingCapacity: Int? = null
        var approvedRequestsCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> buildingCapacity = nullableIntAdapter.fromJson(reader)
                1 -> approvedRequestsCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped so that extra server fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttendanceRequestsMetadata(
            buildingCapacity = buildingCapacity,
            approvedRequestsCount = approvedRequestsCount
        )
    }

    /**
     * A null value must be wrapped with nullSafe() by the caller; null fields inside are written
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: AttendanceRequestsMetadata?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("building_capacity")
        nullableIntAdapter.toJson(writer, value_.buildingCapacity)
        writer.name("approved_requests_count")
        nullableIntAdapter.toJson(writer, value_.approvedRequestsCount)
        writer.endObject()
    }
}
