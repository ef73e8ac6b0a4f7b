package com.brilatix.core.modules.connectivity.warning.router

import com.brilatix.core.modules.connectivity.warning.contract.ConnectivityWarningDialogContract
import com.brilatix.core.modules.connectivity.warning.view.ConnectivityWarningDialogFragment

import javax.inject.Inject

class ConnectivityWarningDialogRouter @Inject constructor(
    private val dialogFragment: ConnectivityWarningDialogFragment
) : ConnectivityWarningDialogContract.Router {

    /**
     * Allowing state loss lets the OK button dismiss the dialog even after the host has saved its
     * state, rather than throwing.
     */
    override fun finish() {
        dialogFragment.dismissAllowingStateLoss()
    }
}
