package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.Attachable

/**
 * Keyed by the article id and the attachable's uuid together (stored in the uuid column), so each
 * article keeps its own row.
 */
@Entity(tableName = "attachable")
class AttachableDb(
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo(name = "uuid") var uuid: String,
        @ColumnInfo(name = "title") var title: String? = null,
        @ColumnInfo(name = "name") var name: String? = null,
        @ColumnInfo(name = "image_url") var imageUrl: String? = null,
        @ColumnInfo(name = "start_at") var startAt: String? = null,
        @ColumnInfo(name = "type") var type: String? = null,
        @ColumnInfo(name = "description") var description: String? = null,
        @ColumnInfo(name = "duration") var duration: Long? = null,
        @ColumnInfo(name = "subtitle") var subtitle: String? = null,
        @ColumnInfo(name = "price") var price: Int? = null,
        @ColumnInfo(name = "end_at") var endAt: String? = null,
        @ColumnInfo(name = "rsvp_enabled") var rsvpEnabled: Boolean? = null,
        @ColumnInfo(name = "status") var status: String? = null,
        @ColumnInfo(name = "description_title") var descriptionTitle: String? = null,
        @ColumnInfo(name = "article_id") var articleId: Long = 0
) {
    /**
     * The key is "<articleId>:<uuid>", with an empty uuid when it is missing, so attachables of
     * different articles never share a key.
     */
    constructor(
            attachable: Attachable,
            articleId: Long = 0
    ) : this(
            "$articleId:${attachable.uuid ?: ""}",
            attachable.title,
            attachable.name,
            attachable.imageUrl,
            attachable.startAt,
            attachable.type,
            attachable.description,
            attachable.duration,
            attachable.subtitle,
            attachable.price,
            attachable.endAt,
            attachable.rsvpEnabled,
            attachable.status,
            attachable.descriptionTitle,
            articleId
    )

    /**
     * Returns the uuid without its article prefix, so an attachable that came in without one reads
     * back with "" instead of null; articleId is not carried over.
     */
    fun toDataEntity(): Attachable = Attachable(
            uuid.substringAfter(':'),
            title,
            name,
            imageUrl,
            startAt,
            type,
            description,
            duration,
            subtitle,
            price,
            endAt,
            rsvpEnabled,
            status,
            descriptionTitle
    )
}
