package com.brilatix.orderahead.modules.parent.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.orderahead.entities.company.CompanyEntity

interface OrderAheadParentContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        fun handleVendorClick(companyEntity: CompanyEntity, isMainMenu: Boolean)
    }

    interface Router : BaseRouter {
        /**
         * isMainMenu is forwarded unchanged to the main menu screen; false when not given.
         */
        fun openMainMenu(companyEntity: CompanyEntity, isMainMenu: Boolean = false)
    }
}
