package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.EventPost
import java.io.Serializable

/**
 * Every field is nullable, so any of them may be absent. The class is Serializable, which requires
 * its field types to be serializable too; the List implementation supplied for attendants must
 * also be serializable.
 */
data class EventPostEntity(
    val id: Long?,
    val uuid: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val imageUrl: String?,
    val address_1: String?,
    val address_2: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?,
    val postalCode: String?,
    val streetNumber: String?,
    val route: String?,
    val locality: String?,
    val administrativeArea_1: String?,
    val administrativeArea_2: String?,
    val country: String?,
    val countryCode: String?,
    val formattedAddress: String?,
    val placeId: String?,
    val currencyType: String?,
    val slug: String?,
    val locale: String?,
    val phoneNumber: String?,
    val startAt: String?,
    val endAt: String?,
    val latitude: Double?,
    val longitude: Double?,
    val userCount: Int?,
    val userRating: Boolean?,
    val url: String?,
    val rsvpEnabled: Boolean?,
    val price: String?,
    val capacity: Int?,
    val directions: String?,
    val ctaUrl: String?,
    val ctaLabel: String?,
    val companyId: Long?,
    val companyUuid: String?,
    val companyName: String?,
    val remindAt: String?,
    val displayAt: String?,
    val displayEnd: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val isPublished: Boolean?,
    val attendants: List<String>?
) : Serializable {

    /**
     * Arguments are passed by position, not by name, so their order must match the EventPost
     * constructor's parameter order exactly. Adjacent fields of the same type, such as the many
     * String? fields, would swap silently if the order drifted, with no compile error. Every value
     * is passed through unchanged, nulls included, and no defaults are filled in.
     */
    fun toDataEntity() = EventPost(
        id,
        uuid,
        title,
        subtitle,
        description,
        imageUrl,
        address_1,
        address_2,
        city,
        state,
        zipcode,
        postalCode,
        streetNumber,
        route,
        locality,
        administrativeArea_1,
        administrativeArea_2,
        country,
        countryCode,
        formattedAddress,
        placeId,
        currencyType,
        slug,
        locale,
        phoneNumber,
        startAt,
        endAt,
        latitude,
        longitude,
        userCount,
        userRating,
        url,
        rsvpEnabled,
        price,
        capacity,
        directions,
        ctaUrl,
        ctaLabel,
        companyId,
        companyUuid,
        companyName,
        remindAt,
        displayAt,
        displayEnd,
        createdAt,
        updatedAt,
        deletedAt,
        isPublished,
        attendants
    )
}
