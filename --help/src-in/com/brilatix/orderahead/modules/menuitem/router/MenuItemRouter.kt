package com.brilatix.orderahead.modules.menuitem.router

import com.brilatix.orderahead.modules.menuitem.contract.MenuItemContract
import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment

import javax.inject.Inject

class MenuItemRouter @Inject constructor(val fragment: MenuItemFragment) :
    MenuItemContract.Router {

    override fun finish() {
        // Does nothing when the fragment is no longer attached to an activity.
        fragment.activity?.finish()
    }
}
