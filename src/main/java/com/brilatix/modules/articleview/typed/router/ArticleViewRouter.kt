/*
 * Handles navigation for the typed article view. It is injected with its fragment and extends the
 * base article router with an RSVP action.
 */
package com.brilatix.modules.articleview.typed.router

import com.brilatix.entities.homecontent.EventPostEntity
import com.brilatix.modules.articleview.base.router.BaseArticleViewRouter
import com.brilatix.modules.articleview.typed.contract.ArticleViewContract
import com.brilatix.modules.articleview.typed.view.ArticleViewFragment
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet

import javax.inject.Inject

class ArticleViewRouter @Inject constructor(
    override val fragment: ArticleViewFragment,
) : BaseArticleViewRouter(fragment), ArticleViewContract.Router {

    override fun openRsvp(eventPost: EventPostEntity, position: Int) {
        // The sheet is shown on the fragment's child fragment manager under a fixed tag, which
        // scopes it to that fragment.
        EventRsvpBottomSheet.newInstance(eventPost, position)
            .show(fragment.childFragmentManager, "ArticleEventRsvpBottomSheet")
    }
}
