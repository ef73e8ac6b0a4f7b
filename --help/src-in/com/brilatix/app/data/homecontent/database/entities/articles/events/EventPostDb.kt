package com.brilatix.app.data.homecontent.database.entities.articles.events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.Event
import com.brilatix.app.data.homecontent.entities.EventPost

/**
 * Room entity for the events table, keyed by uuid rather than id, so two rows with the same id but
 * different uuids are both kept, while a second row with an equal uuid targets the same primary
 * key. Nullable columns default to empty strings, zero or false when built directly, but the Event
 * constructor passes nulls through, so stored rows may hold either.
 */
@Entity(tableName = "events")
class EventPostDb(
    @ColumnInfo(name = "id") val id: Long,
    @PrimaryKey @ColumnInfo(name = "uuid") val uuid: String = "",
    @ColumnInfo(name = "title") val title: String? = "",
    @ColumnInfo(name = "subtitle") val subtitle: String? = "",
    @ColumnInfo(name = "description") val description: String? = "",
    @ColumnInfo(name = "image_url") val imageUrl: String? = "",
    @ColumnInfo(name = "address_1") val address_1: String? = "",
    @ColumnInfo(name = "address_2") val address_2: String? = "",
    @ColumnInfo(name = "city") val city: String? = "",
    @ColumnInfo(name = "state") val state: String? = "",
    @ColumnInfo(name = "zipcode") val zipcode: String? = "",
    @ColumnInfo(name = "postal_code") val postalCode: String? = "",
    @ColumnInfo(name = "street_number") val streetNumber: String? = "",
    @ColumnInfo(name = "route") val route: String? = "",
    @ColumnInfo(name = "locality") val locality: String? = "",
    @ColumnInfo(name = "administrative_area_1") val administrativeArea_1: String? = "",
    @ColumnInfo(name = "administrative_area_2") val administrativeArea_2: String? = "",
    @ColumnInfo(name = "country") val country: String? = "",
    @ColumnInfo(name = "country_code") val countryCode: String? = "",
    @ColumnInfo(name = "formatted_address") val formattedAddress: String? = "",
    @ColumnInfo(name = "place_id") val placeId: String? = "",
    @ColumnInfo(name = "currency_type") val currencyType: String? = "",
    @ColumnInfo(name = "slug") val slug: String? = "",
    @ColumnInfo(name = "locale") val locale: String? = "",
    @ColumnInfo(name = "phone_number") val phoneNumber: String? = "",
    @ColumnInfo(name = "start_at") val startAt: String? = "",
    @ColumnInfo(name = "end_at") val endAt: String? = "",
    @ColumnInfo(name = "latitude") val latitude: Double? = 0.0,
    @ColumnInfo(name = "longitude") val longitude: Double? = 0.0,
    @ColumnInfo(name = "user_count") val userCount: Int? = 0,
    @ColumnInfo(name = "user_rating") val userRating: Boolean? = false,
    @ColumnInfo(name = "url") val url: String? = "",
    @ColumnInfo(name = "rsvp_enabled") val rsvpEnabled: Boolean? = false,
    @ColumnInfo(name = "price") val price: String? = "",
    @ColumnInfo(name = "capacity") val capacity: Int? = 0,
    @ColumnInfo(name = "directions") val directions: String? = "",
    @ColumnInfo(name = "cta_url") val ctaUrl: String? = "",
    @ColumnInfo(name = "cta_label") val ctaLabel: String? = "",
    @ColumnInfo(name = "company_id") val companyId: Long? = null,
    @ColumnInfo(name = "company_uuid") val companyUuid: String? = "",
    @ColumnInfo(name = "company_name") val companyName: String? = "",
    @ColumnInfo(name = "remind_at") val remindAt: String? = "",
    @ColumnInfo(name = "display_at") val displayAt: String? = "",
    @ColumnInfo(name = "display_end") val displayEnd: String? = "",
    @ColumnInfo(name = "created_at") val createdAt: String? = "",
    @ColumnInfo(name = "updated_at") val updatedAt: String? = "",
    @ColumnInfo(name = "deleted_at") val deletedAt: String? = "",
    @ColumnInfo(name = "is_published") val isPublished: Boolean? = false,
    ) {
    // Flattens an Event into a row. When event.data is null, id becomes 0 and uuid becomes an
    // empty string, and every other column is stored as null rather than its default, because a
    // nullable argument always overrides the parameter default. Several empty events would
    // therefore share the same primary key.
    constructor(
        event: Event
    ) : this(
        id = event.data?.id ?: 0L,
        uuid = event.data?.uuid ?: "",
        title = event.data?.title,
        subtitle = event.data?.subtitle,
        description = event.data?.description,
        imageUrl = event.data?.imageUrl,
        address_1 = event.data?.address_1,
        address_2 = event.data?.address_2,
        city = event.data?.city,
        state = event.data?.state,
        zipcode = event.data?.zipcode,
        postalCode = event.data?.postalCode,
        streetNumber = event.data?.streetNumber,
        route = event.data?.route,
        locality = event.data?.locality,
        administrativeArea_1 = event.data?.administrativeArea_1,
        administrativeArea_2 = event.data?.administrativeArea_2,
        country = event.data?.country,
        countryCode = event.data?.countryCode,
        formattedAddress = event.data?.formattedAddress,
        placeId = event.data?.placeId,
        currencyType = event.data?.currencyType,
        slug = event.data?.slug,
        locale = event.data?.locale,
        phoneNumber = event.data?.phoneNumber,
        startAt = event.data?.startAt,
        endAt = event.data?.endAt,
        latitude = event.data?.latitude,
        longitude = event.data?.longitude,
        userCount = event.data?.userCount,
        userRating = event.data?.userRating,
        url = event.data?.url,
        rsvpEnabled = event.data?.rsvpEnabled,
        price = event.data?.price,
        capacity = event.data?.capacity,
        directions = event.data?.directions,
        ctaUrl = event.data?.ctaUrl,
        ctaLabel = event.data?.ctaLabel,
        companyId = event.data?.companyId,
        companyUuid = event.data?.companyUuid,
        companyName = event.data?.companyName,
        remindAt = event.data?.remindAt,
        displayAt = event.data?.displayAt,
        displayEnd = event.data?.displayEnd,
        createdAt = event.data?.createdAt,
        updatedAt = event.data?.updatedAt,
        deletedAt = event.data?.deletedAt,
        isPublished = event.data?.isPublished,
    )

    // Rebuilds the Event by copying each column back into an EventPost field by field, so a column
    // added here must also be added to both this mapping and the constructor above or it will be
    // silently dropped in one direction. A row built from an Event with null data comes back as an
    // EventPost with id 0 and an empty uuid, not as an Event with null data.
    fun toDataEntity(): Event {
        // Example: a row stored with uuid "a" and title null returns an Event whose data holds
        // uuid "a" and title null, since no defaults are applied on the way out.
        return Event(
            EventPost(
                id = id,
                uuid = uuid,
                title = title,
                subtitle = subtitle,
                description = description,
                imageUrl = imageUrl,
                address_1 = address_1,
                address_2 = address_2,
                city = city,
                state = state,
                zipcode = zipcode,
                postalCode = postalCode,
                streetNumber = streetNumber,
                route = route,
                locality = locality,
                administrativeArea_1 = administrativeArea_1,
                administrativeArea_2 = administrativeArea_2,
                country = country,
                countryCode = countryCode,
                formattedAddress = formattedAddress,
                placeId = placeId,
                currencyType = currencyType,
                slug = slug,
                locale = locale,
                phoneNumber = phoneNumber,
                startAt = startAt,
                endAt = endAt,
                latitude = latitude,
                longitude = longitude,
                userCount = userCount,
                userRating = userRating,
                url = url,
                rsvpEnabled = rsvpEnabled,
                price = price,
                capacity = capacity,
                directions = directions,
                ctaUrl = ctaUrl,
                ctaLabel = ctaLabel,
                companyId = companyId,
                companyUuid = companyUuid,
                companyName = companyName,
                remindAt = remindAt,
                displayAt = displayAt,
                displayEnd = displayEnd,
                createdAt = createdAt,
                updatedAt = updatedAt,
                deletedAt = deletedAt,
                isPublished = isPublished,
            )
        )
    }

}
