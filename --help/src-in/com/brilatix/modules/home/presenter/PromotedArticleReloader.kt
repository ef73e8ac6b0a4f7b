package com.brilatix.modules.home.presenter

internal class PromotedArticleReloader(
    private val presenter: HomePresenter,
    private val needScrollToTop: Boolean
): () -> Unit {
    /**
     * The scroll-to-top flag is passed on as the fast-response loading flag.
     */
    override fun invoke() {
        presenter.loadPromotedArticle(
            isLoadingFastResponse = needScrollToTop
        )
    }
}
