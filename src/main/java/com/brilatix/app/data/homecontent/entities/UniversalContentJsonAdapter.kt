package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A JsonAdapter for [UniversalContent]. Every property is nullable with a null default, so a missing
 * key and an explicit null both read as null; unknown keys are skipped.
 */
class UniversalContentJsonAdapter(moshi: Moshi) : JsonAdapter<UniversalContent>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
        "type",
        "title",
        "title_uuid",
        "subtitle",
        "subtitle_uuid",
        "description",
        "description_uuid",
        "image_url",
        "image_url_uuid",
        "start_at",
        "end_at",
        "display_start_at",
        "display_end_at",
        "display_calendar_icon",
        "cta_type",
        "cta_url",
        "cta_url_uuid",
        "cta_label",
        "cta_label_uuid",
        "cta_label_at_capacity",
        "cta_label_at_capacity_uuid",
        "disable_cta_at_capacity",
        "cta_display_start_at",
        "cta_display_end_at",
        "claimable",
        "max_claims_total",
        "max_claims_per_user",
        "claims_reset_interval",
        "rsvp_enabled",
        "capacity",
        "unpublish_at_capacity",
        "attachable_content_uuid",
        "attachable_company_uuid",
        "attachable_service_uuid",
        "attachable_amenity_uuid",
        "attach_secondary_content",
        "attach_community_forum",
        "attach_office_capacity_manager",
        "host_company_uuid",
        "host_custom_text",
        "host_custom_text_uuid",
        "url",
        "url_uuid",
        "virtual_url",
        "virtual_text",
        "virtual_text_uuid",
        "formatted_address",
        "street_number",
        "route",
        "locality",
        "administrative_area_1",
        "administrative_area_2",
        "postal_code",
        "country_code",
        "country",
        "place_id",
        "latitude",
        "longitude",
        "directions",
        "directions_uuid",
        "virtual_directions",
        "virtual_directions_uuid",
        "locale",
        "price",
        "currency_type",
        "building_uuid",
        "created_at",
        "updated_at",
        "deleted_at",
        "id",
        "description_title_uuid",
        "claims_details",
        "host_company_name",
        "rich_description"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uuid")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayCalendarIcon")

    private val nullableCtaTypeAdapter: JsonAdapter<CtaType?> =
        moshi.adapter(CtaType::class.java, emptySet(), "ctaType")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maxClaimsTotal")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableClaimsDetailsAdapter: JsonAdapter<ClaimsDetails?> =
        moshi.adapter(ClaimsDetails::class.java, emptySet(), "claimsDetails")

    override fun toString(): String = "GeneratedJsonAdapter(UniversalContent)"

    override fun fromJson(reader: JsonReader): UniversalContent {
        var uuid: String? = null
        var type: String? = null
        var title: String? = null
        var titleUuid: String? = null
        var subtitle: String? = null
        var subtitleUuid: String? = null
        var description: String? = null
        var descriptionUuid: String? = null
        var imageUrl: String? = null
        var imageUrlUuid: String? = null
        var startAt: String? = null
        var endAt: String? = null
        var displayStartAt: String? = null
        var displayEndAt: String? = null
        var displayCalendarIcon: Boolean? = null
        var ctaType: CtaType? = null
        var ctaUrl: String? = null
        var ctaUrlUuid: String? = null
        var ctaLabel: String? = null
        var ctaLabelUuid: String? = null
        var ctaLabelAtCapacity: String? = null
        var ctaLabelAtCapacityUuid: String? = null
        var disableCtaAtCapacity: Boolean? = null
        var ctaDisplayStartAt: String? = null
        var ctaDisplayEndAt: String? = null
        var claimable: Boolean? = null
        var maxClaimsTotal: Int? = null
        var maxClaimsPerUser: Int? = null
        var claimsResetInterval: String? = null
        var rsvpEnabled: Boolean? = null
        var capacity: Int? = null
        var unpublishAtCapacity: Boolean? = null
        var attachableContentUuid: String? = null
        var attachableCompanyUuid: String? = null
        var attachableServiceUuid: String? = null
        var attachableAmenityUuid: String? = null
        var attachSecondaryContent: Boolean? = null
        var attachCommunityForum: Boolean? = null
        var attachOfficeCapacityManager: Boolean? = null
        var hostCompanyUuid: String? = null
        var hostCustomText: String? = null
        var hostCustomTextUuid: String? = null
        var url: String? = null
        var urlUuid: String? = null
        var virtualUrl: String? = null
        var virtualText: String? = null
        var virtualTextUuid: String? = null
        var formattedAddress: String? = null
        var streetNumber: String? = null
        var route: String? = null
        var locality: String? = null
        var administrativeArea1: String? = null
        var administrativeArea2: String? = null
        var postalCode: String? = null
        var countryCode: String? = null
        var country: String? = null
        var placeId: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var directions: String? = null
        var directionsUuid: String? = null
        var virtualDirections: String? = null
        var virtualDirectionsUuid: String? = null
        var locale: String? = null
        var price: String? = null
        var currencyType: String? = null
        var buildingUuid: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var deletedAt: String? = null
        var id: Long? = null
        var descriptionTitleUuid: String? = null
        var claimsDetails: ClaimsDetails? = null
        var hostCompanyName: String? = null
        var richDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uuid = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> titleUuid = nullableStringAdapter.fromJson(reader)
                4 -> subtitle = nullableStringAdapter.fromJson(reader)
                5 -> subtitleUuid = nullableStringAdapter.fromJson(reader)
                6 -> description = nullableStringAdapter.fromJson(reader)
                7 -> descriptionUuid = nullableStringAdapter.fromJson(reader)
                8 -> imageUrl = nullableStringAdapter.fromJson(reader)
                9 -> imageUrlUuid = nullableStringAdapter.fromJson(reader)
                10 -> startAt = nullableStringAdapter.fromJson(reader)
                11 -> endAt = nullableStringAdapter.fromJson(reader)
                12 -> displayStartAt = nullableStringAdapter.fromJson(reader)
                13 -> displayEndAt = nullableStringAdapter.fromJson(reader)
                14 -> displayCalendarIcon = nullableBooleanAdapter.fromJson(reader)
                15 -> ctaType = nullableCtaTypeAdapter.fromJson(reader)
                16 -> ctaUrl = nullableStringAdapter.fromJson(reader)
                17 -> ctaUrlUuid = nullableStringAdapter.fromJson(reader)
                18 -> ctaLabel = nullableStringAdapter.fromJson(reader)
                19 -> ctaLabelUuid = nullableStringAdapter.fromJson(reader)
                20 -> ctaLabelAtCapacity = nullableStringAdapter.fromJson(reader)
                21 -> ctaLabelAtCapacityUuid = nullableStringAdapter.fromJson(reader)
                22 -> disableCtaAtCapacity = nullableBooleanAdapter.fromJson(reader)
                23 -> ctaDisplayStartAt = nullableStringAdapter.fromJson(reader)
                24 -> ctaDisplayEndAt = nullableStringAdapter.fromJson(reader)
                25 -> claimable = nullableBooleanAdapter.fromJson(reader)
                26 -> maxClaimsTotal = nullableIntAdapter.fromJson(reader)
                27 -> maxClaimsPerUser = nullableIntAdapter.fromJson(reader)
                28 -> claimsResetInterval = nullableStringAdapter.fromJson(reader)
                29 -> rsvpEnabled = nullableBooleanAdapter.fromJson(reader)
                30 -> capacity = nullableIntAdapter.fromJson(reader)
                31 -> unpublishAtCapacity = nullableBooleanAdapter.fromJson(reader)
                32 -> attachableContentUuid = nullableStringAdapter.fromJson(reader)
                33 -> attachableCompanyUuid = nullableStringAdapter.fromJson(reader)
                34 -> attachableServiceUuid = nullableStringAdapter.fromJson(reader)
                35 -> attachableAmenityUuid = nullableStringAdapter.fromJson(reader)
                36 -> attachSecondaryContent = nullableBooleanAdapter.fromJson(reader)
                37 -> attachCommunityForum = nullableBooleanAdapter.fromJson(reader)
                38 -> attachOfficeCapacityManager = nullableBooleanAdapter.fromJson(reader)
                39 -> hostCompanyUuid = nullableStringAdapter.fromJson(reader)
                40 -> hostCustomText = nullableStringAdapter.fromJson(reader)
                41 -> hostCustomTextUuid = nullableStringAdapter.fromJson(reader)
                42 -> url = nullableStringAdapter.fromJson(reader)
                43 -> urlUuid = nullableStringAdapter.fromJson(reader)
                44 -> virtualUrl = nullableStringAdapter.fromJson(reader)
                45 -> virtualText = nullableStringAdapter.fromJson(reader)
                46 -> virtualTextUuid = nullableStringAdapter.fromJson(reader)
                47 -> formattedAddress = nullableStringAdapter.fromJson(reader)
                48 -> streetNumber = nullableStringAdapter.fromJson(reader)
                49 -> route = nullableStringAdapter.fromJson(reader)
                50 -> locality = nullableStringAdapter.fromJson(reader)
                51 -> administrativeArea1 = nullableStringAdapter.fromJson(reader)
                52 -> administrativeArea2 = nullableStringAdapter.fromJson(reader)
                53 -> postalCode = nullableStringAdapter.fromJson(reader)
                54 -> countryCode = nullableStringAdapter.fromJson(reader)
                55 -> country = nullableStringAdapter.fromJson(reader)
                56 -> placeId = nullableStringAdapter.fromJson(reader)
                57 -> latitude = nullableDoubleAdapter.fromJson(reader)
                58 -> longitude = nullableDoubleAdapter.fromJson(reader)
                59 -> directions = nullableStringAdapter.fromJson(reader)
                60 -> directionsUuid = nullableStringAdapter.fromJson(reader)
                61 -> virtualDirections = nullableStringAdapter.fromJson(reader)
                62 -> virtualDirectionsUuid = nullableStringAdapter.fromJson(reader)
                63 -> locale = nullableStringAdapter.fromJson(reader)
                64 -> price = nullableStringAdapter.fromJson(reader)
                65 -> currencyType = nullableStringAdapter.fromJson(reader)
                66 -> buildingUuid = nullableStringAdapter.fromJson(reader)
                67 -> createdAt = nullableStringAdapter.fromJson(reader)
                68 -> updatedAt = nullableStringAdapter.fromJson(reader)
                69 -> deletedAt = nullableStringAdapter.fromJson(reader)
                70 -> id = nullableLongAdapter.fromJson(reader)
                71 -> descriptionTitleUuid = nullableStringAdapter.fromJson(reader)
                72 -> claimsDetails = nullableClaimsDetailsAdapter.fromJson(reader)
                73 -> hostCompanyName = nullableStringAdapter.fromJson(reader)
                74 -> richDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UniversalContent(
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
            claimsDetails = claimsDetails,
            hostCompanyName = hostCompanyName,
            richDescription = richDescription
        )
    }

    override fun toJson(writer: JsonWriter, value: UniversalContent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        nullableStringAdapter.toJson(writer, value.uuid)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("title_uuid")
        nullableStringAdapter.toJson(writer, value.titleUuid)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("subtitle_uuid")
        nullableStringAdapter.toJson(writer, value.subtitleUuid)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("description_uuid")
        nullableStringAdapter.toJson(writer, value.descriptionUuid)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("image_url_uuid")
        nullableStringAdapter.toJson(writer, value.imageUrlUuid)
        writer.name("start_at")
        nullableStringAdapter.toJson(writer, value.startAt)
        writer.name("end_at")
        nullableStringAdapter.toJson(writer, value.endAt)
        writer.name("display_start_at")
        nullableStringAdapter.toJson(writer, value.displayStartAt)
        writer.name("display_end_at")
        nullableStringAdapter.toJson(writer, value.displayEndAt)
        writer.name("display_calendar_icon")
        nullableBooleanAdapter.toJson(writer, value.displayCalendarIcon)
        writer.name("cta_type")
        nullableCtaTypeAdapter.toJson(writer, value.ctaType)
        writer.name("cta_url")
        nullableStringAdapter.toJson(writer, value.ctaUrl)
        writer.name("cta_url_uuid")
        nullableStringAdapter.toJson(writer, value.ctaUrlUuid)
        writer.name("cta_label")
        nullableStringAdapter.toJson(writer, value.ctaLabel)
        writer.name("cta_label_uuid")
        nullableStringAdapter.toJson(writer, value.ctaLabelUuid)
        writer.name("cta_label_at_capacity")
        nullableStringAdapter.toJson(writer, value.ctaLabelAtCapacity)
        writer.name("cta_label_at_capacity_uuid")
        nullableStringAdapter.toJson(writer, value.ctaLabelAtCapacityUuid)
        writer.name("disable_cta_at_capacity")
        nullableBooleanAdapter.toJson(writer, value.disableCtaAtCapacity)
        writer.name("cta_display_start_at")
        nullableStringAdapter.toJson(writer, value.ctaDisplayStartAt)
        writer.name("cta_display_end_at")
        nullableStringAdapter.toJson(writer, value.ctaDisplayEndAt)
        writer.name("claimable")
        nullableBooleanAdapter.toJson(writer, value.claimable)
        writer.name("max_claims_total")
        nullableIntAdapter.toJson(writer, value.maxClaimsTotal)
        writer.name("max_claims_per_user")
        nullableIntAdapter.toJson(writer, value.maxClaimsPerUser)
        writer.name("claims_reset_interval")
        nullableStringAdapter.toJson(writer, value.claimsResetInterval)
        writer.name("rsvp_enabled")
        nullableBooleanAdapter.toJson(writer, value.rsvpEnabled)
        writer.name("capacity")
        nullableIntAdapter.toJson(writer, value.capacity)
        writer.name("unpublish_at_capacity")
        nullableBooleanAdapter.toJson(writer, value.unpublishAtCapacity)
        writer.name("attachable_content_uuid")
        nullableStringAdapter.toJson(writer, value.attachableContentUuid)
        writer.name("attachable_company_uuid")
        nullableStringAdapter.toJson(writer, value.attachableCompanyUuid)
        writer.name("attachable_service_uuid")
        nullableStringAdapter.toJson(writer, value.attachableServiceUuid)
        writer.name("attachable_amenity_uuid")
        nullableStringAdapter.toJson(writer, value.attachableAmenityUuid)
        writer.name("attach_secondary_content")
        nullableBooleanAdapter.toJson(writer, value.attachSecondaryContent)
        writer.name("attach_community_forum")
        nullableBooleanAdapter.toJson(writer, value.attachCommunityForum)
        writer.name("attach_office_capacity_manager")
        nullableBooleanAdapter.toJson(writer, value.attachOfficeCapacityManager)
        writer.name("host_company_uuid")
        nullableStringAdapter.toJson(writer, value.hostCompanyUuid)
        writer.name("host_custom_text")
        nullableStringAdapter.toJson(writer, value.hostCustomText)
        writer.name("host_custom_text_uuid")
        nullableStringAdapter.toJson(writer, value.hostCustomTextUuid)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("url_uuid")
        nullableStringAdapter.toJson(writer, value.urlUuid)
        writer.name("virtual_url")
        nullableStringAdapter.toJson(writer, value.virtualUrl)
        writer.name("virtual_text")
        nullableStringAdapter.toJson(writer, value.virtualText)
        writer.name("virtual_text_uuid")
        nullableStringAdapter.toJson(writer, value.virtualTextUuid)
        writer.name("formatted_address")
        nullableStringAdapter.toJson(writer, value.formattedAddress)
        writer.name("street_number")
        nullableStringAdapter.toJson(writer, value.streetNumber)
        writer.name("route")
        nullableStringAdapter.toJson(writer, value.route)
        writer.name("locality")
        nullableStringAdapter.toJson(writer, value.locality)
        writer.name("administrative_area_1")
        nullableStringAdapter.toJson(writer, value.administrativeArea1)
        writer.name("administrative_area_2")
        nullableStringAdapter.toJson(writer, value.administrativeArea2)
        writer.name("postal_code")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("country_code")
        nullableStringAdapter.toJson(writer, value.countryCode)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("place_id")
        nullableStringAdapter.toJson(writer, value.placeId)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.name("directions")
        nullableStringAdapter.toJson(writer, value.directions)
        writer.name("directions_uuid")
        nullableStringAdapter.toJson(writer, value.directionsUuid)
        writer.name("virtual_directions")
        nullableStringAdapter.toJson(writer, value.virtualDirections)
        writer.name("virtual_directions_uuid")
        nullableStringAdapter.toJson(writer, value.virtualDirectionsUuid)
        writer.name("locale")
        nullableStringAdapter.toJson(writer, value.locale)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value.price)
        writer.name("currency_type")
        nullableStringAdapter.toJson(writer, value.currencyType)
        writer.name("building_uuid")
        nullableStringAdapter.toJson(writer, value.buildingUuid)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.id)
        writer.name("description_title_uuid")
        nullableStringAdapter.toJson(writer, value.descriptionTitleUuid)
        writer.name("claims_details")
        nullableClaimsDetailsAdapter.toJson(writer, value.claimsDetails)
        writer.name("host_company_name")
        nullableStringAdapter.toJson(writer, value.hostCompanyName)
        writer.name("rich_description")
        nullableStringAdapter.toJson(writer, value.richDescription)
        writer.endObject()
    }
}
