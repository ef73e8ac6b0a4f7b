/*
 * Handles taps on links in a post description. Every branch first reports the click through
 * trackPostDescriptionLinkClick and passes the matching launch as the completion callback, so the
 * launch runs only when the presenter invokes it.
 */
package com.brilatix.modules.articleview.typed.view

import android.view.View

import com.brilatix.core.utils.extensions.linkForPdf
import com.brilatix.entities.homecontent.PostDataEntity

class ArticleDescriptionLinkClickListener(
    val fragment: ArticleViewFragment,
    val entity: PostDataEntity?,
    val value: String,
    val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Classes 0 and 1 both dial value as a "tel:" URI, 2 opens SMS and 3 opens email. Any
        // other class, for example 7, opens value after linkForPdf.
        when (classId) {
            0 -> fragment.presenter.trackPostDescriptionLinkClick(entity) {
                fragment.launchIntentForPhone("tel:$value")
            }
            1 -> fragment.presenter.trackPostDescriptionLinkClick(entity) {
                fragment.launchIntentForPhone("tel:$value")
            }
            2 -> fragment.presenter.trackPostDescriptionLinkClick(entity) { fragment.launchIntentForSms(value) }
            3 -> fragment.presenter.trackPostDescriptionLinkClick(entity) { fragment.launchIntentForEmail(value) }
            else -> fragment.presenter.trackPostDescriptionLinkClick(entity) {
                fragment.presenter.handleActionClick(value.linkForPdf())
            }
        }
    }
}
