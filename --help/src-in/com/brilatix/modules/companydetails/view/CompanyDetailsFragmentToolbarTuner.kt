package com.brilatix.modules.companydetails.view

import android.animation.ArgbEvaluator
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

class CompanyDetailsFragmentToolbarTuner(private val fragment: CompanyDetailsFragment) : (Float) -> Unit {
    /**
     * fraction 0 gives a white icon and light bars; any positive fraction switches to dark bars.
     */
    override fun invoke(fraction: Float) {
        fragment.setDarkSystemBar(fraction > 0)
        // Blends white toward black, so 0.5 yields a mid grey.
        val color = ArgbEvaluator().evaluate(
            fraction,
            ContextCompat.getColor(fragment.requireContext(), android.R.color.white),
            ContextCompat.getColor(fragment.requireContext(), android.R.color.black)
        )
        fragment.binding
            .toolbar?.navigationIcon
            ?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            color as Int,
            BlendModeCompat.SRC_ATOP
        )
    }
}
