package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.ArticleCompany
import java.io.Serializable

/**
 * Only id is non-null; the other company fields may be absent.
 */
data class ArticleCompanyEntity(
    val id: Long,
    val name: String?,
    val uuid: String?,
    val statementDescriptor: String?,
    val logoUrl: String?
) : Serializable {

    /**
     * Argument order must match ArticleCompany's constructor, since the arguments are positional.
     */
    fun toDataEntity() = ArticleCompany(id, name, uuid, statementDescriptor, logoUrl)
}
