package com.brilatix.modules.splash.presenter

/**
 * Loads the cached promoted article for the given building.
 */
internal class CachedPromotedArticleLoader(
    private val presenter: SplashPresenter,
    private val buildingUuid: String
): () -> Any? {

    override fun invoke(): Any? {
        return presenter.promotedArticleRepository.loadCachedPromotedArticle(buildingUuid)
    }
}
