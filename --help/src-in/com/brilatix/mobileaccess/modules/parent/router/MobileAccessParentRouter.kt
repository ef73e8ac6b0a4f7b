package com.brilatix.mobileaccess.modules.parent.router

import android.app.Activity

import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment

import javax.inject.Inject

class MobileAccessParentRouter @Inject constructor(
    private val fragment: MobileAccessParentFragment,
) : MobileAccessParentContract.Router {

    /**
     * Finishing goes through the host activity; if the fragment is detached, activity is null and
     * nothing happens.
     */
    override fun finish() {
        val activity: Activity? = fragment.activity
        activity?.finish()
    }
}
