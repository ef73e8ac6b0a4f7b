package com.brilatix.core.modules.connectivity.noconnection.router

import com.brilatix.core.modules.connectivity.noconnection.contract.NoConnectionDialogContract
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import javax.inject.Inject

/**
 * The fragment is taken for injection but never kept; finish leaves dismissal to the dialog's
 * owner.
 */
class NoConnectionDialogRouter @Inject constructor(
    fragment: NoConnectionDialogFragment
) : NoConnectionDialogContract.Router {

    override fun finish() {
        // no-op
    }
}
