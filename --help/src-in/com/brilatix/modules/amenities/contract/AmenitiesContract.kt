package com.brilatix.modules.amenities.contract

import android.os.Bundle
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.entities.amenities.AmenityEntity

/**
 * Contract linking the amenities screen, its presenter and its router.
 */
interface AmenitiesContract {
    interface Presenter : BasePresenter {
        /**
         * Page 0 is the first page; the default is what onViewCreated relies on.
         */
        fun loadData(page: Int = 0)
        /**
         * The shared element map is passed to the router unchanged for the transition.
         */
        fun handleItemClick(item: AmenityEntity, sharedElements: Map<android.view.View, String>)
    }

    interface Router : BaseRouter {
        fun openNativeItem(item: AmenityEntity, bundle: Bundle?, sharedElements: Map<android.view.View, String>)
    }

    interface View : BaseView {
        fun setCategories(categories: List<AmenityCategoryEntity>?)
    }
}
