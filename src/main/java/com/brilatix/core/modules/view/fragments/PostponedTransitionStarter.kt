/*
 * Starts a postponed enter transition just before the shared view draws, on the activity when
 * activityTransaction is set and on the fragment otherwise.
 */
package com.brilatix.core.modules.view.fragments

import android.view.View
import android.view.ViewTreeObserver

class PostponedTransitionStarter(private val sharedView: View,
                                                    private val activityTransaction: Boolean,
                                                    private val fragment: BaseFragment<*, *, *>): ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // The listener removes itself first, so it runs only once.
        sharedView.viewTreeObserver.removeOnPreDrawListener(this)
        if (activityTransaction) {
            fragment.activity?.startPostponedEnterTransition()
        } else {
            fragment.startPostponedEnterTransition()
        }
        return true
    }
}
