/*
 * Callback that asks the presenter to load content again for the captured uuid.
 */
package com.brilatix.modules.articleview.universal.presenter

class UniversalContentResultRetry(private val presenter: UniversalArticleViewPresenter,
                             private val uuid: String) : () -> Unit {

    override fun invoke() {
        presenter.loadContent(uuid)
    }
}
