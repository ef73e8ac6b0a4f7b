package com.brilatix.app.data.buildings.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.buildings.entities.SecondaryContent

/**
 * One row per content uuid; saving the same uuid again replaces the row.
 */
@Entity(tableName = "secondary_contents")
class SecondaryContentDb(

    @ColumnInfo(name = "id")
    val id: Long,

    @ColumnInfo(name = "uuid")
    @PrimaryKey(autoGenerate = false)
    val uuid: String,

    @ColumnInfo(name = "name")
    val name: String? = "",

    @ColumnInfo(name = "image_url")
    val imageUrl: String? = "",

    @ColumnInfo(name = "public_building_id")
    val publicBuildingId: Long? = 0,

    @ColumnInfo(name = "building_uuid")
    val publicBuildingUuid: String

) {

    /**
     * id and publicBuildingId are always stored as 0 here; only publicBuildingUuid links the row
     * to its building.
     */
    constructor(
        secondaryContent: SecondaryContent,
        publicBuildingUuid: String = "0"
    ) : this(
        id = 0,
        uuid = secondaryContent.uuid,
        name = secondaryContent.name,
        imageUrl = secondaryContent.imageUrl,
        publicBuildingId = 0,
        publicBuildingUuid = publicBuildingUuid
    )

    /**
     * id and publicBuildingUuid are dropped in conversion, so the building link does not survive a
     * round trip.
     */
    fun toDataEntity(): SecondaryContent {
        return SecondaryContent(
            uuid = uuid,
            name = name,
            imageUrl = imageUrl,
            publicBuildingId = publicBuildingId
        )
    }
}
