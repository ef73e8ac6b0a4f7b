/*
 * Runs when an animator finishes: it unlocks margin changes on the logo's collapsing behavior,
 * then reports the end of app startup to Embrace.
 */
package com.brilatix.modules.home.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.coordinatorlayout.widget.CoordinatorLayout
import io.embrace.android.embracesdk.Embrace

internal class InitialScrollEndListener(private val fragment: HomeFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator?) {
        // Let the collapsing logo adjust its margins once the initial scroll is done
        val params = fragment.viewHolder?.homeScreenBuildingLogo?.layoutParams as? CoordinatorLayout.LayoutParams
        (params?.behavior as? CollapsingImageBehavior)?.canChangeLogoMargins = true

        // Reached even when the view holder or behavior is missing, because the safe casts above
        // just skip setting the flag.
        Embrace.getInstance().endAppStartup()
    }
}
