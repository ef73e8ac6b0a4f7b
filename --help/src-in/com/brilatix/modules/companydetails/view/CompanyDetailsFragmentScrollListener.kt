package com.brilatix.modules.companydetails.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.brilatix.modules.home.view.CollapsingImageBehavior

/**
 * Re-enables logo margin changes once an animation finishes; does nothing if the logo or its
 * behavior is absent.
 */
class CompanyDetailsFragmentScrollListener(private val fragment: CompanyDetailsFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        val behavior = (fragment.binding.companyLogo?.layoutParams as? CoordinatorLayout.LayoutParams)
            ?.behavior as? CollapsingImageBehavior
        behavior?.canChangeLogoMargins = true
    }
}
