/*
 * Applies each animation frame to one of three targets, chosen by the constructor used: a card's
 * background color, the home app bar's height, or the splash bottom logo's alpha.
 */
package com.brilatix.modules.home.view

import android.animation.ValueAnimator
import androidx.cardview.widget.CardView
import com.brilatix.modules.splash.view.SplashFragment

// type selects the target: 0 = cache banner card, 1 = home app bar, 2 = splash bottom logo
class HomeFragmentAnimatorUpdateListener private constructor(
    private val type: Int,
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    constructor(view: CardView) : this(0, view)
    constructor(homeFragment: HomeFragment) : this(1, homeFragment)
    constructor(splashFragment: SplashFragment) : this(2, splashFragment)

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animated value must match the target: an Int color or height for types 0 and 1, a
        // Float alpha otherwise, or the cast throws.
        when (type) {
            0 -> {
                (target as CardView).setCardBackgroundColor(valueAnimator.animatedValue as Int)
            }

            1 -> {
                val viewHolder = (target as HomeFragment).viewHolder
                // A null view holder or app bar skips the frame.
                viewHolder?.homeAppbar?.layoutParams?.height = valueAnimator.animatedValue as Int
                viewHolder?.homeAppbar?.requestLayout()
            }

            else -> {
                (target as SplashFragment).unsafeBinding?.splashBottomLogo?.alpha =
                    valueAnimator.animatedValue as Float
                (target as SplashFragment).unsafeBinding?.splashBottomLogo?.requestLayout()
            }
        }
    }
}
