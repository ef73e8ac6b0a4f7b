package com.brilatix.entities.company

import com.brilatix.app.data.companies.entities.Company
import java.io.Serializable

/**
 * All fields are nullable, including latitude and longitude, which are kept as strings and never
 * parsed here.
 */
data class CompanyEntity(
        val uuid: String?,
        val name: String?,
        val address1: String?,
        val city: String?,
        val state: String?,
        val zipcode: String?,
        val latitude: String?,
        val longitude: String?,
        val tagline: String?,
        val url: String?,
        val menuLink: String?,
        val heroImageUrl: String?,
        val logoUrl: String?,
        val description: String?,
        val directions: String?,
        val startingTime: String?,
        val endingTime: String?,
        val twitterHandle: String?,
        val facebookHandle: String?,
        val phoneNumber: String?,
        val isVendor: Boolean?,
        val isOrderingEnabled: Boolean?,
        val type: String?
) : Serializable{
    /**
     * Copies every field one-to-one with no defaults or validation, so any null here reaches
     * Company unchanged.
     */
    fun toDataEntity(): Company {
        // Named arguments keep the mapping correct even if Company reorders its parameters, but a
        // field added to both classes must be added here too.
        return Company(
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
}
