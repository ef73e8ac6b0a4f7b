/*
 * Handles positive dialog buttons for the home and buildings screens by dismissing the dialog and
 * forwarding the building id to the matching presenter.
 */
package com.brilatix.modules.home.view

import android.content.DialogInterface
import com.brilatix.modules.buildings.view.BuildingsFragment

// type: 0 = accept community forum, 1 = select building, 2 = load default building config
class HomeFragmentDialogClickListener private constructor(
    private val type: Int,
    private val fragment: Any,
    private val buildingId: String?
) : DialogInterface.OnClickListener {

    constructor(homeFragment: HomeFragment, buildingId: String?) : this(0, homeFragment, buildingId)
    /**
     * The caller's type is passed through, so 1 selects the building and values other than 0 or 1
     * load its default config.
     */
    constructor(buildingsFragment: BuildingsFragment, buildingId: String, type: Int) :
            this(type, buildingsFragment, buildingId)

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                dialog.dismiss()
                (fragment as HomeFragment).presenter.updateCommunityForumAcceptances(buildingId)
            }

            // The adapter marks the default building before the dialog closes, then the presenter
            // selects it; a null id throws here.
            1 -> {
                (fragment as BuildingsFragment).buildingsAdapter.setDefaultBuilding(buildingId!!)
                dialog.dismiss()
                fragment.presenter.selectBuilding(buildingId)
            }

            else -> {
                dialog.dismiss()
                (fragment as BuildingsFragment).presenter.loadDefaultBuildingConfig(buildingId!!)
            }
        }
    }
}
