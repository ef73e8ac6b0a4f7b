package com.brilatix.modules.articleview.universal.presenter

/**
 * Retry action that reloads the captured uuid.
 */
class UniversalArticleViewPresenterLoadContentClosure3x1(private val presenter: UniversalArticleViewPresenter,
                                private val uuid: String) : () -> Unit {

    override fun invoke() {
        presenter.loadContent(uuid)
    }
}
