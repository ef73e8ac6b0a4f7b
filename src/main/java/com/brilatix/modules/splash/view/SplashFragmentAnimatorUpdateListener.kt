/*
 * Drives two view animations from one ValueAnimator listener. The constructor used fixes a numeric
 * tag and the target object, and each frame branches on that tag. For a SplashFragment, the
 * frame's value becomes the bottom logo's height. For a Toolbar, it becomes the top margin in its
 * ConstraintLayout parameters. The animator must yield Int values, or the casts throw.
 */
package com.brilatix.modules.splash.view

import android.animation.ValueAnimator

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout

// One listener class for two targets: classId 0 resizes the splash bottom logo, 1 moves a toolbar's top margin
class SplashFragmentAnimatorUpdateListener private constructor(
    private val classId: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener
{
    constructor(toolbar: Toolbar) : this(1, toolbar)

    constructor(fragment: SplashFragment) : this(0, fragment)

    override fun onAnimationUpdate(animation: ValueAnimator?)
    {
        when (classId)
        {
            0 ->
            {
                val fragment = target as SplashFragment
                fragment.unsafeBinding?.splashBottomLogo?.layoutParams?.apply {
                    height = animation?.animatedValue as Int
                }
                // The height is changed in place, so requestLayout is needed for it to take
                // effect.
                fragment.unsafeBinding?.splashBottomLogo?.requestLayout()
            }
            else ->
            {
                val toolbar = target as Toolbar
                val params = toolbar.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = animation?.animatedValue as Int
                // Reassigning layoutParams makes the toolbar lay out again with the new margin.
                toolbar.layoutParams = params
            }
        }
    }
}
