package com.brilatix.modules.email.view

import android.content.DialogInterface

/**
 * classId only tells the two shared instances apart; onClick ignores it.
 */
class EmailDismissListener(
    val classId: Int,
) : DialogInterface.OnClickListener {

    companion object {
        @JvmField
        val INSTANCE: EmailDismissListener =
            EmailDismissListener(0)
        @JvmField
        val buildingsInstance: EmailDismissListener =
            EmailDismissListener(1)
    }

    // Both the email and the buildings instance only dismiss the dialog.
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
