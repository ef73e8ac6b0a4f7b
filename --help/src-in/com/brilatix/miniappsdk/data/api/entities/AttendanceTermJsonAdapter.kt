package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class AttendanceTermJsonAdapter internal constructor(moshi: Moshi) : JsonAdapter<AttendanceTerm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "description", "is_required", "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uuid")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_required")
    /**
     * Reads a JSON object into AttendanceTerm without requiring any key.
     */
    override fun fromJson(reader: JsonReader): AttendanceTerm {
        var uuid: String? = null
        var description: String? = null
        var is_required: Boolean? = null
        var type: String? = null
        reader.beginObject()
        // Option indexes follow the order of names in options, so reordering that list would
        // misassign every field.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> uuid = nullableStringAdapter.fromJson(reader)
            1 -> description = nullableStringAdapter.fromJson(reader)
            2 -> is_required = nullableBooleanAdapter.fromJson(reader)
            3 -> type = nullableStringAdapter.fromJson(reader)
            -1 -> {
                // Unknown keys are skipped with their values, so extra server fields never fail
                // parsing.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Every field may be null or absent here; a missing key and an explicit null both yield
        // null.
        return AttendanceTerm(uuid, description, is_required, type)
    }

    override fun toJson(writer: JsonWriter, value: AttendanceTerm?) {
        // Writes a non-null object only; null values need this adapter wrapped with nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value!!.uuid)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("is_required")
        nullableBooleanAdapter.toJson(writer, value.is_required)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AttendanceTerm)"
    }

}
