package com.brilatix.entities.trait

import android.os.Parcelable

import com.brilatix.app.data.traits.entities.Trait

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor fields; any field added to the
 * constructor is parceled too.
 */
@Parcelize
data class TraitEntity(
    val uuid: String,
    val type: String?,
    val name: String?,
    val url: String?,
    val icon: String?,
    val text: String?,
    val _type: String?,
    val modal: Boolean?,
    val order: Int?,
    val route: String?,
    val vertical: String?,
    val maxVersion: String?,
    val minVersion: String?,
    val utilityName: String?,
    val appInstanceUuid: String?,
    val companyNames: List<String>?,
    val availableTabs: List<String>?,
    val headerTitle: String?
) : Serializable, Parcelable {

    fun toDataEntity(): Trait {
        // Arguments are passed by position, so their order must match the Trait constructor
        // exactly; several neighbours are Strings and a swap would still compile.
        return Trait(
            uuid,
            type,
            name,
            url,
            icon,
            text,
            _type,
            modal,
            order,
            route,
            vertical,
            maxVersion,
            minVersion,
            utilityName,
            appInstanceUuid,
            companyNames,
            availableTabs,
            headerTitle
        )
    }
}
