package com.brilatix.app.data.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RoleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Role>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "uuid",
        "name",
        "display_name",
        "description",
        "global",
        "created_at",
        "updated_at",
        "deleted_at",
        "permissions",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "uuid",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "global",
    )

    private val nullableListOfPermissionAdapter: JsonAdapter<List<Permission>?> =
        moshi.adapter<List<Permission>?>(
            Types.newParameterizedType(List::class.java, Permission::class.java),
            emptySet(),
            "permissions",
        )

    /**
     * Capacity 29 is the length of "GeneratedJsonAdapter(Role)" plus room to spare.
     */
    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("Role").append(')') }

    override fun fromJson(reader: JsonReader): Role {
        var id: Long? = null
        var uuid: String? = null
        var name: String? = null
        var displayName: String? = null
        var description: String? = null
        var global: Boolean? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var permissions: List<Permission>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, so each case number
            // must match its position in the Options.of list.
            when (reader.selectName(options)) {
                // A JSON null for id is rejected here, separately from a missing id, which is
                // caught when the Role is built.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> uuid = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> displayName = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> global = nullableBooleanAdapter.fromJson(reader)
                6 -> createdAt = nullableStringAdapter.fromJson(reader)
                7 -> updatedAt = nullableStringAdapter.fromJson(reader)
                8 -> deletedAt = nullableStringAdapter.fromJson(reader)
                9 -> permissions = nullableListOfPermissionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields seen more than once keep the last value read; only id is checked for absence.
        return Role(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            uuid = uuid,
            name = name,
            displayName = displayName,
            description = description,
            global = global,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt,
            permissions = permissions,
        )
    }

    override fun toJson(writer: JsonWriter, value: Role?) {
        if (value == null) {
            // This adapter does not accept null itself; callers wanting null output must use
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, so null fields appear as explicit JSON nulls rather than being
        // left out.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("global")
        nullableBooleanAdapter.toJson(writer, value.global)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.name("permissions")
        nullableListOfPermissionAdapter.toJson(writer, value.permissions)
        writer.endObject()
    }
}
