package com.brilatix.entities.shuttle

import com.brilatix.app.data.shuttle.entities.CustomSchedule
import java.io.Serializable

/**
 * Copies the nullable time into the data-layer CustomSchedule unchanged; null stays null.
 */
data class CustomScheduleEntity(val time: String?): Serializable {

    fun toDataEntity(): CustomSchedule {
        return CustomSchedule(
            time = this.time
        )
    }
}
