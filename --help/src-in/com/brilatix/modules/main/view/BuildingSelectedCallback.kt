package com.brilatix.modules.main.view

import androidx.core.view.GravityCompat
import com.brilatix.core.entities.building.BuildingEntity

class BuildingSelectedCallback(private val mainFragment: MainFragment) : (BuildingEntity) -> Unit {

    override fun invoke(buildingEntity: BuildingEntity) {
        // A building with no uuid is ignored entirely, so the drawer stays open in that case.
        buildingEntity.uuid?.let {
            // The second argument marks the selection as manual.
            mainFragment.presenter.handleSelectedBuilding(it, true)
            mainFragment.binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }
}
