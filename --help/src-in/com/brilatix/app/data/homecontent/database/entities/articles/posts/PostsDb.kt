package com.brilatix.app.data.homecontent.database.entities.articles.posts

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.Attachable
import com.brilatix.app.data.homecontent.entities.Post
import com.brilatix.app.data.homecontent.entities.PostData

import java.io.Serializable

/**
 * Room table for cached posts, keyed by uuid rather than the numeric id. Serializable so an
 * instance can be passed whole; the attachable field is not stored.
 */
@Entity(tableName = "posts")
class PostsDb(
        @ColumnInfo(name = "message") var message: String? = "",
        @ColumnInfo(name = "id") var id: Long? = 0L,
        @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "uuid") var uuid: String = "",
        @ColumnInfo(name = "title") var title: String? = "",
        @ColumnInfo(name = "attachable_type") var attachableType: String? = "",
        @ColumnInfo(name = "attachable_id") var attachableId: Long? = 0L,
        @ColumnInfo(name = "description") var description: String? = "",
        @ColumnInfo(name = "subtitle") var subtitle: String? = "",
        @ColumnInfo(name = "image_url") var imageUrl: String? = "",
        @ColumnInfo(name = "is_today_screen") var isTodayScreen: Boolean? = false,
        @ColumnInfo(name = "is_published") var isPublished: Boolean? = false,
        @ColumnInfo(name = "start_at") var startAt: String? = "",
        @ColumnInfo(name = "end_at") var endAt: String? = "",
        @ColumnInfo(name = "directions") var directions: String? = "",
        @ColumnInfo(name = "cta_url") var ctaUrl: String? = "",
        @ColumnInfo(name = "cta_label") var ctaLabel: String? = "",
        @ColumnInfo(name = "created_at") var createdAt: String? = "",
        @ColumnInfo(name = "updated_at") var updatedAt: String? = "",
        @ColumnInfo(name = "deleted_at") var deletedAt: String? = "",
        @Ignore var attachable: Attachable? = null,
) : Serializable {
    /**
     * Builds a row from a network Post. A null data yields a row whose fields are all null and
     * whose uuid is empty, so every such post shares one primary key.
     */
    constructor(post: Post) : this(
        post.data?.message,
        post.data?.id,
        post.data?.uuid.orEmpty(),
        post.data?.title,
        post.data?.attachableType,
        post.data?.attachableId,
        post.data?.description,
        post.data?.subtitle,
        post.data?.imageUrl,
        post.data?.isTodayScreen,
        post.data?.isPublished,
        post.data?.startAt,
        post.data?.endAt,
        post.data?.directions,
        post.data?.ctaUrl,
        post.data?.ctaLabel,
        post.data?.createdAt,
        post.data?.updatedAt,
        post.data?.deletedAt,
        post.data?.attachable,
    )

    /**
     * Converts back to a Post. The attachable is not stored by Room, so a row read from the
     * database returns it as null unless it was set after loading.
     */
    fun toDataEntity(): Post =
        Post(data = PostData(
            message, id, uuid, title, attachableType, attachableId,
            attachable, description, subtitle, imageUrl, isTodayScreen, isPublished,
            startAt, endAt, directions, ctaUrl, ctaLabel, createdAt, updatedAt, deletedAt,
        ))

}
