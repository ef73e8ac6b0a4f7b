package com.brilatix.modules.communityforum.contract

import android.os.Bundle

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity

interface CommunityForumContract {

    interface Presenter : BasePresenter {
        fun handleCategoryClick(category: CommunityForumCategoryEntity)
        fun handleCratePostClick()
        fun handlePostClick(
            item: CommunityForumPostEntity,
            sharedElements: Map<android.view.View, String>
        )
        /**
         * Page index passed through to the posts request; the default 0 requests the first page.
         */
        fun loadData(page: Int = 0)
    }

    interface View : BaseView {
        fun clearPosts()
        /**
         * A null list is accepted; the presenter passes its list with the two pseudo categories
         * added at the front.
         */
        fun setCategories(categories: List<CommunityForumCategoryEntity>?)
        fun setPosts(posts: List<CommunityForumPostEntity>?)
    }

    interface Router : BaseRouter {
        /**
         * The category is a display name and is empty when it cannot be resolved.
         */
        fun openPostItem(
            item: CommunityForumPostEntity,
            category: String,
            bundle: Bundle?,
            sharedElements: Map<android.view.View, String>
        )
        fun createPost()
    }
}
