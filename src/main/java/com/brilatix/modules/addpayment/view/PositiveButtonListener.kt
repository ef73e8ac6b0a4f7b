package com.brilatix.modules.addpayment.view

import android.content.DialogInterface
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment

/**
 * Positive button of the request-sent dialog: closes it and returns from the create screen to the
 * screen it was opened from.
 */
class PositiveButtonListener(
    private val fragment: OfficeCapacityCreateFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.parentFragmentManager.popBackStack()
    }
}
