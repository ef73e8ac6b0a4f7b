package com.brilatix.modules.splash.presenter

internal class CachedPromotedContentLoader(
    private val presenter: SplashPresenter,
    private val buildingUuid: String
): () -> Any? {

    /**
     * The repository call suspends, so it is wrapped through the presenter to return a
     * non-suspending result.
     */
    override fun invoke(): Any? {
        return presenter.suspendToSingle {
            presenter.promotedContentRepository.loadCachedPromotedContent(buildingUuid)
        }
    }
}
