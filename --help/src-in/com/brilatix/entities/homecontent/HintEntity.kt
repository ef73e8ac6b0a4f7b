package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Hint
import java.io.Serializable

data class HintEntity(
    val maxAge: Int?,
    val path: List<String>?
) : Serializable {

    /**
     * Values pass through unchanged; a null maxAge or path is kept as null.
     */
    fun toDataEntity() = Hint(
        maxAge,
        path
    )
}
