package com.brilatix.modules.splash.presenter

/**
 * Loads cached spotlight items for the given building.
 */
internal class CachedSpotlightItemsLoader(
    private val presenter: SplashPresenter,
    private val buildingUuid: String
): () -> Any? {

    override fun invoke(): Any? {
        return presenter.homeScreenContentRepository.loadCachedSpotlightItems(buildingUuid)
    }
}
