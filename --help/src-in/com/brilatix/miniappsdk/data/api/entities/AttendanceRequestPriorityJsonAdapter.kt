package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttendanceRequestPriorityJsonAdapter(moshi: Moshi) : JsonAdapter<AttendanceRequestPriority>() {
    /**
     * The order of these names sets the indexes that selectName returns in fromJson, so reordering
     * them means changing the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "uuid", "description",
            "name")

    /**
     * The boxed Long type is used so that a JSON null maps to a null id instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uuid")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("AttendanceRequestPriority").append(')')
        }

    /**
     * Missing keys leave their field null; if a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): AttendanceRequestPriority {
        var id: Long? = null
        var uuid: String? = null
        var description: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> uuid = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped so that new server fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AttendanceRequestPriority(
            id = id,
            uuid = uuid,
            description = description,
            name = name
        )
    }

    /**
     * Null fields are passed to the nullable adapters, so they are written as JSON null unless the
     * writer is set to drop nulls.
     */
    override fun toJson(writer: JsonWriter, value_: AttendanceRequestPriority?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value_.uuid)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
