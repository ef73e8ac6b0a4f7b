package com.brilatix.modules.home.presenter

import io.reactivex.Observable

/**
 * Invoked as a source; each call loads the promoted article for the building.
 */
internal class PromotedArticleSource(
    private val presenter: HomePresenter,
    private val buildingUuid: String
): () -> Observable<*> {
    override fun invoke(): Observable<*> =
        presenter.promotedArticleRepository.loadPromotedArticle(buildingUuid)
}
