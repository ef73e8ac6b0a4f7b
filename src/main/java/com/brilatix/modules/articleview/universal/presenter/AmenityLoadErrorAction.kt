/*
 * Suspend callback taking a scope that hides the presenter's loading view, returning null when no
 * view is attached.
 */
package com.brilatix.modules.articleview.universal.presenter

import kotlinx.coroutines.CoroutineScope

class AmenityLoadErrorAction(
        private val presenter: UniversalArticleViewPresenter
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return presenter.view?.hideLoading()
    }
}
