package com.brilatix.app.data.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignupBuildingJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignupBuilding>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "uuid",
            "name",
            "image_url")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(),
            "uuid")

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("SignupBuilding").append(')') }

    override fun fromJson(reader: JsonReader): SignupBuilding {
        var id: Long? = null
        var uuid: String? = null
        var name: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Case numbers follow the order of names given to Options.of; reordering one without
            // the other mixes up fields.
            when (reader.selectName(options)) {
                // A missing or null id leaves id null instead of raising an error, unlike Role.
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> uuid = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys stay null; a key repeated in the input keeps its last value.
        return SignupBuilding(
            id = id,
            uuid = uuid,
            name = name,
            imageUrl = imageUrl,
        )
    }

    /**
     * Null is rejected here; wrap with nullSafe() to write a null SignupBuilding.
     */
    override fun toJson(writer: JsonWriter, value: SignupBuilding?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, with explicit nulls for missing values.
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }
}
