/*
 * Shared stateless dialog button handler that only dismisses the dialog.
 */
package com.brilatix.modules.home.view

import android.content.DialogInterface

object DismissOnClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
