package com.brilatix.modules.main.view

import android.content.DialogInterface

/**
 * The click handler ignores classId. The two shared instances act the same and only dismiss the
 * dialog.
 */
class MainFragmentLambda1(val classId: Int) : DialogInterface.OnClickListener {

    companion object {
        @JvmField
        val INSTANCE: MainFragmentLambda1 = MainFragmentLambda1(0)

        @JvmField
        val preferencesInstance: MainFragmentLambda1 = MainFragmentLambda1(1)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
