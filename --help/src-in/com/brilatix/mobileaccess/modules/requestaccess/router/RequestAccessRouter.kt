package com.brilatix.mobileaccess.modules.requestaccess.router

import com.brilatix.mobileaccess.modules.requestaccess.contract.RequestAccessContract
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment
import javax.inject.Inject

/**
 * Holds the fragment only to reach its host activity.
 */
class RequestAccessRouter @Inject constructor(private val fragment: RequestAccessFragment)
    : RequestAccessContract.Router {

    /**
     * Does nothing if the fragment is not attached, because its activity is then null.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
