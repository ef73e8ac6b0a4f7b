package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class AttachableJsonAdapter(moshi: Moshi) : JsonAdapter<Attachable>() {

    /**
     * Option indexes are the branch numbers in fromJson; reordering or inserting a name here
     * requires renumbering every branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid", "title", "name", "image_url",
        "start_at", "type", "description", "duration",
        "subtitle", "price", "end_at","rsvp_enabled",
        "status", "description_title")

    /**
     * One nullable String adapter serves all string fields; the "uuid" label only names the
     * property in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "uuid")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "duration")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "price")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "rsvpEnabled")
    
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Attachable").append(')')
    }

    override fun fromJson(reader: JsonReader): Attachable {
        var uuid: String? = null
        var title: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var startAt: String? = null
        var type: String? = null
        var description: String? = null
        var duration: Long? = null
        var subtitle: String? = null
        var price: Int? = null
        var endAt: String? = null
        var rsvpEnabled: Boolean? = null
        var status: String? = null
        var descriptionTitle: String? = null

        // Fields absent from the object stay null, matching the data class defaults rather than
        // failing.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> startAt = nullableStringAdapter.fromJson(reader)
                5 -> type = nullableStringAdapter.fromJson(reader)
                6 -> description = nullableStringAdapter.fromJson(reader)
                7 -> duration = nullableLongAdapter.fromJson(reader)
                8 -> subtitle = nullableStringAdapter.fromJson(reader)
                9 -> price = nullableIntAdapter.fromJson(reader)
                10 -> endAt = nullableStringAdapter.fromJson(reader)
                11 -> rsvpEnabled = nullableBooleanAdapter.fromJson(reader)
                12 -> status = nullableStringAdapter.fromJson(reader)
                13 -> descriptionTitle = nullableStringAdapter.fromJson(reader)
                else -> {
                    // Unknown keys are skipped name and value together, so new server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Attachable(uuid, title, name, imageUrl, startAt, type, description,
        duration, subtitle, price, endAt, rsvpEnabled, status, descriptionTitle)
    }

    override fun toJson(writer: JsonWriter, value: Attachable?) {
        // A null Attachable is rejected here; callers wanting null output must wrap this adapter
        // with nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Null fields are still written by name, so nulls appear in output only if the writer
        // serializes nulls.
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value?.uuid)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value?.title)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value?.name)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value?.imageUrl)
        writer.name("start_at")
        nullableStringAdapter.toJson(writer, value?.startAt)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value?.type)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value?.description)
        writer.name("duration")
        nullableLongAdapter.toJson(writer, value?.duration)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value?.subtitle)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value?.price)
        writer.name("end_at")
        nullableStringAdapter.toJson(writer, value?.endAt)
        writer.name("rsvp_enabled")
        nullableBooleanAdapter.toJson(writer, value?.rsvpEnabled)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value?.status)
        writer.name("description_title")
        nullableStringAdapter.toJson(writer, value?.descriptionTitle)
        writer.endObject()
    }
}
