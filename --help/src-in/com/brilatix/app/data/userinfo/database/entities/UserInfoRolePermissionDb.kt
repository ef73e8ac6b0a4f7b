package com.brilatix.app.data.userinfo.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.auth.entities.Permission

/**
 * Room row for a permission keyed by its own id; roleId links it to its parent role row and
 * defaults to 0.
 */
@Entity(tableName = "user_info_role_permission")
class UserInfoRolePermissionDb(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "id") var id: Long,
    @ColumnInfo(name = "name") var name: String? = "",
    @ColumnInfo(name = "display_name") var displayName: String? = "",
    @ColumnInfo(name = "description") var description: String? = "",
    @ColumnInfo(name = "created_at") var createdAt: String? = "",
    @ColumnInfo(name = "updated_at") var updatedAt: String? = "",
    @ColumnInfo(name = "deleted_at") var deletedAt: String? = "",
    @Ignore var permissionRole: UserInfoRolePermissionRoleDb? = null,
    @ColumnInfo(name = "role_id") val roleId: Long = 0
) {

    /**
     * Constructor with only the stored columns, leaving the ignored permissionRole null.
     */
    constructor(
        id: Long, name: String?, displayName: String?, description: String?, createdAt: String?,
        updatedAt: String?, deletedAt: String?, roleId: Long
    ) : this(
        id, name, displayName, description, createdAt,
        updatedAt, deletedAt, null, roleId
    )

    /**
     * permissionRole is always wrapped even when the permission has none, giving a row with null
     * ids rather than a null field.
     */
    constructor(
        permission: Permission,
        roleId: Long = 0
    ) : this(
        permission.id,
        permission.name,
        permission.displayName,
        permission.description,
        permission.createdAt,
        permission.updatedAt,
        permission.deletedAt,
        UserInfoRolePermissionRoleDb(permission.permissionRole),
        roleId
    )

    /**
     * permissionRole is null when read from the table alone.
     */
    fun toDataEntity() = Permission(
        id,
        name,
        displayName,
        description,
        createdAt,
        updatedAt,
        deletedAt,
        permissionRole?.toDataEntity()
    )
}
