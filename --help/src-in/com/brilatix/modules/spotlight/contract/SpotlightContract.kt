package com.brilatix.modules.spotlight.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity

interface SpotlightContract {
    interface View : BaseView {
        fun setCategories(categories: List<CategoryDataEntity>?)
    }

    interface Presenter : BasePresenter {
        /**
         * The default empty map means opening without shared-element transitions.
         */
        fun handleArticleClick(article: CategoryInfoEntity, sharedElements: Map<android.view.View, String> = mapOf())
    }

    interface Router : BaseRouter {
        fun openArticle(article: CategoryInfoEntity, sharedElements: Map<android.view.View, String> = emptyMap())
    }
}
