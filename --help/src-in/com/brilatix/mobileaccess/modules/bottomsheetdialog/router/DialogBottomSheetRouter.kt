package com.brilatix.mobileaccess.modules.bottomsheetdialog.router

import com.brilatix.mobileaccess.modules.bottomsheetdialog.contract.DialogBottomSheetContract
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog
import javax.inject.Inject

class DialogBottomSheetRouter @Inject constructor(private val fragment: ConfirmationBottomSheetDialog) :
    DialogBottomSheetContract.Router {
    /**
     * Finishes the hosting activity, not just this dialog, and does nothing once the fragment is
     * detached.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
