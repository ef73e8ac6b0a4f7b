package com.brilatix.entities.webidentity

import androidx.annotation.Keep
import com.brilatix.app.data.webidentity.entities.SessionData
import java.io.Serializable

@Keep
data class SessionDataEntity(
    val session: SessionEntity?
): Serializable {

    /**
     * A missing session gives SessionData holding null, not a null SessionData.
     */
    fun toDataEntity() = SessionData(session?.toDataEntity())
}
