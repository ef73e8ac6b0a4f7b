/*
 * Applies each ValueAnimator frame to one target that is fixed at construction. The public
 * constructors accept only three fragment types or a plain View, and onAnimationUpdate picks a
 * branch by the stored target's runtime type. Fragment targets have an Int frame value written to
 * one view's width or height, then requestLayout makes the new size take effect. A View target
 * instead has a Float value written to its y position.
 */
package com.brilatix.modules.main.view

import android.animation.ValueAnimator
import android.view.View
import com.brilatix.databinding.FragmentCompanyDetailsBinding
import com.brilatix.databinding.FragmentMainBinding
import com.brilatix.databinding.FragmentSplashBinding
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import com.brilatix.modules.splash.view.SplashFragment

class AnimatedLayoutUpdateListener private constructor(
    private val target: Any
) : ValueAnimator.AnimatorUpdateListener {

    constructor(fragment: CompanyDetailsFragment) : this(target = fragment)
    constructor(fragment: SplashFragment) : this(target = fragment)
    constructor(fragment: MainFragment) : this(target = fragment)
    constructor(view: View) : this(target = view)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (target) {
            is SplashFragment -> {
                val binding: FragmentSplashBinding? = target.unsafeBinding
                // When unsafeBinding is null, the safe calls skip this frame entirely.
                binding?.splashBottomLogo?.layoutParams?.width = animation.animatedValue as Int
                binding?.splashBottomLogo?.requestLayout()
            }
            is MainFragment -> {
                val binding: FragmentMainBinding? = target.unsafeBinding
                binding?.bottomNavView?.layoutParams?.height = animation.animatedValue as Int
                binding?.bottomNavView?.requestLayout()
            }
            is CompanyDetailsFragment -> {
                val binding: FragmentCompanyDetailsBinding = target.binding
                binding.appbar?.layoutParams?.height = animation.animatedValue as Int
                binding.appbar?.requestLayout()
            }
            else -> {
                val view: View = target as View
                // This branch expects a Float-valued animator, and an Int value here throws
                // ClassCastException. A Float value in the fragment branches throws the same way.
                view.y = animation.animatedValue as Float
            }
        }
    }
}
