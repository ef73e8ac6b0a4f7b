package com.brilatix.modules.companies.contract

import android.os.Bundle
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.company.CompanyEntity

interface CompaniesContract {

    interface View : BaseView {
        /**
         * A null list is allowed here.
         */
        fun setCompanies(data: List<CompanyEntity>?)
    }

    interface Presenter : BasePresenter {
        /**
         * Page 0 with no search term is the default load.
         */
        fun loadData(page: Int = 0, search: String? = null)
        /**
         * Shared elements map each view to its transition name for the detail screen.
         */
        fun handleItemClick(item: CompanyEntity, sharedElements: Map<android.view.View, String>)
    }

    interface Router : BaseRouter {
        fun openNativeItem(item: CompanyEntity, settings: Bundle?, sharedViews: Map<android.view.View, String>)
    }
}
