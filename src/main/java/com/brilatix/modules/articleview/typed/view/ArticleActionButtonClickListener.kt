/*
 * Click listener for an article action button. It forwards the button's link, tracking flag, post
 * UUID and title to the fragment's presenter.
 */
package com.brilatix.modules.articleview.typed.view

import android.view.View

import com.brilatix.core.utils.extensions.linkForPdf

class ArticleActionButtonClickListener(
    val fragment: ArticleViewFragment,
    val link: String,
    val needToTrack: Boolean,
    val postUuid: String?,
    val buttonTitle: String?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // linkForPdf is applied to the link before handling.
        fragment.presenter.handleActionClick(link.linkForPdf(), needToTrack, postUuid, buttonTitle)
    }
}
