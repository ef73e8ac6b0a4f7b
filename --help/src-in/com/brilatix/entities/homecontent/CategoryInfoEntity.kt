package com.brilatix.entities.homecontent

import java.io.Serializable

/**
 * Every field is nullable, so consumers must handle absent values; equality compares all twenty
 * fields, not only uuid.
 */
data class CategoryInfoEntity(
    val uuid: String?,
    val active: Boolean?,
    val type: String?,
    val title: String?,
    val subTitle: String?,
    val descriptionTitle: String?,
    val imageUrl: String?,
    val rsvpEnabled: Boolean?,
    val message: String?,
    val contentType: HomeContentTypeEntity?,
    val description: String?,
    val ctaUrl: String?,
    val ctaLabel: String?,
    val url: String?,
    val directions: String?,
    val displayCalendarIcon: Boolean?,
    val displayStartAt: String?,
    val startAt: String?,
    val endAt: String?,
    val price: String?
) : Serializable {

    /**
     * Builds a stub with only uuid and type set; the other eighteen fields, including active and
     * contentType, stay null.
     */
    constructor(uuid: String?, type: String?) : this(
        uuid, null, type, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null
    )
}
