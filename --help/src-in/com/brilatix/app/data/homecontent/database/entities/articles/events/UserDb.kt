package com.brilatix.app.data.homecontent.database.entities.articles.events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.User
import com.brilatix.entities.homecontent.UserEntity

/**
 * Keyed by the user id alone, so the same user linked to two articles occupies one row and the
 * later articleId replaces the earlier one on conflict.
 */
@Entity(tableName = "event_users")
class UserDb(
    @ColumnInfo(name = "id") @PrimaryKey(autoGenerate = false) val id: Long,
    @ColumnInfo(name = "article_id") val articleId: Long = 0L,
) {

    /**
     * When no article is given, articleId is stored as 0.
     */
    constructor(
        user: User,
        articleId: Long = 0L,
    ) : this(
        id = user.id,
        articleId = articleId,
    )

    /**
     * Only the id survives; articleId is dropped.
     */
    fun toDataEntity() = User(id)

    fun toDomainEntity() = UserEntity(id)
}
