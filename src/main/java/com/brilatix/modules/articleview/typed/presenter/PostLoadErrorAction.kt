/*
 * Handles a failed post load on the presenter's view. A no-connection error also shows a dialog
 * whose retry reloads the same post.
 */
package com.brilatix.modules.articleview.typed.presenter

import com.brilatix.core.utils.extensions.isNoConnectionError

import kotlinx.coroutines.CoroutineScope

class PostLoadErrorAction(
    private val throwable: Throwable,
    private val presenter: ArticleViewPresenter,
    private val postUuid: String
) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        if (throwable.isNoConnectionError()) {
            presenter.view?.showNoConnectionDialog {
                presenter.loadPost(postUuid)
            }
        }
        // Loading is hidden for every error. The result is null when no view is attached.
        return presenter.view?.hideLoading()
    }
}
