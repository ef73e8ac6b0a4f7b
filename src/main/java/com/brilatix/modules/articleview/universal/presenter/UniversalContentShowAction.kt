/*
 * Callback that hands the captured content and its sanitized tags to the presenter's view; it does
 * nothing if no view is attached when invoked.
 */
package com.brilatix.modules.articleview.universal.presenter

import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.entities.richtext.SanitizedTagEntity

class UniversalContentShowAction(private val presenter: UniversalArticleViewPresenter,
                       private val content: UniversalContentEntity,
                       private val tags: List<SanitizedTagEntity>) : () -> Unit {

    override fun invoke() {
        presenter.view?.setContent(content, tags)
    }
}
