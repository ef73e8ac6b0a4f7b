package com.brilatix.orderahead.entities.company

import com.brilatix.orderahead.data.entities.company.Company
import java.io.Serializable

/**
 * Every field is nullable so that a partial company record can still be built and passed around.
 * Serializable lets the whole object, including its nested coordinates and building links, travel
 * through Java serialization.
 */
data class CompanyEntity(

    val address1: String?,
    val address2: Any?,
    val city: String?,
    val state: String?,
    val zipcode: String?,
    val streetNumber: String?,
    val route: String?,
    val locality: Any?,
    val administrativeArea1: String?,
    val administrativeArea2: String?,
    val postalCode: String?,
    val country: String?,
    val countryCode: String?,
    val formattedAddress: String?,
    val placeId: String?,
    val locale: String?,
    val latitude: String?,
    val longitude: String?,
    val id: Long?,
    val uuid: String?,
    val slug: String?,
    val name: String?,
    val tagline: String?,
    val description: String?,
    val url: String?,
    val parentType: String?,
    val isLandlord: Boolean?,
    val isTenant: Boolean?,
    val isVendor: Boolean?,
    val isDeveloper: Boolean?,
    val logoUrl: String?,
    val heroImageUrl: String?,
    val twitterHandle: Any?,
    val facebookHandle: Any?,
    val phoneNumber: String?,
    val directions: Any?,
    val type: String?,
    val deliveryEnabled: Any?,
    val pickupEnabled: Boolean?,
    val deliveryRadius: Any?,
    val cuisine: Any?,
    val statementDescriptor: Any?,
    val menuLink: String?,
    val startingTime: Any?,
    val endingTime: Any?,
    val isServiceProvider: Boolean?,
    val userCount: Int?,
    val coordinates: CoordinatesEntity?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: Any?,
    val buildingCompany: List<BuildingCompanyEntity>?,
    val traitConfigs: List<Any?>?,
    val media: List<Any?>?,
    val pillars: List<Any?>?,
    val apps: List<Any?>?,
    val isOrderingEnabled: Boolean?

) : Serializable {

    // Maps this entity to the data-layer Company. Arguments are positional, so their order must
    // stay in step with the Company constructor. Reordering either side can silently swap values
    // of the same type, such as city and state. Coordinates and the building list convert only
    // when present, so a null stays null instead of becoming an empty value. The Any-typed lists
    // and fields pass through as the same references, unconverted.
    fun toDataEntity(): Company {
        return Company(address1, address2, city, state, zipcode, streetNumber, route,
            locality, administrativeArea1, administrativeArea2, postalCode, country,
            countryCode, formattedAddress, placeId, locale, latitude, longitude, id, uuid,
            slug, name, tagline, description, url, parentType, isLandlord, isTenant,
            isVendor, isDeveloper, logoUrl, heroImageUrl, twitterHandle, facebookHandle,
            phoneNumber, directions, type, deliveryEnabled, pickupEnabled, deliveryRadius,
            cuisine, statementDescriptor, menuLink, startingTime, endingTime,
            isServiceProvider, userCount, coordinates?.toDataEntity(), createdAt, updatedAt,
            deletedAt, buildingCompany?.map { it.toDataEntity() }, traitConfigs, media,
            pillars, apps, isOrderingEnabled)
    }
}
