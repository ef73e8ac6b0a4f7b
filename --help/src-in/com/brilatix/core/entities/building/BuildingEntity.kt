package com.brilatix.core.entities.building

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * A building as the screens see it, mapped from the API's Building. Every field may be absent, so
 * an empty BuildingEntity() stands for "no building".
 */
@Parcelize
data class BuildingEntity(
    val address: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val streetNumber: String? = null,
    val route: String? = null,
    val locality: String? = null,
    val administrativeArea1: String? = null,
    val administrativeArea2: String? = null,
    val postalCode: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val formattedAddress: String? = null,
    val placeId: String? = null,
    val locale: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val id: Long? = null,
    val uuid: String? = null,
    val slug: String? = null,
    val name: String? = null,
    val description: String? = null,
    val url: String? = null,
    val imageUrl: String? = null,
    val heroImageUrl: String? = null,
    val squareFoot: Int? = null,
    val regionId: Long? = null,
    val timezone: String? = null,
    val acsManagerEmail: String? = null,
    val accessEnabledAt: String? = null,
    val visitorAccessEnabledAt: String? = null,
    val shuttledAt: String? = null,
    val shuttleStopsUrl: String? = null,
    val shuttlePositionUrl: String? = null,
    val shuttleScheduleUrl: String? = null,
    val shuttleAnnouncementsUrl: String? = null,
    val shuttleJson: List<ShuttleJsonEntity>? = null,
    val activeAt: String? = null,
    val allowsGuestSignUp: Boolean? = null,
    val directions: String? = null,
    val facebook: String? = null,
    val instagram: String? = null,
    val twitter: String? = null,
    val pinterest: String? = null,
    val hidAccountId: Long? = null,
    val conciergeUuid: String? = null,
    val currencyType: String? = null,
    val buildingPopulation: Int? = null,
    val test: Boolean? = null,
    val whitelabelId: Long? = null,
    val themeId: Long? = null,
    val portfolioId: Long? = null,
    val secondaryContent: SecondaryContentEntity? = null
) : Serializable, Parcelable
