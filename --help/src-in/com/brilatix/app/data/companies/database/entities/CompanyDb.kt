package com.brilatix.app.data.companies.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.companies.entities.Company

/**
 * Every column but uuid is nullable; the defaults of empty string and false apply only when an
 * argument is omitted, and the Company constructor passes every field, so nulls from Company are
 * stored as null.
 */
@Entity(tableName = "company")
class CompanyDb(
    @ColumnInfo(name = "uuid")
    @PrimaryKey(autoGenerate = false)
    val uuid: String,

    @ColumnInfo(name = "name")
    val name: String? = "",

    @ColumnInfo(name = "address1")
    val address1: String? = "",

    @ColumnInfo(name = "city")
    val city: String? = "",

    @ColumnInfo(name = "state")
    val state: String? = "",

    @ColumnInfo(name = "zipcode")
    val zipcode: String? = "",

    @ColumnInfo(name = "latitude")
    val latitude: String? = "",

    @ColumnInfo(name = "longitude")
    val longitude: String? = "",

    @ColumnInfo(name = "tagline")
    val tagline: String? = "",

    @ColumnInfo(name = "url")
    val url: String? = "",

    @ColumnInfo(name = "menu_link")
    val menuLink: String? = "",

    @ColumnInfo(name = "hero_image_url")
    val heroImageUrl: String? = "",

    @ColumnInfo(name = "logo_url")
    val logoUrl: String? = "",

    @ColumnInfo(name = "description")
    val description: String? = "",

    @ColumnInfo(name = "directions")
    val directions: String? = "",

    @ColumnInfo(name = "starting_time")
    val startingTime: String? = "",

    @ColumnInfo(name = "ending_time")
    val endingTime: String? = "",

    @ColumnInfo(name = "twitter_handle")
    val twitterHandle: String? = "",

    @ColumnInfo(name = "facebook_handle")
    val facebookHandle: String? = "",

    @ColumnInfo(name = "phone_number")
    val phoneNumber: String? = "",

    @ColumnInfo(name = "is_vendor")
    val isVendor: Boolean? = false,

    @ColumnInfo(name = "is_ordering_enabled")
    val isOrderingEnabled: Boolean? = false,

    @ColumnInfo(name = "type")
    val type: String? = ""
) {
    // A Company with no uuid is stored under an empty-string key, so all such companies share one
    // row and each insert replaces the last.
    constructor(company: Company) : this(
        uuid = company.uuid ?: "",
        name = company.name,
        address1 = company.address1,
        city = company.city,
        state = company.state,
        zipcode = company.zipcode,
        latitude = company.latitude,
        longitude = company.longitude,
        tagline = company.tagline,
        url = company.url,
        menuLink = company.menuLink,
        heroImageUrl = company.heroImageUrl,
        logoUrl = company.logoUrl,
        description = company.description,
        directions = company.directions,
        startingTime = company.startingTime,
        endingTime = company.endingTime,
        twitterHandle = company.twitterHandle,
        facebookHandle = company.facebookHandle,
        phoneNumber = company.phoneNumber,
        isVendor = company.isVendor,
        isOrderingEnabled = company.isOrderingEnabled,
        type = company.type
    )

    // Copies every column back one to one; a row stored from a Company without uuid comes back
    // with an empty uuid, not null.
    fun toDataEntity(): Company = Company(
        uuid = uuid,
        name = name,
        address1 = address1,
        city = city,
        state = state,
        zipcode = zipcode,
        latitude = latitude,
        longitude = longitude,
        tagline = tagline,
        url = url,
        menuLink = menuLink,
        heroImageUrl = heroImageUrl,
        logoUrl = logoUrl,
        description = description,
        directions = directions,
        startingTime = startingTime,
        endingTime = endingTime,
        twitterHandle = twitterHandle,
        facebookHandle = facebookHandle,
        phoneNumber = phoneNumber,
        isVendor = isVendor,
        isOrderingEnabled = isOrderingEnabled,
        type = type
    )
}
