/*
 * Dismisses the dialog whatever button was pressed; the two shared instances differ only in
 * classId, which onClick never reads.
 */
package com.brilatix.modules.main.view

import android.content.DialogInterface

class DismissDialogClickListener(val classId: Int) : DialogInterface.OnClickListener {

    companion object {
        @JvmField
        val INSTANCE: DismissDialogClickListener = DismissDialogClickListener(0)

        @JvmField
        val preferencesInstance: DismissDialogClickListener = DismissDialogClickListener(1)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
