package com.brilatix.orderahead.data.entities.company

import com.brilatix.orderahead.entities.company.PagingEntity
import com.squareup.moshi.Json
import java.io.Serializable

data class Paging(
    @Json(name = "previous")
    val previous: String? = null,
    @Json(name = "next")
    val next: String? = null
) : Serializable {
    fun toDomainEntity() = PagingEntity(previous, next)
}
