package com.brilatix.modules.localloggerdetails.router

import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.modules.localloggerdetails.contract.LocalLoggerDetailsContract
import com.brilatix.modules.localloggerdetails.view.LocalLoggerDetailsFragment
import com.brilatix.modules.localloggerinfo.view.LocalLoggerInfoFragment

import javax.inject.Inject

/**
 * Routes navigation for the details screen through the fragment it is built with.
 */
class LocalLoggerDetailsRouter @Inject constructor(private val fragment: LocalLoggerDetailsFragment) : LocalLoggerDetailsContract.Router {

    override fun finish() {
        // Does nothing when the fragment is not attached to an activity.
        fragment.activity?.finish()
    }

    /**
     * Opens the info dialog on the child fragment manager, so it is tied to this fragment's
     * lifecycle.
     */
    override fun showItemInfoDialog(sdkName: String?, data: LocalLoggerDataEntity?) {
        LocalLoggerInfoFragment
            .newInstance(sdkName, data)
            .show(fragment.childFragmentManager, "LocalLoggerInfoFragment")
    }
}
