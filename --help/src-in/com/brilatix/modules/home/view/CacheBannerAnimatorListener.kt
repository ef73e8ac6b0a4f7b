package com.brilatix.modules.home.view

import android.animation.Animator

import androidx.cardview.widget.CardView

import com.brilatix.core.utils.extensions.setVisible

/**
 * Makes the cache banner visible when its animation starts.
 */
class CacheBannerAnimatorListener(private val cacheBanner: CardView) : Animator.AnimatorListener {

    /**
     * Showing the banner when the animation starts makes it visible while it animates in; the end,
     * cancel and repeat callbacks leave its visibility alone.
     */
    override fun onAnimationStart(animation: Animator) {
        cacheBanner.setVisible(true)
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
