package com.brilatix.core.modules.router

import android.content.DialogInterface

import androidx.fragment.app.FragmentManager

/**
 * Contract definition for routers that support displaying "No Connection" dialogs with `androidx.fragment.app.*` library.
 */
interface BaseNoConnectionRouter {

    /**
     * Method for showing "No connection".
     *
     * @param manager   [FragmentManager] instance that is used while working with fragments for showing dialogs.
     * @param listener  [DialogInterface.OnDismissListener] listener that is used while working with "No connection" dialog.
     * @param callback  Callback passed to the "No connection" dialog.
     */
    fun showNoConnectionDialog(
        manager: FragmentManager,
        listener: DialogInterface.OnDismissListener? = null,
        callback: () -> Unit
    )

    /**
     * Method for hiding "No connection".
     *
     * @param manager   [FragmentManager] instance that is used while working with fragments for showing dialogs.
     */
    fun hideNoConnectionDialog(manager: FragmentManager)
}
