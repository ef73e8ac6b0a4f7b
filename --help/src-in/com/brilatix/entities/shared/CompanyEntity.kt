package com.brilatix.entities.shared

import com.brilatix.app.data.shared.entities.Company
import java.io.Serializable

/**
 * Only id is required; name, typename and uuid may be null.
 */
data class CompanyEntity(
    val id: Long,
    val name: String?,
    val typename: String?,
    val uuid: String?
) : Serializable {

    fun toDataEntity() = Company(id, name, typename, uuid)
}
