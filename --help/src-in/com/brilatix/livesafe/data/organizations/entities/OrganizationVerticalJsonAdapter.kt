package com.brilatix.livesafe.data.organizations.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrganizationVerticalJsonAdapter(
        moshi: Moshi
) : JsonAdapter<OrganizationVertical>() {
    /**
     * The order of these names fixes the indices matched in fromJson: "id" is 0 and "deleted_at"
     * is 9. Reordering here without updating the when branches assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "uuid",
            "name",
            "label",
            "description",
            "api_code",
            "vertical_id",
            "created_at",
            "updated_at",
            "deleted_at"
    )

    /**
     * The boxed Long type lets the adapter return null for a JSON null instead of failing on a
     * primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "id"
    )

    /**
     * One string adapter is shared by all eight string fields; the "uuid" label only names the
     * property used in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java,
            emptySet(),
            "uuid"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "verticalId"
    )

    override fun fromJson(reader: JsonReader): OrganizationVertical {
        reader.beginObject()

        var id: Long? = null
        var uuid: String? = null
        var name: String? = null
        var label: String? = null
        var description: String? = null
        var apiCode: String? = null
        var verticalId: Int? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null

        // Keys may arrive in any order; a repeated key overwrites the earlier value, and an absent
        // key leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> uuid = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> label = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> apiCode = nullableStringAdapter.fromJson(reader)
                6 -> verticalId = nullableIntAdapter.fromJson(reader)
                7 -> createdAt = nullableStringAdapter.fromJson(reader)
                8 -> updatedAt = nullableStringAdapter.fromJson(reader)
                9 -> deletedAt = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their values so that extra server
                    // fields never break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return OrganizationVertical(
                id,
                uuid,
                name,
                label,
                description,
                apiCode,
                verticalId,
                createdAt,
                updatedAt,
                deletedAt
        )
    }

    /**
     * Every field is written, including nulls, so serialized output always holds all ten keys in a
     * fixed order.
     */
    override fun toJson(writer: JsonWriter, value: OrganizationVertical?) {
        if (value == null) {
            // A null root object is rejected here; nullSafe() is the way to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)

        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("api_code")
        nullableStringAdapter.toJson(writer, value.apiCode)

        writer.name("vertical_id")
        nullableIntAdapter.toJson(writer, value.verticalId)

        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)

        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)

        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value.deletedAt)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrganizationVertical)"
}
