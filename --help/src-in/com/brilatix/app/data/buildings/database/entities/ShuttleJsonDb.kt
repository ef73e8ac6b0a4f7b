package com.brilatix.app.data.buildings.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.buildings.entities.ShuttleJson

/**
 * Keyed by the shuttle's own id, so one id shared by two buildings keeps only the last saved row.
 */
@Entity(tableName = "shuttle_jsons")
class ShuttleJsonDb(

    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = false)
    val id: Long,

    @ColumnInfo(name = "name")
    val name: String? = "",

    @ColumnInfo(name = "public_building_id")
    val publicBuildingId: Long? = 0,

    @ColumnInfo(name = "building_uuid")
    val publicBuildingUuid: String

) {

    /**
     * publicBuildingId is always 0; the building link is carried only by publicBuildingUuid, which
     * defaults to "0".
     */
    constructor(
        shuttleJson: ShuttleJson,
        publicBuildingUuid: String = "0"
    ) : this(
        id = shuttleJson.id,
        name = shuttleJson.name,
        publicBuildingId = 0,
        publicBuildingUuid = publicBuildingUuid
    )

    fun toDataEntity(): ShuttleJson {
        return ShuttleJson(
            id = id,
            name = name,
            publicBuildingId = publicBuildingId
        )
    }
}
