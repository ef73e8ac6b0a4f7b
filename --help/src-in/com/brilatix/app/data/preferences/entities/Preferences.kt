package com.brilatix.app.data.preferences.entities

import com.brilatix.entities.preferences.PreferencesEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Preferences(
    @Json(name = "id")
    var id: Long,

    @Json(name = "building_id")
    var buildingId: Long? = null,

    @Json(name = "is_enabled")
    var isEnabled: Boolean? = null,

    @Json(name = "title")
    var title: String? = "",

    @Json(name = "description")
    var description: String? = ""
) : Serializable {

    /**
     * Only id is required in JSON; title and description default to empty strings when absent but
     * stay null when sent as null.
     */
    fun toDomainEntity(): PreferencesEntity = PreferencesEntity(
        id = id,
        buildingId = buildingId,
        isEnabled = isEnabled,
        title = title,
        description = description
    )

}
