/*
 * Sets out what each app theme must supply to style the home screen: logo placement and bitmap,
 * collapsed-toolbar colors for the logo and icons, utility backgrounds and header imagery. The
 * Gecina utility background is the only part built here, and every subclass inherits it unchanged.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.Space
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.entities.theme.ThemeEntity

abstract class ThemeProvider(
    val context: Context,
    themeEntity: ThemeEntity
) {

    /**
     * The two gradient stops use the same navy color, so the fill is flat and the gradient only
     * carries the module_radius_v1 rounded corners. Each call builds a new drawable.
     */
    fun getUtilityBackgroundDrawableGecina(): Drawable {
        return GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                ContextCompat.getColor(context, R.color.gecina_navy_background),
                ContextCompat.getColor(context, R.color.gecina_navy_background)
            )
        ).apply {
            cornerRadius = context.resources.getDimension(R.dimen.module_radius_v1)
        }
    }

    abstract fun setLogoDrawable(
        view: ImageView,
        viewSpace: Space,
        headerImageBitmap: Bitmap? = null,
        isStatusBarShown: Boolean
    )

    abstract fun getCollapsedColorsForLogo(status: Boolean): Pair<Int?, Int?>

    /**
     * The bitmap is passed to action rather than returned, and it may be null.
     */
    abstract fun getLogoBitmap(action: (Bitmap?) -> Unit, status: Boolean = false)

    abstract fun getCollapsedColorsForIcons(): Pair<Int, Int>

    abstract fun getUtilityIconColor(): Int

    abstract fun isNeedChangeToolbar(): Boolean

    abstract fun getUtilityBackgroundDrawable(): Drawable

    abstract fun setHeaderBackground(view: ImageView)

    abstract fun setPortfolioLogoDrawable(view: ImageView)
}
