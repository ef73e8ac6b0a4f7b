package com.brilatix.app.data.shared.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.shared.entities.Building
import com.brilatix.app.data.theme.database.entities.ThemeDb
import com.brilatix.entities.shared.BuildingEntity

@Entity(tableName = "building")
class BuildingDb(
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo(name = "building_id")
        val id: Long,

        @ColumnInfo(name = "uuid")
        val uuid: String?,

        @ColumnInfo(name = "building_name")
        val name: String?,

        @ColumnInfo(name = "locale")
        val locale: String?,

        @ColumnInfo(name = "image_url")
        val imageUrl: String?,

        @ColumnInfo(name = "currency_type")
        val currencyType: String?,

        @ColumnInfo(name = "street_number")
        val streetNumber: String?,

        @ColumnInfo(name = "route")
        val route: String?,

        @ColumnInfo(name = "timezone")
        val timezone: String?,

        @ColumnInfo(name = "building_typename")
        val typename: String?,

        @ColumnInfo(name = "user_id")
        val userId: Long = 0L,

        @Ignore
        val theme: ThemeDb?
) {

    // Builds the entity without a theme
    constructor(
            id: Long,
            uuid: String?,
            name: String?,
            locale: String?,
            imageUrl: String?,
            currencyType: String?,
            streetNumber: String?,
            route: String?,
            timezone: String?,
            typename: String?,
            userId: Long
    ) : this(
            id,
            uuid,
            name,
            locale,
            imageUrl,
            currencyType,
            streetNumber,
            route,
            timezone,
            typename,
            userId,
            null
    )

    /**
     * Converts to the network-side Building; the theme is carried over only when one was attached,
     * otherwise it stays null.
     */
    fun toDataEntity() = Building(
            id,
            uuid,
            name,
            locale,
            imageUrl,
            currencyType,
            streetNumber,
            route,
            timezone,
    typename,
            theme?.toDataEntity()
    )

    /**
     * Maps straight to the domain entity, leaving out userId, which exists only to tie the row to
     * a user.
     */
    fun toDomainEntity() = BuildingEntity(
            id,
            uuid,
            name,
            locale,
            imageUrl,
            currencyType,
            streetNumber,
            route,
            timezone,
            typename,
            theme?.toDomainEntity()
    )

    /**
     * Stores a fetched building for a user, with userId defaulting to 0 when none is given. The
     * theme is wrapped in ThemeDb but dropped on insert because the column is ignored.
     */
    constructor(building: Building, userId: Long = 0L) : this(
            building.buildingId,
            building.uuid,
            building.name,
            building.locale,
            building.imageUrl,
            building.currencyType,
            building.streetNumber,
            building.route,
            building.timezone,
            building.typename,
            userId,
            building.theme?.let { ThemeDb(it) }
    )

}
