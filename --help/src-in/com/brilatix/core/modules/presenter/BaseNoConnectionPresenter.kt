package com.brilatix.core.modules.presenter

import android.content.DialogInterface

import androidx.fragment.app.FragmentManager

/**
 * Shows and hides the no-connection dialog; callback is the retry action offered to the user.
 */
interface BaseNoConnectionPresenter {

    fun handleShowNoConnectionDialog(
            fragmentManager: FragmentManager,
            onDismissListener: DialogInterface.OnDismissListener? = null,
            callback: () -> Unit
    )

    fun handleHideNoConnectionDialog(
            fragmentManager: FragmentManager
    )
}
