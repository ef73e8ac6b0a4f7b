package com.brilatix.modules.forgotpassword.entercode.view

import android.content.DialogInterface

/**
 * OK of the resend result dialog: only closes it.
 */
object OkClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
