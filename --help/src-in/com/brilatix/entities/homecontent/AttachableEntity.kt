package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.Attachable
import java.io.Serializable

/**
 * Every field is nullable, so a partly filled attachable still maps without error.
 */
data class AttachableEntity(
    val uuid: String?,
    val title: String?,
    val name: String?,
    val imageUrl: String?,
    val startAt: String?,
    val type: String?,
    val description: String?,
    val duration: Long?,
    val subtitle: String?,
    val price: Int?,
    val endAt: String?,
    val rsvpEnabled: Boolean?,
    val status: String?,
    val descriptionTitle: String?
) : Serializable {

    /**
     * Fourteen positional arguments; reordering either class's fields silently swaps same-typed
     * values like title and name.
     */
    fun toDataEntity() = Attachable(
        uuid, title, name, imageUrl, startAt, type, description, duration, subtitle, price, endAt, rsvpEnabled, status, descriptionTitle
    )
}
