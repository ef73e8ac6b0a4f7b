package com.brilatix.modules.splash.presenter

import com.brilatix.entities.homecontent.CategoryTypeEntity

/**
 * Loads at most 10 cached secondary content items for the spotlight section.
 */
internal class CachedSpotlightContentLoader(
    private val presenter: SplashPresenter,
    private val buildingUuid: String
): () -> Any? {

    override fun invoke(): Any? {
        return presenter.homeScreenContentRepository.loadCachedHomeContent(buildingUuid, listOf(CategoryTypeEntity.SecondaryContent), 10)
    }
}
