package com.brilatix.orderahead.modules.parent.router

import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuActivity
import com.brilatix.orderahead.modules.parent.contract.OrderAheadParentContract
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment
import javax.inject.Inject

class OrderAheadParentRouter @Inject constructor(
    private val fragment: OrderAheadParentFragment
) : OrderAheadParentContract.Router {

    override fun finish() {
        // Does nothing when the fragment is not attached to an activity.
        fragment.activity?.finish()
    }

    override fun openMainMenu(companyEntity: CompanyEntity, isMainMenu: Boolean) {
        // activity may be null here if the fragment is detached; navigate receives it as is.
        MainMenuActivity.navigate(fragment.activity, companyEntity, isMainMenu)
    }
}
