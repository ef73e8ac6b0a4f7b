/*
 * Starts the farm picker screen and passes its inputs to FarmListFragment. getIntent packs the
 * farm list, preselected position, back-button text and toolbar title into extras under the
 * companion keys. onCreate copies those extras into the fragment's arguments, and the fragment
 * later sets the activity result under SELECTED_FARM_POSITION.
 */
package com.brilatix.modules.farms.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.entities.farm.FarmEntity
import java.io.Serializable

class FarmListActivity : BaseContentActivity() {

    companion object {
        const val FARMS_LIST = "farms_list"
        const val SELECTED_FARM_POSITION = "selected_farm_position"
        const val BACK_VALUE = "back_button_value"
        const val TOOLBAR_TITLE_VALUE = "toolbar_title_value"
        /**
         * Callers reading the result can use these aliases: the code is RESULT_OK, and the
         * position key is the same string the fragment writes.
         */
        const val FARM_SELECTION_RESULT_CODE = Activity.RESULT_OK
        const val FARM_SELECTION_POSITION_KEY = SELECTED_FARM_POSITION
        fun getIntent(context: Activity?, farms: List<FarmEntity>, selectedPosition: Int, backButtonValue: String?, toolbarTitleValue: String?) =
            Intent(context, FarmListActivity::class.java).apply {
                // The cast needs a list that is Serializable at runtime, such as an ArrayList;
                // otherwise it throws ClassCastException.
                putExtra(FARMS_LIST, farms as Serializable)
                putExtra(SELECTED_FARM_POSITION, selectedPosition)
                putExtra(BACK_VALUE, backButtonValue)
                putExtra(TOOLBAR_TITLE_VALUE, toolbarTitleValue)
            }
    }

    /**
     * Wrapping the base context lets Sydalio supply translated strings for everything this
     * activity inflates.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Sydalio.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on first creation; after recreation the restored fragment is kept instead of
        // being added again.
        if (savedInstanceState == null) {
            intent.extras?.let {
                navigateToFragment(
                    FarmListFragment.newInstance(
                        farms = it.getSerializable(FARMS_LIST),
                        selectedPosition = it.getInt(SELECTED_FARM_POSITION),
                        backButtonValue = it.getString(BACK_VALUE),
                        toolbarTitleValue = it.getString(TOOLBAR_TITLE_VALUE)
                    )
                )
            }
        }
    }
}
