package com.brilatix.modules.splash.presenter

import com.brilatix.entities.homecontent.CategoryTypeEntity

/**
 * Loads at most 10 cached audience content items for the given building.
 */
internal class CachedAudienceContentLoader(
    private val presenter: SplashPresenter,
    private val buildingUuid: String
): () -> Any? {

    override fun invoke(): Any? {
        return presenter.homeScreenContentRepository.loadCachedHomeContent(buildingUuid, listOf(
            CategoryTypeEntity.AudienceContent), 10)
    }
}
