package com.brilatix.modules.shuttle.stop.router

import com.brilatix.modules.shuttle.stop.contract.StopContract
import com.brilatix.modules.shuttle.stop.view.StopFragment
import javax.inject.Inject

class StopRouter @Inject constructor(val fragment: StopFragment) : StopContract.Router {
    override fun finish() {
        // Safe call: the fragment may already be detached, leaving no activity, in which case
        // nothing is finished.
        fragment.activity?.finish()
    }
}
