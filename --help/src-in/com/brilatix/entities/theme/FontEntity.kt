package com.brilatix.entities.theme

import com.brilatix.app.data.theme.entities.Font
import java.io.Serializable

/**
 * Both fields are nullable and are passed to Font unchanged, with no defaults or validation.
 */
data class FontEntity(val url: String?, val fontFamily: String?): Serializable {
    fun toDataEntity(): Font = Font(url, fontFamily)
}
