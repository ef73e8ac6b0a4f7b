package com.brilatix.entities.homecontent

import android.os.Parcelable

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these properties, so each property type must itself be
 * parcelable or otherwise supported.
 */
@Parcelize
data class PreloadedHomeData(
    var userInfo: UserInfoEntity?,
    var buildings: List<BuildingEntity>?,
    var theme: ThemeEntity?
) : Parcelable
