/*
 * Picks one concrete theme from the entity's template name and forwards each abstract
 * ThemeProvider call to it, so callers hold one ThemeProvider whatever the theme. The choice is
 * made once, at construction, and does not change afterwards.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.Space
import com.brilatix.entities.theme.ThemeEntity

class ThemeProviderFactory(
    context: Context,
    themeEntity: ThemeEntity
) : ThemeProvider(context, themeEntity) {

    /**
     * Matching is exact and case-sensitive. "Theme_2", for example, selects ThemeProviderSecond,
     * while "theme_2" or any other name throws IllegalArgumentException, so the factory is never
     * constructed.
     */
    private val implementation: ThemeProvider = when (themeEntity.templateName) {
        "Theme_1" -> ThemeProviderFirst(context, themeEntity)
        "Theme_2" -> ThemeProviderSecond(context, themeEntity)
        "Theme_3" -> ThemeProviderThird(context, themeEntity)
        else -> throw IllegalArgumentException("Unsupportable template name")
    }

    /**
     * Overrides inherit the base defaults, so a caller that omits headerImageBitmap still passes
     * null, and getLogoBitmap's status still defaults to false.
     */
    override fun setLogoDrawable(view: ImageView, viewSpace: Space, headerImageBitmap: Bitmap?, isStatusBarShown: Boolean) {
        implementation.setLogoDrawable(view, viewSpace, headerImageBitmap, isStatusBarShown)
    }

    override fun getCollapsedColorsForLogo(status: Boolean): Pair<Int?, Int?> {
        return implementation.getCollapsedColorsForLogo(status)
    }

    override fun getLogoBitmap(action: (Bitmap?) -> Unit, status: Boolean) {
        return implementation.getLogoBitmap(action, status)
    }

    override fun getCollapsedColorsForIcons(): Pair<Int, Int> {
        return implementation.getCollapsedColorsForIcons()
    }

    override fun getUtilityIconColor(): Int {
        return implementation.getUtilityIconColor()
    }

    override fun isNeedChangeToolbar(): Boolean {
        return implementation.isNeedChangeToolbar()
    }

    /**
     * Only the abstract members are forwarded; getUtilityBackgroundDrawableGecina runs the base
     * version with this object's context.
     */
    override fun getUtilityBackgroundDrawable(): Drawable {
        return implementation.getUtilityBackgroundDrawable()
    }

    override fun setHeaderBackground(view: ImageView) {
        implementation.setHeaderBackground(view)
    }

    override fun setPortfolioLogoDrawable(view: ImageView) {
        implementation.setPortfolioLogoDrawable(view)
    }
}
