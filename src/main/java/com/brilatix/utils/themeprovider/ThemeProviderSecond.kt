/*
 * Builds theme-specific visuals for the home screen from a ThemeEntity: black collapsed icons, a
 * white header, a gradient utility background and a logo that is either a remote building image or
 * text. Logo choice follows the same order in getLogoBitmap and setLogoDrawable: the building logo
 * URL when displayLogoForTitle is true, otherwise headerTitle, then name, and the text branches
 * apply only when displayLogoForTitle is false. Colors stored as hex strings in the entity go
 * through Color.parseColor. setLogoDrawable also resizes a neighbouring Space and tells the view's
 * CollapsingImageBehavior whether the logo is text.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space

import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.R
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.home.view.CollapsingImageBehavior
import com.brilatix.utils.extensions.tint
import com.brilatix.views.TextDrawable

class ThemeProviderSecond(
    context: Context,
    val themeEntity: ThemeEntity
) : ThemeProvider(context, themeEntity) {

    /**
     * Both entries of the pair are black, whatever the theme entity holds.
     */
    override fun getCollapsedColorsForIcons() =
        Pair(
            ContextCompat.getColor(context, R.color.black),
            ContextCompat.getColor(context, R.color.black)
        )

    /**
     * Unthemed callers get two nulls instead of colors.
     */
    override fun getCollapsedColorsForLogo(isThemed: Boolean) =
        if (isThemed)
            Pair(
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.black)
            )
        else
            Pair(null, null)

    /**
     * The result arrives through the callback, not a return value; for the remote logo it comes
     * only after loading finishes. Expanded mode tints white and collapsed mode tints black.
     */
    override fun getLogoBitmap(action: (Bitmap?) -> Unit, isExpandedMode: Boolean) {
        val textColorResId = if (isExpandedMode) R.color.white else R.color.black
        val iconColor = ContextCompat.getColor(context, textColorResId)

        // A null displayLogoForTitle matches none of the branches, because the text branches
        // require false, so it ends in action(null).
        if (themeEntity.displayLogoForTitle == true && !themeEntity.buildingLogoUrl.isNullOrEmpty()) {
            context.loadImageAsBitmap(
                "https://media-cdn.example/%s".format(themeEntity.buildingLogoUrl),
                {},
                {
                    action(it.tint(iconColor))
                },
                {
                    action(null)
                }
            )
        } else if(themeEntity.displayLogoForTitle == false && !themeEntity.headerTitle.isNullOrEmpty()) {
            // The title text is drawn into a TextDrawable, rendered to a bitmap and tinted to the
            // same color as a loaded logo.
            action(TextDrawable(context, themeEntity.headerTitle).toBitmap().tint(iconColor))
        } else if(themeEntity.displayLogoForTitle == false && !themeEntity.name.isNullOrEmpty()) {
            action(TextDrawable(context, themeEntity.name).toBitmap().tint(iconColor))
        } else
            action(null)
    }

    override fun isNeedChangeToolbar() = false

    override fun getUtilityBackgroundDrawable(): Drawable {
        // The cases are: both colors empty gives solid white, only gradient2 empty gives solid
        // gradient1, otherwise a left-to-right gradient. For example, gradient1 "" and gradient2
        // "#112233" gives "#112233" at both ends, because an empty gradient1 falls back to
        // gradient2.
        var drawable = if (themeEntity.gradient1.isNullOrEmpty() && themeEntity.gradient2.isNullOrEmpty())
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.WHITE, Color.WHITE)
            )
        else if (themeEntity.gradient2.isNullOrEmpty())
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor(themeEntity.gradient1), Color.parseColor(themeEntity.gradient1))
            )
        else
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor(themeEntity.gradient1?.ifEmpty { null } ?: themeEntity.gradient2), Color.parseColor(themeEntity.gradient2))
            )

        drawable.cornerRadius = 0f
        // The corners are rounded by the module_radius_v1 dimension.
        drawable.cornerRadius = context.resources.getDimension(R.dimen.module_radius_v1)

        return drawable
    }

    override fun getUtilityIconColor(): Int {
        // A null iconColor falls back to black; a non-null string that is not a valid color makes
        // parseColor throw IllegalArgumentException.
        return themeEntity.iconColor?.let { Color.parseColor(it) } ?: Color.BLACK
    }

    override fun setHeaderBackground(view: ImageView) {
        view.setImageDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.white)))
    }

    override fun setLogoDrawable(view: ImageView, viewSpace: Space, buildingLogoBitmap: Bitmap?, isExpandedMode: Boolean) {
        val textColorResId = if (isExpandedMode) R.color.white else R.color.black
        val textColor = ContextCompat.getColor(context, textColorResId)

        // These casts require the logo to sit in a CoordinatorLayout and the Space in a
        // RelativeLayout; the behavior may be absent, so it is cast nullably.
        val layoutParams = view.layoutParams as CoordinatorLayout.LayoutParams
        val collapsingImageBehavior = layoutParams.behavior as CollapsingImageBehavior?
        val spaceParams = viewSpace.layoutParams as RelativeLayout.LayoutParams
        // Starts from the behavior's current value, so the final branch leaves the behavior's
        // format unchanged.
        var isTextLogoFormat: Boolean? = collapsingImageBehavior?.textFormat

        if(themeEntity.displayLogoForTitle == true && !themeEntity.buildingLogoUrl.isNullOrEmpty()) {
            spaceParams.width = context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_logo_width)
            viewSpace.layoutParams = spaceParams
            viewSpace.invalidate()
            viewSpace.requestLayout()
            val logoUrl = "https://media-cdn.example/%s".format(themeEntity.buildingLogoUrl)
            // A bitmap passed by the caller is handed to the loader in place of the loading
            // drawable resource.
            if (buildingLogoBitmap == null)
                view.loadImageAsBitmap(
                    logoUrl,
                    R.drawable.loading_image_transparent_progress_medium,
                    { view.setImageBitmap(it) },
                    { view.setImageBitmap(null) }
                )
            else
                view.loadImageAsBitmap(
                    logoUrl,
                    buildingLogoBitmap,
                    { view.setImageBitmap(it) },
                    { view.setImageBitmap(null) }
                )

            isTextLogoFormat = false
        } else if (themeEntity.displayLogoForTitle == false && !themeEntity.headerTitle.isNullOrEmpty()) {
            drawTextAsLogo(themeEntity.headerTitle, view, spaceParams, viewSpace, textColor)
            isTextLogoFormat = true
        } else if (themeEntity.displayLogoForTitle == false && !themeEntity.name.isNullOrEmpty()) {
            drawTextAsLogo(themeEntity.name, view, spaceParams, viewSpace, textColor)
            isTextLogoFormat = true
        } else {
            // With no logo or text, the view is cleared and the Space keeps its previous width.
            view.setImageDrawable(null)
        }
        // Passes the chosen logo format to the collapsing behavior once the view is laid out
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            isTextLogoFormat?.let { collapsingImageBehavior?.textFormat = it }
        }
    }

    override fun setPortfolioLogoDrawable(view: ImageView) {
        // When the logo is turned off or has no URL, nothing is changed and the view keeps
        // whatever image it had.
        if(themeEntity.displayPortfolioLogo == true && !themeEntity.portfolioLogoUrl.isNullOrEmpty()) {
            val logoUrl = "https://media-cdn.example/%s".format(themeEntity.portfolioLogoUrl)

            view.loadImageAsBitmap(
                logoUrl,
                R.drawable.loading_image_progress_medium,
                { bitmap ->
                    val bitMapScaledWidth = bitmap.width
                    val bitMapScaledHeight = bitmap.height
                    // The width is the screen width divided by 4.2, and the height keeps the
                    // aspect ratio. For example, a 1080px screen gives 257, and a 400x200 bitmap
                    // then scales to a height of 51400 / 400 = 128 with integer division.
                    val targetWidth = (Resources.getSystem().displayMetrics.widthPixels / 4.2).toInt()
                    val targetHeight = (bitMapScaledHeight * targetWidth) / bitMapScaledWidth

                    val layoutParams = view.layoutParams as CollapsingToolbarLayout.LayoutParams
                    // The top margin equals the status bar height so the logo starts below it;
                    // this needs a CollapsingToolbarLayout parent.
                    layoutParams.topMargin = context.getStatusBarHeight()
                    view.layoutParams = layoutParams
                    view.setImageBitmap(Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true))
                },
                { view.setImageBitmap(null) }
            )
        }
    }

    /**
     * Widens the Space to the text-logo width, shows the text as a drawable and colors it with a
     * color filter instead of tinting a bitmap. It always returns true, and the callers here
     * ignore the result.
     */
    fun drawTextAsLogo(logoText: String?, view: ImageView, spaceParams: RelativeLayout.LayoutParams, viewSpace: Space, @ColorInt color: Int): Boolean {
        spaceParams.width = context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_text_width)
        viewSpace.layoutParams = spaceParams
        viewSpace.invalidate()
        viewSpace.requestLayout()
        // Null text becomes an empty string.
        view.setImageDrawable(TextDrawable(context, logoText.orEmpty()))
        view.setColorFilter(color)
        return true
    }
}
