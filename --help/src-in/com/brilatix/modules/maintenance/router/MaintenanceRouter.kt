package com.brilatix.modules.maintenance.router

import com.brilatix.entities.trait.TraitEntity
import com.brilatix.mobileaccess.modules.MobileAccessActivity
import com.brilatix.mobileaccess.modules.dallanex.DallanexModuleActivity
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessActivity
import com.brilatix.modules.maintenance.contract.MaintenanceContract
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import javax.inject.Inject

/**
 * Navigation for the maintenance screen, driven through the hosting fragment's activity. Every
 * call is a no-op or passes null when the fragment is detached, since activity is then null.
 */
class MaintenanceRouter @Inject constructor(val fragment: MaintenanceFragment) : MaintenanceContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    /**
     * The module argument is not used; each target activity is opened without module-specific
     * data.
     */
    override fun openDallanexMobileAccessModule(module: TraitEntity) {
        DallanexModuleActivity.navigate(fragment.activity)
    }

    override fun openMobileAccessModule(module: TraitEntity) {
        MobileAccessActivity.navigate(fragment.activity)
    }

    override fun openProxyMobileAccessModule(module: TraitEntity) {
        ProxyMobileAccessActivity.navigate(fragment.activity)
    }
}
