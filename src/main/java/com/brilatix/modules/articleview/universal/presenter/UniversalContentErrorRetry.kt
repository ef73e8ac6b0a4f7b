/*
 * Retry callback that reloads the presenter's content for the stored uuid when invoked.
 */
package com.brilatix.modules.articleview.universal.presenter

class UniversalContentErrorRetry(private val presenter: UniversalArticleViewPresenter,
                                private val uuid: String) : () -> Unit {

    override fun invoke() {
        presenter.loadContent(uuid)
    }
}
