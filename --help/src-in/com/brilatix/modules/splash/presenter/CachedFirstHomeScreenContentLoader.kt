package com.brilatix.modules.splash.presenter

/**
 * Loads the cached first home screen content for the given building.
 */
internal class CachedFirstHomeScreenContentLoader(
    private val presenter: SplashPresenter,
    private val buildingUuid: String
): () -> Any? {

    override fun invoke(): Any? {
        return presenter.homeScreenContentRepository.loadCachedFirstHomeScreenContent(buildingUuid)
    }
}
