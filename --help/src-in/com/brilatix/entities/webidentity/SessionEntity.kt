package com.brilatix.entities.webidentity

import androidx.annotation.Keep
import com.brilatix.app.data.webidentity.entities.Session
import java.io.Serializable

@Keep
data class SessionEntity(
    val token: String?
): Serializable {

    /**
     * A null token is passed on unchanged; nothing here checks it.
     */
    fun toDataEntity() = Session(token)
}
