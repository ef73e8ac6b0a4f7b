package com.brilatix.modules.articleview.typed.presenter

import kotlinx.coroutines.CoroutineScope

class PostNoConnectionAction(
    private val presenter: ArticleViewPresenter,
    private val postUuid: String
    ) : suspend (CoroutineScope) -> Unit? {

    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Loading is hidden before the dialog; the retry reloads the post with the same uuid.
        presenter.view?.hideLoading()
        return presenter.view?.showNoConnectionDialog {
            presenter.loadPost(postUuid = postUuid)
        }
    }
}
