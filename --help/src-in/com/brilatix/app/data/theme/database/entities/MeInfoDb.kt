package com.brilatix.app.data.theme.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.shared.database.entities.BuildingDb
import com.brilatix.app.data.shared.database.entities.CompanyDb
import com.brilatix.app.data.theme.entities.MeInfo

@Entity(tableName = "me")
class MeInfoDb(
    @ColumnInfo(name = "my_id") @PrimaryKey(autoGenerate = false) val id: Long,
    @ColumnInfo(name = "uuid") val uuid: String?,
    @ColumnInfo(name = "email") val email: String?,
    @ColumnInfo(name = "first_name") val firstName: String?,
    @ColumnInfo(name = "last_name") val lastName: String?,
    @ColumnInfo(name = "hid_user_id") val hidUserId: Int?,
    @ColumnInfo(name = "stripe_customer_id") val stripeCustomerId: String?,
    @ColumnInfo(name = "confirmed") val confirmed: Boolean?,
    @ColumnInfo(name = "avatar_url") val avatarUrl: String?,
    @ColumnInfo(name = "default_building_id") val defaultBuildingId: Long?,
    @Ignore val company: CompanyDb?,
    @Ignore val buildings: List<BuildingDb>? = listOf(),
) {
    // Column-only constructor; company and buildings are not stored in this table
    constructor(
        id: Long,
        uuid: String?,
        email: String?,
        firstName: String?,
        lastName: String?,
        hidUserId: Int?,
        stripeCustomerId: String?,
        confirmed: Boolean?,
        avatarUrl: String?,
        defaultBuildingId: Long?,
    ) : this(
        id,
        uuid,
        email,
        firstName,
        lastName,
        hidUserId,
        stripeCustomerId,
        confirmed,
        avatarUrl,
        defaultBuildingId,
        null,
        null
    )

    /**
     * Copies every field from MeInfo, converting company and buildings to their Db forms. A null
     * company or buildings list stays null rather than becoming empty. Only the scalar fields
     * reach the table when this object is inserted.
     */
    constructor(meInfo: MeInfo) :
        this(
            id = meInfo.myId,
            uuid = meInfo.uuid,
            email = meInfo.email,
            firstName = meInfo.firstName,
            lastName = meInfo.lastName,
            hidUserId = meInfo.hidUserIdval,
            stripeCustomerId = meInfo.stripeCustomerId,
            confirmed = meInfo.confirmedval,
            avatarUrl = meInfo.avatarUrl,
            defaultBuildingId = meInfo.defaultBuildingId,
            company = meInfo.company?.let { CompanyDb(it) },
            buildings = meInfo.buildings?.map { BuildingDb(it) }
        )

    /**
     * Inverse of the MeInfo constructor. On an instance loaded by Room, company and buildings come
     * back null, so the result carries no company or buildings even if they were present when
     * saved.
     */
    fun toDataEntity(): MeInfo =
        MeInfo(
            myId = id,
            uuid = uuid,
            email = email,
            firstName = firstName,
            lastName = lastName,
            hidUserIdval = hidUserId,
            stripeCustomerId = stripeCustomerId,
            confirmedval = confirmed,
            avatarUrl = avatarUrl,
            defaultBuildingId = defaultBuildingId,
            company = company?.toDataEntity(),
            buildings = buildings?.map { it.toDataEntity() }
        )
}
