/*
 * Base activity that puts fragments into a container chosen by the subclass, shows or dismisses a
 * connectivity warning dialog as the connection status changes, and adjusts the system bars.
 * Subclasses override getFragmentContainerId to enable navigation. They override
 * isFullScreenActivity to draw under a transparent status bar, which is read only once, in
 * onCreate.
 */
package com.brilatix.core.modules.view.activities

import android.os.Bundle
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.brilatix.core.modules.connectivity.warning.view.ConnectivityWarningDialogFragment
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.utils.extensions.removeFragmentsFromStack
import com.brilatix.core.utils.extensions.replaceFragment

/**
 * Base class for activities. Extend it to start using in your module.
 */
abstract class BaseActivity : AppCompatActivity(), FragmentNavigator {
    /**
     * Holds the last warning dialog shown; it is cleared only when a visible one is dismissed on
     * reconnect.
     */
    var connectivityWarningDialog: ConnectivityWarningDialogFragment? = null

    /**
     * Zero means there is no container, which turns navigateToFragment into a no-op.
     */
    @IdRes
    open fun getFragmentContainerId() = 0

    /**
     * Without JvmName this getter would compile to getFragmentContainerId() and clash with the
     * open function above; Java callers see fragmentContainerId() instead.
     */
    val fragmentContainerId: Int
        @JvmName("fragmentContainerId") get() = getFragmentContainerId()

    open fun isFullScreenActivity(): Boolean = false

    override fun clearFragmentsBackStack() {
        removeFragmentsFromStack()
    }

    override fun navigateToFragment(
        fragment: Fragment,
        sharedElements: Map<View, String>,
        addToBackStack: Boolean
    ) {
        if (getFragmentContainerId() != 0) replaceFragment(
            getFragmentContainerId(),
            fragment,
            sharedElements,
            addToBackStack
        )
    }

    override fun onConnectionStatusChanged(connected: Boolean) {
        // Dismiss the dialog if there is a connection available
        if (connected && connectivityWarningDialog?.isVisible == true) {
            connectivityWarningDialog?.dismissAllowingStateLoss()
            connectivityWarningDialog = null
        }

        // Show the dialog if there is no connection available
        if (!connected && connectivityWarningDialog?.isVisible != true) {
            connectivityWarningDialog = ConnectivityWarningDialogFragment.newInstance()
            connectivityWarningDialog?.show(supportFragmentManager)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isFullScreenActivity()) {
            // Lets content lay out behind the status bar with stable insets; the transparent color
            // below lets that content show through.
            this.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        )
            this.window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        }
    }

    override fun setDarkSystemBar(dark: Boolean) {
        this.window?.decorView?.let { decorView ->
            var systemUi = decorView.systemUiVisibility
            // When dark is true, this sets the light-status-bar flag, which requests dark icons.
            // When false, it clears only that bit through the inverted mask, keeping other flags
            // such as the fullscreen layout ones.
            systemUi = if (dark) {
                systemUi or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                systemUi and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            decorView.systemUiVisibility = systemUi
        }
    }

    override fun setStatusBarColor(@ColorInt color: Int) {
        this.window.statusBarColor = color
    }
}
