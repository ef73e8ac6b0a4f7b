package com.brilatix.modules.articleview.typed.contract

import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.entities.homecontent.EventPostEntity
import com.brilatix.entities.homecontent.OfferResponseEntity
import com.brilatix.entities.homecontent.PostDataEntity
import com.brilatix.entities.homecontent.PostEntity
import com.brilatix.modules.articleview.base.contract.BaseArticleViewContract

interface ArticleViewContract {
    interface Router : BaseArticleViewContract.Router {
        /**
         * position is passed through unchanged from the presenter's openRsvpFragment.
         */
        fun openRsvp(post: EventPostEntity, position: Int)
    }

    interface Presenter : BaseArticleViewContract.Presenter {
        fun loadArticle(slug: String, category: String)

        /**
         * Defaults make a bare URL call internal, with no title or type; set isExternal only when
         * the link should leave the in-app flow.
         */
        fun handleActionClick(url: String, isExternal: Boolean = false, title: String? = null, type: String? = null)
        fun handleActionClick(postData: PostDataEntity)
        /**
         * postData may be null, and onTracked is optional, so callers can chain navigation after
         * tracking.
         */
        fun trackPostDescriptionLinkClick(postData: PostDataEntity?, onTracked: (() -> Unit)? = null)
        fun openRsvpFragment(post: EventPostEntity, position: Int)
    }

    interface View : BaseArticleViewContract.View {
        //Update views and data
        fun setEvent(post: EventEntity, eventId: String?)
        fun setOffer(offer: OfferResponseEntity)
        fun setPost(post: PostEntity)
    }
}
