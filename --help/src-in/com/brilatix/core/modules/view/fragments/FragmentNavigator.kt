package com.brilatix.core.modules.view.fragments

import android.view.View
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

interface FragmentNavigator {

    /**
     * Shared elements map each view to its transition name; activityTransaction selects whether
     * postponed transitions start on the activity or the fragment.
     */
    fun navigateToFragment(fragment: Fragment,
                           sharedElements: Map<View, String> = emptyMap(),
                           activityTransaction: Boolean = false)

    fun setDarkSystemBar(dark: Boolean)

    fun setStatusBarColor(@ColorInt color: Int)

    /**
     * Data is an optional payload for the progress display and may be null.
     */
    fun showActivityProgress(show: Boolean = true, data: Any? = null)

    fun isActivityProgressShown(): Boolean

    fun onConnectionStatusChanged(connected: Boolean)

    fun clearFragmentsBackStack()
}
