package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.PostData

import java.io.Serializable

data class PostDataEntity(
    val message: String?,
    val id: Long?,
    val uuid: String?,
    val title: String?,
    val attachableType: String?,
    val attachableId: Long?,
    val attachable: AttachableEntity?,
    val description: String?,
    val subtitle: String?,
    val imageUrl: String?,
    val isTodayScreen: Boolean?,
    val isPublished: Boolean?,
    val startAt: String?,
    val endAt: String?,
    val directions: String?,
    val ctaUrl: String?,
    val ctaLabel: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?
) : Serializable {

    /**
     * Arguments are positional, so this order must match the PostData constructor exactly; several
     * adjacent fields share types (String?, Long?, Boolean?), and a swap would still compile while
     * silently mixing values.
     */
    fun toDataEntity(): PostData {
        return PostData(
            message,
            id,
            uuid,
            title,
            attachableType,
            attachableId,
            attachable?.toDataEntity(),
            description,
            subtitle,
            imageUrl,
            isTodayScreen,
            isPublished,
            startAt,
            endAt,
            directions,
            ctaUrl,
            ctaLabel,
            createdAt,
            updatedAt,
            deletedAt
        )
    }
}
