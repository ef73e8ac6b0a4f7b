package com.brilatix.entities.auth

import com.brilatix.app.data.auth.entities.Permission
import com.brilatix.app.data.auth.entities.Role
import java.io.Serializable

/**
 * Serializable so it can be stored or passed whole; id is the only non-null field, the rest may be
 * absent.
 */
data class RoleEntity(
        val id: Long,
        val uuid: String?,
        val name: String?,
        val displayName: String?,
        val description: String?,
        val global: Boolean?,
        val createdAt: String?,
        val updatedAt: String?,
        val deletedAt: String?,
        val permissions: List<PermissionEntity>?
) : Serializable {

    /**
     * Null permissions stay null rather than becoming an empty list; the list is presized to the
     * source size.
     */
    fun toDataEntity(): Role =
            Role(id, uuid, name, displayName, description, global, createdAt, updatedAt,
                    deletedAt, permissions?.mapTo(ArrayList<Permission>(permissions.size)) { it.toDataEntity() })
}
