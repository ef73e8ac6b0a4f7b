package com.brilatix.app.data.userinfo.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.auth.entities.Role

@Entity(tableName = "user_info_role")
class UserInfoRoleDb(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "id") var id: Long,
    @ColumnInfo(name = "uuid") var uuid: String? = "",
    @ColumnInfo(name = "name") var name: String? = "",
    @ColumnInfo(name = "display_name") var displayName: String? = "",
    @ColumnInfo(name = "description") var description: String? = "",
    @ColumnInfo(name = "global") var global: Boolean? = false,
    @ColumnInfo(name = "created_at") var createdAt: String? = "",
    @ColumnInfo(name = "updated_at") var updatedAt: String? = "",
    @ColumnInfo(name = "deleted_at") var deletedAt: String? = "",
    @Ignore var permissions: List<UserInfoRolePermissionDb>? = emptyList(),
    @ColumnInfo(name = "user_id") val userId: Long = 0
) {

    /**
     * Constructor without the ignored permissions list, matching only the stored columns;
     * permissions start as null here, not empty.
     */
    constructor(
        id: Long, uuid: String?, name: String?, displayName: String?, description: String?, global: Boolean?,
        createdAt: String?, updatedAt: String?, deletedAt: String?, userId: Long
    ) : this(
        id, uuid, name, displayName, description, global,
        createdAt, updatedAt, deletedAt, null, userId
    )

    /**
     * userId defaults to 0 when the owning user is not given. A null permission list on the role
     * stays null instead of becoming empty.
     */
    constructor(
        role: Role,
        userId: Long = 0
    ) : this(
        role.id,
        role.uuid,
        role.name,
        role.displayName,
        role.description,
        role.global,
        role.createdAt,
        role.updatedAt,
        role.deletedAt,
        role.permissions?.map { UserInfoRolePermissionDb(it) },
        userId
    )

    /**
     * Permissions only come back if they were attached after loading; a row read from the table
     * alone gives a Role with null permissions.
     */
    fun toDataEntity() = Role(
        id,
        uuid,
        name,
        displayName,
        description,
        global,
        createdAt,
        updatedAt,
        deletedAt,
        permissions?.map { it.toDataEntity() }
    )
}
