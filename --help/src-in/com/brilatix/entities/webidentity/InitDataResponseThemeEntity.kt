package com.brilatix.entities.webidentity

import androidx.annotation.Keep
import com.brilatix.app.data.webidentity.entities.InitDataResponseTheme
import java.io.Serializable

@Keep
data class InitDataResponseThemeEntity(
    var primary1: String?,
    var primary2: String?
): Serializable {

    /**
     * Fields are passed as they are, so null theme colours stay null in the data layer.
     */
    fun toDataEntity() = InitDataResponseTheme(primary1, primary2)
}
