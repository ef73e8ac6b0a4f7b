package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.homecontent.database.entities.articles.posts.PostsDb

/**
 * Room DAO for the posts table; attachables are stored through the inherited ArticleExtensionsDao
 * helpers.
 */
@Dao
abstract class PostsDao: ArticleExtensionsDao() {

    @Query("select * from posts")
    @Transaction
    abstract suspend fun getPosts(): List<PostsDb>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract suspend fun insertPost(postsDb: PostsDb): Long

    @Query("select * from posts WHERE uuid = :postUuid LIMIT 1")
    @Transaction
    abstract suspend fun getPost(postUuid: String): PostsDb

    /**
     * The attachable is linked by the post's id, the one readResource reads it back by, not by the
     * generated row id.
     */
    suspend fun saveResource(postsDb: PostsDb): Long {
        val postId = insertPost(postsDb)
        // A post with no attachable, or no id to read it back by, saves only its own row.
        postsDb.attachable?.let {
            saveAttachable(
                articleId = postsDb.id ?: return postId,
                attachable = it
            )
        }
        return postId
    }

    /**
     * Rebuilds the post and reloads its attachable by the post's id; when id is null or no
     * attachable is stored the attachable is left null.
     */
    suspend fun readResource(uuid: String): PostsDb {
        val post = getPost(uuid)
        return post.run {
            PostsDb(
                message = message,
                id = id,
                uuid = uuid,
                title = title,
                attachableType = attachableType,
                attachableId = attachableId,
                description = description,
                subtitle = subtitle,
                imageUrl = imageUrl,
                isTodayScreen = isTodayScreen,
                isPublished = isPublished,
                startAt = startAt,
                endAt = endAt,
                directions = directions,
                ctaUrl = ctaUrl,
                ctaLabel = ctaLabel,
                createdAt = createdAt,
                updatedAt = updatedAt,
                deletedAt = deletedAt,
                attachable = id?.let { readAttachable(it)?.toDataEntity() }
            )
        }
    }
}
