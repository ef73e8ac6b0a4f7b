package com.brilatix.entities.homecontent.config

import com.brilatix.app.data.homecontent.entities.config.ConfigContent
import com.brilatix.entities.homecontent.ConfigContentNameEntity
import java.io.Serializable

data class ConfigContentEntity(
        val name: ConfigContentNameEntity?,
        val endpoint: String?,
        val categories: String?,
        val content: String?
): Serializable {
    /**
     * A null name stays null in the data entity; the three strings pass through unchanged.
     */
    fun toDataEntity() = ConfigContent(name?.toDataEntity(), endpoint, categories, content)
}
