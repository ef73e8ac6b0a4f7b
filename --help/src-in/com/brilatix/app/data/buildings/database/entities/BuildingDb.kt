package com.brilatix.app.data.buildings.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.buildings.entities.Building

@Entity(tableName = "public_buildings")
class BuildingDb constructor (
        @ColumnInfo(name = "address") val address: String? = "",
        @ColumnInfo(name = "address_1") val address1: String? = "",
        @ColumnInfo(name = "address_2") val address2: String? = "",
        @ColumnInfo(name = "city") val city: String? = "",
        @ColumnInfo(name = "state") val state: String? = "",
        @ColumnInfo(name = "zipcode") val zipCode: String? = "",
        @ColumnInfo(name = "street_number") val streetNumber: String? = "",
        @ColumnInfo(name = "route") val route: String? = "",
        @ColumnInfo(name = "locality") val locality: String? = "",
        @ColumnInfo(name = "administrative_area_1") val administrativeArea1: String? = "",
        @ColumnInfo(name = "administrative_area_2") val administrativeArea2: String? = "",
        @ColumnInfo(name = "postal_code") val postalCode: String? = "",
        @ColumnInfo(name = "country") val country: String? = "",
        @ColumnInfo(name = "country_code") val countryCode: String? = "",
        @ColumnInfo(name = "formatted_address") val formattedAddress: String? = "",
        @ColumnInfo(name = "place_id") val placeId: String? = "",
        @ColumnInfo(name = "locale") val locale: String? = "",
        @ColumnInfo(name = "latitude") val latitude: String? = "",
        @ColumnInfo(name = "longitude") val longitude: String? = "",
        @ColumnInfo(name = "id") val id: Long?,
        @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "uuid") val uuid: String = "",
        @ColumnInfo(name = "slug") val slug: String? = "",
        @ColumnInfo(name = "name") val name: String? = "",
        @ColumnInfo(name = "description") val description: String? = "",
        @ColumnInfo(name = "url") val url: String? = "",
        @ColumnInfo(name = "image_url") val imageUrl: String? = "",
        @ColumnInfo(name = "hero_image_url") val heroImageUrl: String? = "",
        @ColumnInfo(name = "square_foot") val squareFoot: Int? = 0,
        @ColumnInfo(name = "region_id") val regionId: Long? = 0,
        @ColumnInfo(name = "timezone") val timezone: String? = "",
        @ColumnInfo(name = "acs_manager_email") val acsManagerEmail: String? = "",
        @ColumnInfo(name = "access_enabled_at") val accessEnabledAt: String? = "",
        @ColumnInfo(name = "visitor_access_enabled_at") val visitorAccessEnabledAt: String? = "",
        @ColumnInfo(name = "shuttled_at") val shuttledAt: String? = "",
        @ColumnInfo(name = "shuttle_stops_url") val shuttleStopsUrl: String? = "",
        @ColumnInfo(name = "shuttle_position_url") val shuttlePositionUrl: String? = "",
        @ColumnInfo(name = "shuttle_schedule_url") val shuttleScheduleUrl: String? = "",
        @ColumnInfo(name = "shuttle_announcements_url") val shuttleAnnouncementsUrl: String? = "",
        @ColumnInfo(name = "active_at") val activeAt: String? = "",
        @ColumnInfo(name = "allows_guest_signup") val allowsGuestSignUp: Boolean? = false,
        @ColumnInfo(name = "directions") val directions: String? = "",
        @ColumnInfo(name = "facebook") val facebook: String? = "",
        @ColumnInfo(name = "instagram") val instagram: String? = "",
        @ColumnInfo(name = "twitter") val twitter: String? = "",
        @ColumnInfo(name = "pinterest") val pinterest: String? = "",
        @ColumnInfo(name = "hid_account_id") val hidAccountId: Long? = 0,
        @ColumnInfo(name = "concierge_uuid") val conciergeUuid: String? = "",
        @ColumnInfo(name = "currency_type") val currencyType: String? = "",
        @ColumnInfo(name = "building_population") val buildingPopulation: Int? = 0,
        @ColumnInfo(name = "test") val test: Boolean? = false,
        @ColumnInfo(name = "whitelabel_id") val whitelabelId: Long? = 0,
        @ColumnInfo(name = "theme_id") val themeId: Long? = 0,
        @ColumnInfo(name = "portfolio_id") val portfolioId: Long? = 0,
        @Ignore val shuttleJson: List<ShuttleJsonDb>? = listOf(),
        @Ignore val secondaryContent: SecondaryContentDb? = null
) {

    // Column-only constructor; the ignored shuttle and secondary content fields stay null.
    constructor(
            address: String?, address1: String?, address2: String?, city: String?, state: String?, zipCode: String?, streetNumber: String?,
            route: String?, locality: String?, administrativeArea1: String?, administrativeArea2: String?, postalCode: String?, country: String?,
            countryCode: String?, formattedAddress: String?, placeId: String?, locale: String?, latitude: String?, longitude: String?,
            id: Long?, uuid: String, slug: String?, name: String?, description: String?, url: String?,
            imageUrl: String?, heroImageUrl: String?, squareFoot: Int?, regionId: Long?, timezone: String?, acsManagerEmail: String?,
            accessEnabledAt: String?, visitorAccessEnabledAt: String?, shuttledAt: String?, shuttleStopsUrl: String?,
            shuttlePositionUrl: String?, shuttleScheduleUrl: String?, shuttleAnnouncementsUrl: String?, activeAt: String?, allowsGuestSignUp: Boolean?,
            directions: String?, facebook: String?, instagram: String?, twitter: String?,
            pinterest: String?, hidAccountId: Long?, conciergeUuid: String?, currencyType: String?, buildingPopulation: Int?,
            test: Boolean?, whitelabelId: Long?, themeId: Long?, portfolioId: Long?
    ) : this(
            address, address1, address2, city, state, zipCode, streetNumber,
            route, locality, administrativeArea1, administrativeArea2, postalCode, country,
            countryCode, formattedAddress, placeId, locale, latitude, longitude,
            id, uuid, slug, name, description, url,
            imageUrl, heroImageUrl, squareFoot, regionId, timezone, acsManagerEmail,
            accessEnabledAt, visitorAccessEnabledAt, shuttledAt, shuttleStopsUrl,
            shuttlePositionUrl, shuttleScheduleUrl, shuttleAnnouncementsUrl, activeAt, allowsGuestSignUp,
            directions, facebook, instagram, twitter,
            pinterest, hidAccountId, conciergeUuid, currencyType, buildingPopulation,
            test, whitelabelId, themeId, portfolioId, null, null
    )

    // Maps a domain Building into a row, including the two @Ignore fields. Those fields survive
    // only on this in-memory instance, because Room never writes them. A row read back through the
    // column-only constructor has them as null. A null building.uuid becomes the string "0"
    // because uuid is the non-null primary key. As a result, every Building without a uuid maps to
    // the same key "0", and storing several of them leaves only one row under that key.
    constructor(building: Building) : this(
            building.address, building.address1, building.address2, building.city, building.state, building.zipCode, building.streetNumber,
            building.route, building.locality, building.administrativeArea1, building.administrativeArea2, building.postalCode, building.country,
            building.countryCode, building.formattedAddress, building.placeId, building.locale, building.latitude, building.longitude,
            building.id, building.uuid ?: "0", building.slug, building.name, building.description, building.url,
            building.imageUrl, building.heroImageUrl, building.squareFoot, building.regionId, building.timezone, building.acsManagerEmail,
            building.accessEnabledAt, building.visitorAccessEnabledAt, building.shuttledAt, building.shuttleStopsUrl,
            building.shuttlePositionUrl, building.shuttleScheduleUrl, building.shuttleAnnouncementsUrl, building.activeAt, building.allowsGuestSignUp,
            building.directions, building.facebook, building.instagram, building.twitter,
            building.pinterest, building.hidAccountId, building.conciergeUuid, building.currencyType, building.buildingPopulation,
            building.test, building.whitelabelId, building.themeId, building.portfolioId, building.shuttleJson?.map { json -> ShuttleJsonDb(json) },
            building.secondaryContent?.let { content -> SecondaryContentDb(content) }
    )

    // Converts the row back to the domain Building, passing arguments positionally. The argument
    // order differs from this class's own constructor: shuttleJson is placed after
    // shuttleAnnouncementsUrl and before activeAt, and secondaryContent comes last. Adding,
    // removing or reordering a field therefore has to be matched here, in both constructors, and
    // in Building. Several neighbouring parameters share a type, so a slip may compile and
    // silently shift values into the wrong field. A null shuttleJson or secondaryContent stays
    // null, and that includes rows loaded from the database. An empty shuttle list stays an empty
    // list. A uuid of "0" comes back as "0", not as null.
    fun toDataEntity(): Building =
            Building(address, address1, address2, city, state, zipCode, streetNumber,
                    route, locality, administrativeArea1, administrativeArea2, postalCode, country,
                    countryCode, formattedAddress, placeId, locale, latitude, longitude,
                    id, uuid, slug, name, description, url,
                    imageUrl, heroImageUrl, squareFoot, regionId, timezone, acsManagerEmail,
                    accessEnabledAt, visitorAccessEnabledAt, shuttledAt, shuttleStopsUrl,
                    shuttlePositionUrl, shuttleScheduleUrl, shuttleAnnouncementsUrl, shuttleJson?.map { shuttle -> shuttle.toDataEntity() }, activeAt, allowsGuestSignUp,
                    directions, facebook, instagram, twitter,
                    pinterest, hidAccountId, conciergeUuid, currencyType, buildingPopulation,
                    test, whitelabelId, themeId, portfolioId, secondaryContent?.toDataEntity()
            )
}
