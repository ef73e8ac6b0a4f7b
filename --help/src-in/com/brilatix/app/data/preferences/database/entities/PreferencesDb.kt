package com.brilatix.app.data.preferences.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.preferences.entities.Preferences

@Entity(tableName = "preferences")
class PreferencesDb(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    var id: Long,

    @ColumnInfo(name = "building_id")
    var buildingId: Long?,

    @ColumnInfo(name = "is_enabled")
    var isEnabled: Boolean?,

    @ColumnInfo(name = "title")
    var title: String?,

    @ColumnInfo(name = "description")
    var description: String?
) {

    /**
     * Builds a row from the Moshi model field by field; id is the non-generated primary key, so
     * callers supply it.
     */
    constructor(preferences: Preferences): this(
        id = preferences.id,
        buildingId = preferences.buildingId,
        isEnabled = preferences.isEnabled,
        title = preferences.title,
        description = preferences.description
    )

    /**
     * Converts back to the JSON model; nulls stored in the row stay null rather than taking the
     * model's defaults.
     */
    fun toDataEntity(): Preferences = Preferences(
        id = id,
        buildingId = buildingId,
        isEnabled = isEnabled,
        title = title,
        description = description
    )
}
