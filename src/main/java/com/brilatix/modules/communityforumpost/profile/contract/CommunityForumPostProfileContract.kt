package com.brilatix.modules.communityforumpost.profile.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

/**
 * Contract of the post author's profile screen: the view shows the sender, the presenter passes the
 * email action to the router.
 */
interface CommunityForumPostProfileContract {

    interface View : BaseView

    interface Presenter : BasePresenter {

        fun handleEmailClick()
    }

    interface Router : BaseRouter {

        fun openEmail()
    }
}
