package com.brilatix.app.data.shared.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.shared.entities.Company

/**
 * Company row keyed by its server id. Missing text fields default to an empty string, not null,
 * though null is still accepted.
 */
@Entity(tableName = "user_info_company")
class CompanyDb(
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo(name = "id")
        val id: Long,

        @ColumnInfo(name = "name")
        val name: String? = "",

        @ColumnInfo(name = "__typename")
        val typename: String? = "",

        @ColumnInfo(name = "user_id")
        val userId: Long = 0L,

        @ColumnInfo(name = "uuid")
        val uuid: String? = ""
) {

    /**
     * userId is not passed on, so a round trip through this table loses it.
     */
    fun toDataEntity() = Company(
            id,
            name,
            typename,
            uuid
    )

    /**
     * The argument order follows the primary constructor, with userId placed before uuid.
     */
    constructor(company: Company, userId: Long = 0L) : this(
            company.companyId,
            company.name,
            company.typename,
            userId,
            company.uuid
    )

}
