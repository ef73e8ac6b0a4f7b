package com.brilatix.core.modules.view

import android.content.DialogInterface

/**
 * Contract definition for Fragments or Activities that support displaying "No Connection" dialogs.
 */
interface BaseNoConnectionView {

    /**
     * Method for showing "No connection".
     *
     * @param listener  [DialogInterface.OnDismissListener] listener that is used while working with "No connection" dialog.
     * @param callback  Callback passed to the "No connection" dialog.
     */
    fun showNoConnectionDialog(
        listener: DialogInterface.OnDismissListener? = null,
        callback: () -> Unit
    )

    /**
     * Method for hiding "No connection".
     */
    fun hideNoConnectionDialog()
}
