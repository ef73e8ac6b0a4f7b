package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.ArticleCompany

/**
 * Row keyed by the company id itself, not generated, so storing the same company again targets the
 * same row whatever article it is attached to.
 */
@Entity(tableName = "article_companies")
class ArticleCompanyDb(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "name") val name: String? = "",
    @ColumnInfo(name = "uuid") val uuid: String? = "",
    @ColumnInfo(name = "statement_descriptor") val statementDescriptor: String? = "",
    @ColumnInfo(name = "logo_url") val logoUrl: String? = "",
    @ColumnInfo(name = "article_id") val articleId: Long = 0
) {
    constructor(
        company: ArticleCompany,
        articleId: Long = 0
    ) : this(
        company.id,
        company.name,
        company.uuid,
        company.statementDescriptor,
        company.logoUrl,
        articleId
    )

    /**
     * Drops articleId; the domain object carries no link back to its article.
     */
    fun toDataEntity(): ArticleCompany = ArticleCompany(id, name, uuid, statementDescriptor, logoUrl)
}
