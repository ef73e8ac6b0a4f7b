/*
 * Dialog button handler that dismisses the dialog for either type value; the two shared instances
 * differ only in the type they carry.
 */
package com.brilatix.modules.home.view

import android.content.DialogInterface

class HomeFragmentDialogDismissListener(private val type: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (type == 0) {
            dialog.dismiss()
        } else {
            dialog.dismiss()
        }
    }

    companion object {

        @JvmField
        val INSTANCE: HomeFragmentDialogDismissListener = HomeFragmentDialogDismissListener(0)

        // Instance used by BasePathFragment
        @JvmField
        val basePathInstance: HomeFragmentDialogDismissListener = HomeFragmentDialogDismissListener(1)
    }
}
