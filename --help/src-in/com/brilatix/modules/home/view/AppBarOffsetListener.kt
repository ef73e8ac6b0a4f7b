package com.brilatix.modules.home.view

import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.google.android.material.appbar.AppBarLayout
import com.brilatix.orderahead.R
import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment

/**
 * Shared offset listener; classId picks which fragment handles the offset, and every id other than
 * 0 is handled as MenuItemFragment.
 */
class AppBarOffsetListener private constructor(val classId: kotlin.Int,val target: kotlin.Any) : AppBarLayout.OnOffsetChangedListener {

    constructor(fragment: HomeFragment) : this(0, fragment)

    constructor(fragment: MenuItemFragment) : this(1, fragment)

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: kotlin.Int) {
        when (classId) {
            0 -> { 
                val fragment = target as HomeFragment
                // The backdrop may be null when the view holder is missing; scaleBackgroundImage
                // receives the null as is.
                val homeBackdrop: ImageView? = fragment.viewHolder?.homeBackdrop
                fragment.scaleBackgroundImage(homeBackdrop, verticalOffset)
            }
            else -> { 
                val fragment = target as MenuItemFragment
                // Fully collapsed app bar: tint the toolbar icons and show the title
                if (Math.abs(verticalOffset) - fragment.binding.appbar.totalScrollRange == 0) {
                    // SRC_ATOP paints the collapsed color over the icon's opaque pixels and keeps
                    // its shape.
                    val filter: ColorFilter? = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        fragment.resources.getColor(R.color.collapsed_toolbar_elements, null),
                        BlendModeCompat.SRC_ATOP
                    )
                    val navigationIcon: Drawable? = fragment.binding.toolbar.navigationIcon
                    navigationIcon?.setColorFilter(filter)
                    fragment.manageToolbarIconsColor(filter)
                    fragment.manageToolbarTitleVisibility(true)
                } else {
                    // Any state short of full collapse clears the tint and hides the title, so the
                    // collapsed look shows only at the exact end of the range.
                    val navigationIcon: Drawable? = fragment.binding.toolbar.navigationIcon
                    navigationIcon?.clearColorFilter()
                    fragment.manageToolbarIconsColor(null)
                    fragment.manageToolbarTitleVisibility(false)
                }
            }
        }
    }
}
