package com.brilatix.entities.theme

import android.os.Parcelable
import com.brilatix.app.data.theme.entities.Theme
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * A building's theme as the screens use it: colours as "#RRGGBB" strings, image and logo URLs,
 * display switches and fonts.
 */
@Parcelize
data class ThemeEntity(
    val themeId: Long,
    val name: String?,
    val description: String?,
    val headerImageUrl: String?,
    val headerImageUrlWhite: String?,
    val portfolioLogoUrl: String?,
    val buildingLogoUrl: String?,
    val loadingImageUrl: String?,
    val primaryColor: String?,
    val secondaryColor: String?,
    val accentColor: String?,
    val gradient1: String?,
    val gradient2: String?,
    val displayBuildingImage: Boolean?,
    val displayLogoForTitle: Boolean?,
    val displayPortfolioLogo: Boolean?,
    val iconColor: String?,
    val utilityButtonsLocation: String?,
    val templateName: String?,
    val homeHeaderImageUrl: String?,
    val headerTitle: String?,
    val headerTitlePosition: String?,
    val appIconAndroid: String?,
    val appIconIos: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val buildingUuid: String?,
    val fontHolder: FontsHolderEntity?
) : Serializable, Parcelable {

    fun toDataEntity(): Theme = Theme(
        themeId = themeId,
        name = name,
        description = description,
        headerImageUrl = headerImageUrl,
        headerImageUrlWhite = headerImageUrlWhite,
        portfolioLogoUrl = portfolioLogoUrl,
        buildingLogoUrl = buildingLogoUrl,
        loadingImageUrl = loadingImageUrl,
        primaryColor = primaryColor,
        secondaryColor = secondaryColor,
        accentColor = accentColor,
        gradient1 = gradient1,
        gradient2 = gradient2,
        displayBuildingImage = displayBuildingImage,
        displayLogoForTitle = displayLogoForTitle,
        displayPortfolioLogo = displayPortfolioLogo,
        iconColor = iconColor,
        utilityButtonsLocation = utilityButtonsLocation,
        templateName = templateName,
        homeHeaderImageUrl = homeHeaderImageUrl,
        headerTitle = headerTitle,
        headerTitlePosition = headerTitlePosition,
        appIconAndroid = appIconAndroid,
        appIconIos = appIconIos,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt,
        buildingUuid = buildingUuid,
        fontHolder = fontHolder?.toDataEntity()
    )
}
