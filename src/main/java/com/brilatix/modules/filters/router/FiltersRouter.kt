package com.brilatix.modules.filters.router

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.modules.filters.contract.FiltersContract
import com.brilatix.modules.filters.view.FiltersFragment
import javax.inject.Inject

/**
 * Returns the filters screen's result to the screen that opened it and closes the host activity.
 */
class FiltersRouter @Inject constructor(
    private val fragment: FiltersFragment
) : FiltersContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun sendSelectedFilters(bundle: Bundle) {
        fragment.activity?.apply {
            setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
            finish()
        }
    }

    override fun cancelSelection() {
        fragment.activity?.apply {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
