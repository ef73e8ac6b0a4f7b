/*
 * Holds one snapshot of every home screen section, each wrapped in a Resource so that each section
 * carries its own status, data and error. A new instance with no arguments has all eleven sections
 * set to loading with no data. withUpdatedContent builds the next snapshot with copy, taking eight
 * content sections from a cache update and keeping buildings, user info and default building from
 * the current instance.
 */
package com.brilatix.modules.home.contract

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.wallet.WalletDataEntity

/**
 * As a data class, equality and copy cover all eleven sections. In withUpdatedContent,
 * utilityButtons is rebuilt from its status, data and error because the incoming Resource allows a
 * nullable list, while this property's type does not.
 */
data class HomeScreenContentData constructor(
        val buildings: Resource<List<BuildingEntity>> = Resource.loading(null),
        var userInfo: Resource<UserInfoEntity> = Resource.loading(null),
        var defaultBuilding: Resource<BuildingEntity> = Resource.loading(null),
        var paymentCards: Resource<List<PaymentCardEntity>> = Resource.loading(null),
        var company: Resource<CompanyEntity> = Resource.loading(null),
        var theme: Resource<ThemeEntity> = Resource.loading(null),
        var utilityButtons: Resource<List<TraitEntity>> = Resource.loading(null),
        var homeScreenItems: Resource<List<CategoryDataEntity>> = Resource.loading(null),
        var promotedArticle: Resource<CategoryInfoEntity> = Resource.loading(null),
        var wallet: Resource<WalletDataEntity> = Resource.loading(null),
        var spotLightItems: Resource<List<CategoryDataEntity>> = Resource.loading(null)
) {
    /**
     * This data with the sections of a cache update; buildings, user info and default building stay.
     */
    fun withUpdatedContent(
        paymentCards: Resource<List<PaymentCardEntity>>,
        company: Resource<CompanyEntity>,
        theme: Resource<ThemeEntity>,
        utilityButtons: Resource<List<TraitEntity>?>,
        homeScreenItems: Resource<List<CategoryDataEntity>>,
        promotedArticle: Resource<CategoryInfoEntity>,
        wallet: Resource<WalletDataEntity>,
        spotLightItems: Resource<List<CategoryDataEntity>>
    ) = copy(
        paymentCards = paymentCards,
        company = company,
        theme = theme,
        utilityButtons = Resource(utilityButtons.status, utilityButtons.data, utilityButtons.error),
        homeScreenItems = homeScreenItems,
        promotedArticle = promotedArticle,
        wallet = wallet,
        spotLightItems = spotLightItems
    )
}
