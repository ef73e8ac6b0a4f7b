/*
 * Animates how far the home content list overlaps the app bar, pushing each frame's Int value into
 * the scrolling behavior's overlayTop.
 */
package com.brilatix.modules.home.view

import android.animation.ValueAnimator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class ContentListOverlayUpdateListener(
    private val behavior: AppBarLayout.ScrollingViewBehavior,
    private val params: CoordinatorLayout.LayoutParams,
    private val fragment: HomeFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        behavior.overlayTop = valueAnimator.animatedValue as Int
        // Reassigning the params and requesting layout makes the list pick up the new overlap on
        // this frame.
        params.behavior = behavior
        fragment.viewHolder?.homeScreenContentList?.layoutParams = params
        fragment.viewHolder?.homeScreenContentList?.requestLayout()
    }
}
