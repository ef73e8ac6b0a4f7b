package com.brilatix.app.data.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PermissionJsonAdapter(moshi: Moshi) : JsonAdapter<Permission>() {

    /**
     * Order matters: selectName returns the index in this list, matched by the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "name",
            "display_name",
            "description",
            "created_at",
            "updated_at",
            "deleted_at",
            "PermissionRole"
    )

    /**
     * Moshi's Long adapter for the primitive type rejects null, which is why id needs its own
     * adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * One adapter is shared by all seven nullable string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val nullablePermissionRoleAdapter: JsonAdapter<PermissionRole?> = moshi.adapter(PermissionRole::class.java, emptySet(), "permissionRole")

    override fun toString(): String = "GeneratedJsonAdapter(Permission)"

    override fun fromJson(reader: JsonReader): Permission {
        // Held as Long? so "not yet seen" can be told apart from a real value until the object
        // ends.
        var id: Long? = null
        var name: String? = null
        var displayName: String? = null
        var description: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var permissionRole: PermissionRole? = null

        reader.beginObject();

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws here, unlike the string fields, because id is a
                // non-null Long.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> displayName = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> createdAt = nullableStringAdapter.fromJson(reader)
                5 -> updatedAt = nullableStringAdapter.fromJson(reader)
                6 -> deletedAt = nullableStringAdapter.fromJson(reader)
                7 -> permissionRole = nullablePermissionRoleAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName();
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        return Permission(
                id ?: throw Util.missingProperty("id", "id", reader),
                name,
                displayName,
                description,
                createdAt,
                updatedAt,
                deletedAt,
                permissionRole
        )
    }

    override fun toJson(writer: JsonWriter, value: Permission?) {
        when(value) {
            // Top-level null is refused; callers wanting null output must use nullSafe().
            null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                // Every key is always written, with null values emitted as JSON null rather than
                // omitted.
                writer.beginObject()
                writer.name("id")
                longAdapter.toJson(writer, value.id)
                writer.name("name")
                nullableStringAdapter.toJson(writer, value.name)
                writer.name("display_name")
                nullableStringAdapter.toJson(writer, value.displayName)
                writer.name("description")
                nullableStringAdapter.toJson(writer, value.description)
                writer.name("created_at")
                nullableStringAdapter.toJson(writer, value.createdAt)
                writer.name("updated_at")
                nullableStringAdapter.toJson(writer, value.updatedAt)
                writer.name("deleted_at")
                nullableStringAdapter.toJson(writer, value.deletedAt)
                writer.name("PermissionRole")
                nullablePermissionRoleAdapter.toJson(writer, value.permissionRole)
                writer.endObject()
            }
        }
    }
}
