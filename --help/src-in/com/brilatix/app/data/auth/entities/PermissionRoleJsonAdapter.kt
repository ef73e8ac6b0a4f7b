package com.brilatix.app.data.auth.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PermissionRoleJsonAdapter(moshi: Moshi) : JsonAdapter<PermissionRole>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "permission_id",
            "role_id"
    )
    /**
     * javaObjectType gives the boxed Long adapter, which accepts JSON null; both fields share it.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "permissionId")

    override fun toString(): String = "GeneratedJsonAdapter(PermissionRole)"

    /**
     * Never throws for missing keys: absent or null ids simply stay null.
     */
    override fun fromJson(reader: JsonReader): PermissionRole {
        reader.beginObject()
        var permissionId: Long? = null
        var roleId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> permissionId = nullableLongAdapter.fromJson(reader)
                1 -> roleId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PermissionRole(permissionId, roleId)
    }

    /**
     * Writes both keys even when null; a null PermissionRole itself needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PermissionRole?) {
        when(value) {
            null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.beginObject()
                writer.name("permission_id")
                nullableLongAdapter.toJson(writer, value.permissionId)
                writer.name("role_id")
                nullableLongAdapter.toJson(writer, value.roleId)
                writer.endObject()
            }
        }
    }
}
