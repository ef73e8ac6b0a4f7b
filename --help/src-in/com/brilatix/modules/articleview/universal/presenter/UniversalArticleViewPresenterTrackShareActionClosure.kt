package com.brilatix.modules.articleview.universal.presenter

/**
 * Forwards completion after tracking a share action.
 */
class UniversalArticleViewPresenterTrackShareActionClosure(private val onComplete: () -> Unit) : () -> Unit {
    override fun invoke() {
        onComplete.invoke()
    }
}
