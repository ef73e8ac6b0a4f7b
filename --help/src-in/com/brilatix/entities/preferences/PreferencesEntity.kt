package com.brilatix.entities.preferences

import com.brilatix.app.data.preferences.entities.Preferences
import java.io.Serializable

data class PreferencesEntity(
    val id: Long,
    val buildingId: Long?,
    val isEnabled: Boolean?,
    val title: String?,
    val description: String?,
) : Serializable {

    /**
     * Copies fields positionally in declaration order; nullable fields pass through unchanged,
     * including nulls.
     */
    fun toDataEntity() = Preferences(id, buildingId, isEnabled, title, description)
}
