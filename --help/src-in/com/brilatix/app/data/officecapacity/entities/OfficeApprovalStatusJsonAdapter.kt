package com.brilatix.app.data.officecapacity.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OfficeApprovalStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfficeApprovalStatus>() {

    /**
     * Position in this list is the selectName index that the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "uuid",
        "description",
        "name"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "id"
    )

    /**
     * One adapter serves uuid, description and name; "uuid" only labels errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uuid"
    )

    /**
     * Volatile so a constructor found on one thread is seen by others; concurrent first calls may
     * each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<OfficeApprovalStatus>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OfficeApprovalStatus)"

    override fun fromJson(reader: JsonReader): OfficeApprovalStatus {
        reader.beginObject()
        // Each set bit marks a constructor parameter missing from the JSON, to be defaulted.
        var mask = -1
        var id: Int? = null
        var uuid: String? = null
        var description: String? = null
        var name: String? = null
        while (reader.hasNext()) {
            // A -1 result means the key is not in options.
            val select = reader.selectName(options)
            when (select) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared on presence, not on non-null, so an explicit JSON null is
                    // kept rather than replaced by the default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    uuid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF0 means bits 0 to 3 are clear: all four keys appeared, so no defaults are
        // needed.
        if (mask == 0xFFFFFFF0.toInt()) {
            return OfficeApprovalStatus(
                id = id,
                uuid = uuid,
                description = description,
                name = name
            )
        }

        // Parameter types must exactly match the synthetic defaults constructor, including the
        // primitive int mask and the marker.
        val constructor = constructorRef ?: OfficeApprovalStatus::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }

        // Example: JSON with only "id" and "name" gives mask 0xFFFFFFF6, so uuid and description
        // use their defaults.
        return constructor.newInstance(id, uuid, description, name, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: OfficeApprovalStatus?) {
        // This adapter rejects null; wrap it in nullSafe() to write nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
