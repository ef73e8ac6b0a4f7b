package com.brilatix.app.data.theme.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.theme.entities.Theme
import com.brilatix.entities.theme.ThemeEntity

/**
 * Apart from id and buildingUuid, every column is nullable. Colors, positions, icon names and
 * timestamps are stored exactly as the strings received, with no parsing or validation here.
 * buildingUuid is non-null and falls back to its default when no value is passed.
 */
@Entity(tableName = "theme")
class ThemeDb(
    @ColumnInfo(name = "theme_id") @PrimaryKey(autoGenerate = false) val id: Long,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "description") val description: String?,
    @ColumnInfo(name = "header_image_url") val headerImageUrl: String?,
    @ColumnInfo(name = "header_image_url_white") val headerImageUrlWhite: String?,
    @ColumnInfo(name = "portfolio_logo_url") val portfolioLogoUrl: String?,
    @ColumnInfo(name = "building_logo_url") val buildingLogoUrl: String?,
    @ColumnInfo(name = "loading_image_url") val loadingImageUrl: String?,
    @ColumnInfo(name = "primary_color") val primaryColor: String?,
    @ColumnInfo(name = "secondary_color") val secondaryColor: String?,
    @ColumnInfo(name = "accent_color") val accentColor: String?,
    @ColumnInfo(name = "gradient_1") val gradient1: String?,
    @ColumnInfo(name = "gradient_2") val gradient2: String?,
    @ColumnInfo(name = "display_building_image") val displayBuildingImage: Boolean?,
    @ColumnInfo(name = "display_logo_for_title") val displayLogoForTitle: Boolean?,
    @ColumnInfo(name = "display_portfolio_logo") val displayPortfolioLogo: Boolean?,
    @ColumnInfo(name = "icon_color") val iconColor: String?,
    @ColumnInfo(name = "utility_buttons_location") val utilityButtonsLocation: String?,
    @ColumnInfo(name = "template_name") val templateName: String?,
    @ColumnInfo(name = "home_header_image_url") val homeHeaderImageUrl: String?,
    @ColumnInfo(name = "header_title") val headerTitle: String?,
    @ColumnInfo(name = "header_title_position") val headerTitlePosition: String?,
    @ColumnInfo(name = "app_icon_android") val appIconAndroid: String?,
    @ColumnInfo(name = "app_icon_ios") val appIconIos: String?,
    @ColumnInfo(name = "created_at") val createdAt: String?,
    @ColumnInfo(name = "updated_at") val updatedAt: String?,
    @ColumnInfo(name = "deleted_at") val deletedAt: String?,
    @ColumnInfo(name = "building_uuid") val buildingUuid: String = "",
) {
    // The Theme's own buildingUuid is not read here. The stored value comes only from the second
    // parameter, so a caller that omits it stores the default even when the Theme carries a value.
    // A null themeId is stored as 0L. For example, Theme(themeId = null, ...) becomes a row with
    // id 0, and toDataEntity on that row returns themeId 0 rather than null. Every other theme
    // without an id maps to the same key 0.
    constructor(theme: Theme, buildingUuid: String = "") :
        this(
            id = theme.themeId ?: 0L,
            name = theme.name,
            description = theme.description,
            headerImageUrl = theme.headerImageUrl,
            headerImageUrlWhite = theme.headerImageUrlWhite,
            portfolioLogoUrl = theme.portfolioLogoUrl,
            buildingLogoUrl = theme.buildingLogoUrl,
            loadingImageUrl = theme.loadingImageUrl,
            primaryColor = theme.primaryColor,
            secondaryColor = theme.secondaryColor,
            accentColor = theme.accentColor,
            gradient1 = theme.gradient1,
            gradient2 = theme.gradient2,
            displayBuildingImage = theme.displayBuildingImage,
            displayLogoForTitle = theme.displayLogoForTitle,
            displayPortfolioLogo = theme.displayPortfolioLogo,
            iconColor = theme.iconColor,
            utilityButtonsLocation = theme.utilityButtonsLocation,
            templateName = theme.templateName,
            homeHeaderImageUrl = theme.homeHeaderImageUrl,
            headerTitle = theme.headerTitle,
            headerTitlePosition = theme.headerTitlePosition,
            appIconAndroid = theme.appIconAndroid,
            appIconIos = theme.appIconIos,
            createdAt = theme.createdAt,
            updatedAt = theme.updatedAt,
            deletedAt = theme.deletedAt,
            buildingUuid = buildingUuid,
        )

    // Maps the row back to the data-layer Theme field for field. The trailing positional null
    // fills the final Theme parameter, which has no column here. It must stay last because it
    // follows named arguments. A theme stored through the Theme constructor returns with its
    // original id.
    fun toDataEntity(): Theme =
        Theme(
            themeId = id,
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
            null,
        )

    // Builds the domain ThemeEntity with the same field-for-field copy as toDataEntity, including
    // the trailing positional null for ThemeEntity's final parameter, so a change to one mapping
    // usually belongs in the other as well. Nulls pass through unchanged and no value is
    // reformatted.
    fun toDomainEntity(): ThemeEntity =
        ThemeEntity(
            themeId = id,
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
            null,
        )
}
