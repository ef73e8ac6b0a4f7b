package com.brilatix.app.data.userinfo.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.auth.entities.PermissionRole

/**
 * Keyed by permissionId, so one row per permission; rolePermissionId defaults to 0.
 */
@Entity(tableName = "user_info_role_permission_role")
class UserInfoRolePermissionRoleDb(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "permission_id") var permissionId: Long?,
    @ColumnInfo(name = "role_id") var roleId: Long?,
    @ColumnInfo(name = "role_permission_id") val rolePermissionId: Long = 0
) {

    /**
     * A null role yields null permissionId and roleId.
     */
    constructor(
        role: PermissionRole?,
        rolePermissionId: Long = 0
    ) : this(role?.permissionId, role?.roleId, rolePermissionId)

    fun toDataEntity() = PermissionRole(permissionId, roleId)
}
