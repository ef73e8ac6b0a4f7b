package com.brilatix.orderahead.entities.company

import com.brilatix.orderahead.data.entities.company.Paging
import java.io.Serializable

data class PagingEntity(
    val previous: String?,
    val next: String?
) : Serializable {

    /**
     * Both cursors are copied as given; a null next or previous is passed on, not replaced.
     */
    fun toDataEntity() = Paging(previous, next)
}
