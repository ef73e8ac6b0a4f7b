package com.brilatix.modules.farms.router

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.farms.contract.FarmsDialogContract
import com.brilatix.modules.farms.list.FarmListActivity
import com.brilatix.modules.farms.view.FarmsDialogFragment

import javax.inject.Inject

/**
 * Router for the farms dialog; every route goes through the injected fragment, so it acts only
 * while that fragment is attached to an activity.
 */
class FarmsDialogRouter @Inject constructor(private val fragment: FarmsDialogFragment) : FarmsDialogContract.Router {

    override fun finish() {
        fragment.dismiss()
    }

    override fun navigateToSelectorScreen(
        farms: List<FarmEntity>,
        selectedPosition: Int,
        farmSelector: String?,
        back: String?,
        activityResultLauncher: ActivityResultLauncher<Intent>,
    ) {
        // The result comes back to the launcher registered by the fragment, not to this router.
        val intent = FarmListActivity.getIntent(fragment.activity, farms, selectedPosition, farmSelector, back)
        activityResultLauncher.launch(intent)
    }
}
