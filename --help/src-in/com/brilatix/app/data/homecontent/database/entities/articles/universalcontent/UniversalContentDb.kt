package com.brilatix.app.data.homecontent.database.entities.articles.universalcontent

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.CtaType
import com.brilatix.app.data.homecontent.entities.UniversalContent
import com.brilatix.app.data.homecontent.entities.UniversalContentData
import com.brilatix.app.data.homecontent.entities.UniversalContentResponse

/**
 * Room table for one universal content item, keyed by uuid. The key is supplied by the caller and
 * is never generated, so inserting the same uuid again targets the existing row. id is an ordinary
 * column, not the key, and may repeat across rows.
 */
@Entity(tableName = "universal_content")
class UniversalContentDb(
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo(name = "uuid")
        val uuid: String,
        @ColumnInfo(name = "type")
        val type: String? = "",
        @ColumnInfo(name = "title")
        val title: String? = "",
        @ColumnInfo(name = "title_uuid")
        val titleUuid: String? = "",
        @ColumnInfo(name = "subtitle")
        val subtitle: String? = "",
        @ColumnInfo(name = "subtitle_uuid")
        val subtitleUuid: String? = "",
        @ColumnInfo(name = "description")
        val description: String? = "",
        @ColumnInfo(name = "description_uuid")
        val descriptionUuid: String? = "",
        @ColumnInfo(name = "image_url")
        val imageUrl: String? = "",
        @ColumnInfo(name = "image_url_uuid")
        val imageUrlUuid: String? = "",
        @ColumnInfo(name = "start_at")
        val startAt: String? = "",
        @ColumnInfo(name = "end_at")
        val endAt: String? = "",
        @ColumnInfo(name = "display_start_at")
        val displayStartAt: String? = "",
        @ColumnInfo(name = "display_end_at")
        val displayEndAt: String? = "",
        @ColumnInfo(name = "display_calendar_icon")
        val displayCalendarIcon: Boolean? = false,
        @ColumnInfo(name = "cta_type")
        val ctaType: CtaType = CtaType.NONE,
        @ColumnInfo(name = "cta_url")
        val ctaUrl: String? = "",
        @ColumnInfo(name = "cta_url_uuid")
        val ctaUrlUuid: String? = "",
        @ColumnInfo(name = "cta_label")
        val ctaLabel: String? = "",
        @ColumnInfo(name = "cta_label_uuid")
        val ctaLabelUuid: String? = "",
        @ColumnInfo(name = "cta_label_at_capacity")
        val ctaLabelAtCapacity: String? = "",
        @ColumnInfo(name = "cta_label_at_capacity_uuid")
        val ctaLabelAtCapacityUuid: String? = "",
        @ColumnInfo(name = "disable_cta_at_capacity")
        val disableCtaAtCapacity: Boolean? = false,
        @ColumnInfo(name = "cta_display_start_at")
        val ctaDisplayStartAt: String? = "",
        @ColumnInfo(name = "cta_display_end_at")
        val ctaDisplayEndAt: String? = "",
        @ColumnInfo(name = "claimable")
        val claimable: Boolean? = false,
        @ColumnInfo(name = "max_claims_total")
        val maxClaimsTotal: Int? = 0,
        @ColumnInfo(name = "max_claims_per_user")
        val maxClaimsPerUser: Int? = 0,
        @ColumnInfo(name = "claims_reset_interval")
        val claimsResetInterval: String? = null,
        @ColumnInfo(name = "rsvp_enabled")
        val rsvpEnabled: Boolean? = null,
        @ColumnInfo(name = "capacity")
        val capacity: Int? = 0,
        @ColumnInfo(name = "unpublish_at_capacity")
        val unpublishAtCapacity: Boolean? = false,
        @ColumnInfo(name = "attachable_content_uuid")
        val attachableContentUuid: String? = "",
        @ColumnInfo(name = "attachable_company_uuid")
        val attachableCompanyUuid: String? = "",
        @ColumnInfo(name = "attachable_service_uuid")
        val attachableServiceUuid: String? = "",
        @ColumnInfo(name = "attachable_amenity_uuid")
        val attachableAmenityUuid: String? = "",
        @ColumnInfo(name = "attach_secondary_content")
        val attachSecondaryContent: Boolean? = false,
        @ColumnInfo(name = "attach_community_forum")
        val attachCommunityForum: Boolean? = false,
        @ColumnInfo(name = "attach_office_capacity_manager")
        val attachOfficeCapacityManager: Boolean? = false,
        @ColumnInfo(name = "host_company_uuid")
        val hostCompanyUuid: String? = "",
        @ColumnInfo(name = "host_custom_text")
        val hostCustomText: String? = "",
        @ColumnInfo(name = "host_custom_text_uuid")
        val hostCustomTextUuid: String? = "",
        @ColumnInfo(name = "url")
        val url: String? = "",
        @ColumnInfo(name = "url_uuid")
        val urlUuid: String? = "",
        @ColumnInfo(name = "virtual_url")
        val virtualUrl: String? = "",
        @ColumnInfo(name = "virtual_text")
        val virtualText: String? = "",
        @ColumnInfo(name = "virtual_text_uuid")
        val virtualTextUuid: String? = "",
        @ColumnInfo(name = "formatted_address")
        val formattedAddress: String? = "",
        @ColumnInfo(name = "street_number")
        val streetNumber: String? = "",
        @ColumnInfo(name = "route")
        val route: String? = "",
        @ColumnInfo(name = "locality")
        val locality: String? = "",
        @ColumnInfo(name = "administrative_area_1")
        val administrativeArea1: String? = "",
        @ColumnInfo(name = "administrative_area_2")
        val administrativeArea2: String? = "",
        @ColumnInfo(name = "postal_code")
        val postalCode: String? = "",
        @ColumnInfo(name = "country_code")
        val countryCode: String? = "",
        @ColumnInfo(name = "country")
        val country: String? = "",
        @ColumnInfo(name = "place_id")
        val placeId: String? = "",
        @ColumnInfo(name = "latitude")
        val latitude: Double? = 0.0,
        @ColumnInfo(name = "longitude")
        val longitude: Double? = 0.0,
        @ColumnInfo(name = "directions")
        val directions: String? = "",
        @ColumnInfo(name = "directions_uuid")
        val directionsUuid: String? = "",
        @ColumnInfo(name = "virtual_directions")
        val virtualDirections: String? = "",
        @ColumnInfo(name = "virtual_directions_uuid")
        val virtualDirectionsUuid: String? = "",
        @ColumnInfo(name = "locale")
        val locale: String? = "",
        @ColumnInfo(name = "price")
        val price: String? = "",
        @ColumnInfo(name = "currency_type")
        val currencyType: String? = "",
        @ColumnInfo(name = "building_uuid")
        val buildingUuid: String? = "",
        @ColumnInfo(name = "created_at")
        val createdAt: String? = "",
        @ColumnInfo(name = "updated_at")
        val updatedAt: String? = "",
        @ColumnInfo(name = "deleted_at")
        val deletedAt: String? = "",
        @ColumnInfo(name = "id")
        val id: Long,
        @ColumnInfo(name = "description_title_uuid")
        val descriptionTitleUuid: String? = "",
        @Ignore
        val claimsDetails: ClaimsDetailsDb?,
        @ColumnInfo(name = "host_company_name")
        val hostCompanyName: String? = ""
) {

    // Constructor without the ignored claimsDetails column
    constructor(
            uuid: String,
            type: String?,
            title: String?,
            titleUuid: String?,
            subtitle: String?,
            subtitleUuid: String?,
            description: String?,
            descriptionUuid: String?,
            imageUrl: String?,
            imageUrlUuid: String?,
            startAt: String?,
            endAt: String?,
            displayStartAt: String?,
            displayEndAt: String?,
            displayCalendarIcon: Boolean?,
            ctaType: CtaType = CtaType.NONE,
            ctaUrl: String?,
            ctaUrlUuid: String?,
            ctaLabel: String?,
            ctaLabelUuid: String?,
            ctaLabelAtCapacity: String?,
            ctaLabelAtCapacityUuid: String?,
            disableCtaAtCapacity: Boolean?,
            ctaDisplayStartAt: String?,
            ctaDisplayEndAt: String?,
            claimable: Boolean?,
            maxClaimsTotal: Int?,
            maxClaimsPerUser: Int?,
            claimsResetInterval: String?,
            rsvpEnabled: Boolean?,
            capacity: Int?,
            unpublishAtCapacity: Boolean?,
            attachableContentUuid: String?,
            attachableCompanyUuid: String?,
            attachableServiceUuid: String?,
            attachableAmenityUuid: String?,
            attachSecondaryContent: Boolean?,
            attachCommunityForum: Boolean?,
            attachOfficeCapacityManager: Boolean?,
            hostCompanyUuid: String?,
            hostCustomText: String?,
            hostCustomTextUuid: String?,
            url: String?,
            urlUuid: String?,
            virtualUrl: String?,
            virtualText: String?,
            virtualTextUuid: String?,
            formattedAddress: String?,
            streetNumber: String?,
            route: String?,
            locality: String?,
            administrativeArea1: String?,
            administrativeArea2: String?,
            postalCode: String?,
            countryCode: String?,
            country: String?,
            placeId: String?,
            latitude: Double?,
            longitude: Double?,
            directions: String?,
            directionsUuid: String?,
            virtualDirections: String?,
            virtualDirectionsUuid: String?,
            locale: String?,
            price: String?,
            currencyType: String?,
            buildingUuid: String?,
            createdAt: String?,
            updatedAt: String?,
            deletedAt: String?,
            id: Long,
            descriptionTitleUuid: String?,
            hostCompanyName: String?
    ): this(
            uuid, type, title, titleUuid, subtitle, subtitleUuid, description, descriptionUuid, imageUrl,
            imageUrlUuid, startAt, endAt, displayStartAt, displayEndAt, displayCalendarIcon, ctaType, ctaUrl,
            ctaUrlUuid, ctaLabel, ctaLabelUuid, ctaLabelAtCapacity, ctaLabelAtCapacityUuid, disableCtaAtCapacity,
            ctaDisplayStartAt, ctaDisplayEndAt, claimable, maxClaimsTotal, maxClaimsPerUser, claimsResetInterval,
            rsvpEnabled, capacity, unpublishAtCapacity, attachableContentUuid, attachableCompanyUuid,
            attachableServiceUuid, attachableAmenityUuid, attachSecondaryContent, attachCommunityForum,
            attachOfficeCapacityManager, hostCompanyUuid, hostCustomText, hostCustomTextUuid, url, urlUuid,
            virtualUrl, virtualText, virtualTextUuid, formattedAddress, streetNumber, route, locality,
            administrativeArea1, administrativeArea2, postalCode, countryCode, country, placeId, latitude, longitude,
            directions, directionsUuid, virtualDirections, virtualDirectionsUuid, locale, price, currencyType,
            buildingUuid, createdAt, updatedAt, deletedAt, id, descriptionTitleUuid, null, hostCompanyName
    )

    // Every field is read through response.data?.content, so a response with no data or no content
    // still builds a row instead of throwing. In that case uuid becomes "" and id becomes 0L. Two
    // such responses therefore map to the same primary key and address the same row.
    constructor(response: UniversalContentResponse): this(
            uuid = response.data?.content?.uuid ?: "",
            type = response.data?.content?.type,
            title = response.data?.content?.title,
            titleUuid = response.data?.content?.titleUuid,
            subtitle = response.data?.content?.subtitle,
            subtitleUuid = response.data?.content?.subtitleUuid,
            description = response.data?.content?.description,
            descriptionUuid = response.data?.content?.descriptionUuid,
            imageUrl = response.data?.content?.imageUrl,
            imageUrlUuid = response.data?.content?.imageUrlUuid,
            startAt = response.data?.content?.startAt,
            endAt = response.data?.content?.endAt,
            displayStartAt = response.data?.content?.displayStartAt,
            displayEndAt = response.data?.content?.displayEndAt,
            displayCalendarIcon = response.data?.content?.displayCalendarIcon,
            ctaType = response.data?.content?.ctaType ?: CtaType.NONE,
            ctaUrl = response.data?.content?.ctaUrl,
            ctaUrlUuid = response.data?.content?.ctaUrlUuid,
            ctaLabel = response.data?.content?.ctaLabel,
            ctaLabelUuid = response.data?.content?.ctaLabelUuid,
            ctaLabelAtCapacity = response.data?.content?.ctaLabelAtCapacity,
            ctaLabelAtCapacityUuid = response.data?.content?.ctaLabelAtCapacityUuid,
            disableCtaAtCapacity = response.data?.content?.disableCtaAtCapacity,
            ctaDisplayStartAt = response.data?.content?.ctaDisplayStartAt,
            ctaDisplayEndAt = response.data?.content?.ctaDisplayEndAt,
            claimable = response.data?.content?.claimable,
            maxClaimsTotal = response.data?.content?.maxClaimsTotal,
            maxClaimsPerUser = response.data?.content?.maxClaimsPerUser,
            claimsResetInterval = response.data?.content?.claimsResetInterval,
            rsvpEnabled = response.data?.content?.rsvpEnabled,
            capacity = response.data?.content?.capacity,
            unpublishAtCapacity = response.data?.content?.unpublishAtCapacity,
            attachableContentUuid = response.data?.content?.attachableContentUuid,
            attachableCompanyUuid = response.data?.content?.attachableCompanyUuid,
            attachableServiceUuid = response.data?.content?.attachableServiceUuid,
            attachableAmenityUuid = response.data?.content?.attachableAmenityUuid,
            attachSecondaryContent = response.data?.content?.attachSecondaryContent,
            attachCommunityForum = response.data?.content?.attachCommunityForum,
            attachOfficeCapacityManager = response.data?.content?.attachOfficeCapacityManager,
            hostCompanyUuid = response.data?.content?.hostCompanyUuid,
            hostCustomText = response.data?.content?.hostCustomText,
            hostCustomTextUuid = response.data?.content?.hostCustomTextUuid,
            url = response.data?.content?.url,
            urlUuid = response.data?.content?.urlUuid,
            virtualUrl = response.data?.content?.virtualUrl,
            virtualText = response.data?.content?.virtualText,
            virtualTextUuid = response.data?.content?.virtualTextUuid,
            formattedAddress = response.data?.content?.formattedAddress,
            streetNumber = response.data?.content?.streetNumber,
            route = response.data?.content?.route,
            locality = response.data?.content?.locality,
            administrativeArea1 = response.data?.content?.administrativeArea1,
            administrativeArea2 = response.data?.content?.administrativeArea2,
            postalCode = response.data?.content?.postalCode,
            countryCode = response.data?.content?.countryCode,
            country = response.data?.content?.country,
            placeId = response.data?.content?.placeId,
            latitude = response.data?.content?.latitude,
            longitude = response.data?.content?.longitude,
            directions = response.data?.content?.directions,
            directionsUuid = response.data?.content?.directionsUuid,
            virtualDirections = response.data?.content?.virtualDirections,
            virtualDirectionsUuid = response.data?.content?.virtualDirectionsUuid,
            locale = response.data?.content?.locale,
            price = response.data?.content?.price,
            currencyType = response.data?.content?.currencyType,
            buildingUuid = response.data?.content?.buildingUuid,
            createdAt = response.data?.content?.createdAt,
            updatedAt = response.data?.content?.updatedAt,
            deletedAt = response.data?.content?.deletedAt,
            id = response.data?.content?.id ?: 0L,
            descriptionTitleUuid = response.data?.content?.descriptionTitleUuid,
            claimsDetails = null,
            hostCompanyName = response.data?.content?.hostCompanyName
    )

    // Rebuilds the response shape from a stored row, copying each column back under the same name.
    // claimsDetails is only non-null when the object was built with the primary constructor and a
    // value. A row read back by Room always comes through the secondary constructor, so its
    // claimsDetails here is null.
    fun toDataEntity(): UniversalContentResponse {
        // data and content are always created, even for a row whose uuid is "" and id is 0L.
        // Callers cannot use a null content to tell that nothing was cached.
        return UniversalContentResponse(
                data = UniversalContentData(
                        content = UniversalContent(
                                uuid = uuid,
                                type = type,
                                title = title,
                                titleUuid = titleUuid,
                                subtitle = subtitle,
                                subtitleUuid = subtitleUuid,
                                description = description,
                                descriptionUuid = descriptionUuid,
                                imageUrl = imageUrl,
                                imageUrlUuid = imageUrlUuid,
                                startAt = startAt,
                                endAt = endAt,
                                displayStartAt = displayStartAt,
                                displayEndAt = displayEndAt,
                                displayCalendarIcon = displayCalendarIcon,
                                ctaType = ctaType,
                                ctaUrl = ctaUrl,
                                ctaUrlUuid = ctaUrlUuid,
                                ctaLabel = ctaLabel,
                                ctaLabelUuid = ctaLabelUuid,
                                ctaLabelAtCapacity = ctaLabelAtCapacity,
                                ctaLabelAtCapacityUuid = ctaLabelAtCapacityUuid,
                                disableCtaAtCapacity = disableCtaAtCapacity,
                                ctaDisplayStartAt = ctaDisplayStartAt,
                                ctaDisplayEndAt = ctaDisplayEndAt,
                                claimable = claimable,
                                maxClaimsTotal = maxClaimsTotal,
                                maxClaimsPerUser = maxClaimsPerUser,
                                claimsResetInterval = claimsResetInterval,
                                rsvpEnabled = rsvpEnabled,
                                capacity = capacity,
                                unpublishAtCapacity = unpublishAtCapacity,
                                attachableContentUuid = attachableContentUuid,
                                attachableCompanyUuid = attachableCompanyUuid,
                                attachableServiceUuid = attachableServiceUuid,
                                attachableAmenityUuid = attachableAmenityUuid,
                                attachSecondaryContent = attachSecondaryContent,
                                attachCommunityForum = attachCommunityForum,
                                attachOfficeCapacityManager = attachOfficeCapacityManager,
                                hostCompanyUuid = hostCompanyUuid,
                                hostCustomText = hostCustomText,
                                hostCustomTextUuid = hostCustomTextUuid,
                                url = url,
                                urlUuid = urlUuid,
                                virtualUrl = virtualUrl,
                                virtualText = virtualText,
                                virtualTextUuid = virtualTextUuid,
                                formattedAddress = formattedAddress,
                                streetNumber = streetNumber,
                                route = route,
                                locality = locality,
                                administrativeArea1 = administrativeArea1,
                                administrativeArea2 = administrativeArea2,
                                postalCode = postalCode,
                                countryCode = countryCode,
                                country = country,
                                placeId = placeId,
                                latitude = latitude,
                                longitude = longitude,
                                directions = directions,
                                directionsUuid = directionsUuid,
                                virtualDirections = virtualDirections,
                                virtualDirectionsUuid = virtualDirectionsUuid,
                                locale = locale,
                                price = price,
                                currencyType = currencyType,
                                buildingUuid = buildingUuid,
                                createdAt = createdAt,
                                updatedAt = updatedAt,
                                deletedAt = deletedAt,
                                id = id,
                                descriptionTitleUuid = descriptionTitleUuid,
                                claimsDetails = claimsDetails?.toDataEntity(),
                                hostCompanyName = hostCompanyName,
                        )
                )
        )
    }
}
