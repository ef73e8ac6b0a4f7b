package com.brilatix.modules.maintenance.contract

import android.os.Bundle
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.trait.TraitEntity

/**
 * Groups the view, presenter and router roles of the maintenance screen.
 */
interface MaintenanceContract {

    interface View : BaseView {
        /**
         * The flag tells the view whether the utility buttons should be reloaded.
         */
        fun setModules(list: List<TraitEntity>?, reloadUtilityButtons: Boolean)
        fun setBuildingData(buildingEntity: BuildingEntity)
    }

    interface Presenter : BasePresenter {
        /**
         * Bundle defaults to null; callers with no extra data may omit it.
         */
        fun handleModuleClick(moduleEntity: TraitEntity, moduleData: Bundle? = null)
        fun loadData()
    }

    interface Router : BaseRouter {
        /**
         * Separate entries cover the default, proxy and Dallanex mobile access flows.
         */
        fun openMobileAccessModule(moduleEntity: TraitEntity)
        fun openProxyMobileAccessModule(moduleEntity: TraitEntity)
        fun openDallanexMobileAccessModule(moduleEntity: TraitEntity)
    }
}
