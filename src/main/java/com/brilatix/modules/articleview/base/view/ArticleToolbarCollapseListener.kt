/*
 * Restyles the article toolbar as the app bar scrolls. When fully collapsed, it tints the
 * navigation and toolbar icons, shows the title and changes its margin; otherwise it restores the
 * back arrow, default icon colors and hidden title. Logo visibility is updated on every offset
 * change.
 */
package com.brilatix.modules.articleview.base.view

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.google.android.material.appbar.AppBarLayout
import com.brilatix.R
import kotlin.math.abs

class ArticleToolbarCollapseListener(private val fragment: BaseArticleViewFragment<*, *>) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Collapsed only at the exact end of the scroll: with a range of 300, an offset of -300
        // counts and -299 does not. The range comes from the fragment's binding, not the passed
        // appBarLayout.
        val isHeaderCollapsed = abs(verticalOffset) - fragment.binding.contentArticleView.appbar.totalScrollRange == 0

        if (isHeaderCollapsed) {
            val filter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                fragment.resources.getColor(R.color.collapsed_toolbar_elements, null),
                BlendModeCompat.SRC_ATOP
            )
            fragment.binding.contentArticleView.toolbar.navigationIcon?.colorFilter = filter
            fragment.manageToolbarIconsColor(filter)
            fragment.manageToolbarTitleVisibility(true)
            fragment.changeTitleMargin(true)
        } else {
            // Setting the drawable again replaces the tinted icon instead of clearing its filter.
            fragment.binding.contentArticleView.toolbar.setNavigationIcon(R.drawable.ic_back_arrow_article)
            fragment.manageToolbarIconsColor()
            fragment.manageToolbarTitleVisibility(false)
            fragment.changeTitleMargin(false)
        }
        fragment.manageLogoVisibility(appBarLayout, verticalOffset)
    }

}
