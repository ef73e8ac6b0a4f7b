/*
 * Returns the promoted article for one building straight from its repository, with no error
 * handling or conversion.
 */
package com.brilatix.modules.splash.presenter

class RemotePromotedArticleLoader(
    private val presenter: SplashPresenter,
    private val buildingUuid: String,
) : () -> Any {
    override fun invoke(): Any =
        presenter.promotedArticleRepository.loadPromotedArticle(buildingUuid)
}
