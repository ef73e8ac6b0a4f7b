/*
 * Builds a clickable banner with a title and a subtitle, taken from an inflated view binding. On
 * construction it sets its padding and tells accessibility services to treat it as a button.
 * Callers then fill the texts and font, and call setup to give it a background color and a click
 * action.
 */
package com.brilatix.mobileaccess.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setViewClassForAccessibility
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.ViewLocationBannerBinding

class LocationBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate passes this view as the parent, so the layout's views are placed
     * directly inside this ConstraintLayout.
     */
    private val binding: ViewLocationBannerBinding =
        ViewLocationBannerBinding.inflate(LayoutInflater.from(context), this)

    init {
        initViewProperties()
        initAccessibilityProperties()
    }

    private fun initAccessibilityProperties() {
        setViewClassForAccessibility(Button::class)
    }

    private fun initViewProperties() {
        isClickable = true
        // Uses full padding at start and end and half padding at top and bottom. The relative form
        // makes start and end follow the layout direction.
        setPaddingRelative(
            context.resources.getDimensionPixelSize(R.dimen.default_padding),
            context.resources.getDimensionPixelSize(R.dimen.default_half_padding),
            context.resources.getDimensionPixelSize(R.dimen.default_padding),
            context.resources.getDimensionPixelSize(R.dimen.default_half_padding)
        )
    }

    fun setFont(typeface: Typeface?) {
        // The one typeface, which may be null, is applied to both the title and the subtitle.
        typeface.applyToViews(binding.bannerTitle, binding.bannerSubtitle)
    }

    fun setSubTitleText(subTitleText: String?) {
        binding.bannerSubtitle.text = subTitleText
    }

    fun setTitleText(titleText: String?) {
        binding.bannerTitle.text = titleText
    }

    /**
     * Each call replaces any click listener set earlier, because a view holds only one.
     */
    fun setup(color: Int, onClickListener: OnClickListener) {
        setBackgroundColor(color)
        setOnClickListener(onClickListener)
    }

}
