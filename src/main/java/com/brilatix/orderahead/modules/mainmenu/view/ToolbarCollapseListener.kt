/*
 * Restyles a toolbar when its app bar becomes fully collapsed and restores it otherwise. Each
 * constructor stores its fragment together with a numeric tag, and onOffsetChanged switches on
 * that tag to cast the stored target back and change that fragment's binding views. The main menu
 * branch tints the icons and shows the title and shadow when collapsed. The amenity details branch
 * does the reverse for its navigation icon: it tints the icon white while expanded and clears the
 * tint once collapsed.
 */
package com.brilatix.orderahead.modules.mainmenu.view

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.google.android.material.appbar.AppBarLayout
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment
import com.brilatix.orderahead.R

import kotlin.math.abs

class ToolbarCollapseListener : AppBarLayout.OnOffsetChangedListener {
    // 0 drives the main menu toolbar, 1 the amenity details toolbar
    private val classId: Int
    /**
     * Holds the fragment given to the constructor; it is typed Any so both fragment kinds fit, and
     * it is cast back according to classId.
     */
    private val target: Any

    constructor(fragment: AmenityDetailsFragment) {
        classId = 1
        target = fragment
    }

    constructor(fragment: MainMenuFragment) {
        classId = 0
        target = fragment
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        when (classId) {
            0 -> with(target as MainMenuFragment) {
                // The bar counts as collapsed when the absolute offset equals the scroll range.
                // For example, with a range of 300, an offset of -300 gives 0, while an offset of
                // -120 gives -180 and takes the else branch.
                if (abs(verticalOffset) - binding.appbar.totalScrollRange == 0) {
                    val filter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        resources.getColor(R.color.collapsed_toolbar_elements, null),
                        BlendModeCompat.SRC_ATOP
                    )
                    binding.toolbar.navigationIcon?.colorFilter = filter
                    binding.shadowView.setVisible(true)
                    manageToolbarIconsColor(filter)
                    manageToolbarTitleVisibility(showTitle = true)
                } else {
                    binding.toolbar.navigationIcon?.clearColorFilter()
                    manageToolbarIconsColor(colorFilter = null)
                    manageToolbarTitleVisibility(showTitle = false)
                    binding.shadowView.setVisible(isVisible = false)
                }
            }
            else -> with(target as AmenityDetailsFragment) {
                // This is the same collapse test, but here collapsing clears the white tint and
                // shows the title, the opposite of the main menu branch.
                if (abs(verticalOffset) - binding.appbar.totalScrollRange == 0) {
                    binding.toolbar.navigationIcon?.clearColorFilter()
                    manageToolbarTitleVisibility(visibility = true)
                } else {
                    val filter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        resources.getColor(com.brilatix.R.color.white, null),
                        BlendModeCompat.SRC_ATOP
                    )
                    binding.toolbar.navigationIcon?.colorFilter = filter
                    manageToolbarTitleVisibility(visibility = false)
                }
            }
        }
    }
}
