package com.brilatix.entities.webidentity

import androidx.annotation.Keep
import com.brilatix.app.data.webidentity.entities.SessionResponse
import java.io.Serializable

@Keep
data class SessionResponseEntity(
    val sessionData: SessionDataEntity?
): Serializable {

    /**
     * Missing session data maps to a SessionResponse holding null, never a null response.
     */
    fun toDataEntity() = SessionResponse(sessionData?.toDataEntity())
}
