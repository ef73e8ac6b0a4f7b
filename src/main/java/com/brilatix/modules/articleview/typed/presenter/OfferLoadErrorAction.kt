/*
 * Runs on an offer load error: hides loading, then shows the no-connection dialog, retrying
 * loadOffer with the same uuid; returns null without a view.
 */
package com.brilatix.modules.articleview.typed.presenter

import kotlinx.coroutines.CoroutineScope

class OfferLoadErrorAction(
    private val presenter: ArticleViewPresenter,
    private val uuid: String
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        presenter.view?.hideLoading()
        return presenter.view?.showNoConnectionDialog {
            presenter.loadOffer(uuid)
        }
    }
}
