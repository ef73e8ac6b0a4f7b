package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "offer_rules")
class OfferRulesDb(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "value") val value: String = "",
    @ColumnInfo(name = "article_uuid") val articleUuid: String = ""
) {
    /**
     * Id 0 lets Room generate the key; rules are grouped per article by uuid, so duplicates
     * produce separate rows.
     */
    constructor(value: String, articleUuid: String = ""
    ) : this(
        0,
        value,
        articleUuid
    )
}
