package com.brilatix.entities.homecontent.config

import com.brilatix.app.data.homecontent.entities.config.HomeContentConfig
import java.io.Serializable

data class HomeContentConfigEntity(
        val header: String?,
        val utilityButtons: List<Any>?,
        val content: List<ConfigContentEntity>?
) : Serializable {
    /**
     * A null content list stays null rather than becoming empty; each element converts through its
     * own toDataEntity.
     */
    fun toDataEntity() = HomeContentConfig(header, utilityButtons, content?.map { it.toDataEntity() })
}
