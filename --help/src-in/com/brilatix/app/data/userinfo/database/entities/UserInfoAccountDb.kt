package com.brilatix.app.data.userinfo.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.userinfo.entities.UserInfoAccount

@Entity(tableName = "user_info_account")
class UserInfoAccountDb(
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo(name = "user_id")
        val userId: Long = 0,
        @ColumnInfo(name = "id")
        var id: String?,
        @ColumnInfo(name = "landlord")
        var landlord: String?) {

    /**
     * Secondary constructor lets callers pass id and landlord first and omit userId.
     */
    constructor(id: String?, landlord: String?, userId: Long = 0) : this(userId, id, landlord)

    /**
     * The conversion keeps only id and landlord and drops userId.
     */
    fun toDataEntity(): UserInfoAccount {
        return UserInfoAccount(id, landlord)
    }
}
