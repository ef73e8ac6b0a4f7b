/*
 * Styles the home header from one ThemeEntity. For the toolbar logo it chooses, in a fixed order,
 * a remote building logo, the header title drawn as text, the theme name drawn as text, or
 * nothing. It also loads a scaled portfolio logo and picks a stored background image or a gradient
 * for the header. setLogoDrawable and getLogoBitmap check the same conditions in the same order,
 * so the logo shown in the view matches the bitmap handed to callers. Colors for the collapsed
 * state are fixed white and black pairs.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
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
import com.brilatix.core.utils.extensions.getBitmapFromInternalStorage
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.home.view.CollapsingImageBehavior
import com.brilatix.utils.extensions.tint
import com.brilatix.views.TextDrawable

class ThemeProviderFirst(context: Context, private val themeEntity: ThemeEntity) : ThemeProvider(context, themeEntity) {
    companion object {
        /**
         * The portfolio logo is scaled to the screen width divided by this value. For example, a
         * 1080 px wide screen gives (1080 / 4.2).toInt() = 257 px.
         */
        private const val WIDTH_DIVIDER = 4.2
    }

    override fun isNeedChangeToolbar() = true

    override fun setLogoDrawable(view: ImageView, viewSpace: Space, bitmap: Bitmap?, isExpanded: Boolean) {
        val collapsedColor = ContextCompat.getColor(context, R.color.white)
        // The view must sit in a CoordinatorLayout and viewSpace in a RelativeLayout, or these
        // casts throw. The behavior itself may be null.
        val behavior = (view.layoutParams as CoordinatorLayout.LayoutParams).behavior as CollapsingImageBehavior?
        val params = viewSpace.layoutParams as RelativeLayout.LayoutParams
        // Starts from the behavior's current value, so the else branch leaves the format
        // unchanged. It is null when there is no behavior.
        var textFormat: Boolean? = behavior?.textFormat
        when {
            // The image logo is used only when the flag is exactly true. A null flag fails both
            // this check and the == false checks below, so it reaches the else branch and clears
            // the image.
            themeEntity.displayLogoForTitle == true && themeEntity.buildingLogoUrl.isNullOrEmpty().not() -> {
                textFormat = false
                // The Space is widened to the logo width. The layout request makes the new width
                // apply.
                params.width = context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_logo_width)
                viewSpace.run {
                    layoutParams = params
                    invalidate()
                    requestLayout()
                }
                // With no bitmap, a loading placeholder resource is passed. Otherwise the caller's
                // bitmap takes the placeholder's place while the URL loads.
                if (bitmap == null) {
                    view.loadImageAsBitmap(
                        "https://images.example/%s".format(themeEntity.buildingLogoUrl),
                        R.drawable.loading_image_transparent_progress_medium,
                        onImageReady = { view.setImageBitmap(it) },
                        onImageFailed = { view.setImageBitmap(null) }
                    )
                } else {
                    view.loadImageAsBitmap(
                        "https://images.example/%s".format(themeEntity.buildingLogoUrl),
                        bitmap,
                        onImageReady = { view.setImageBitmap(it) },
                        onImageFailed = { view.setImageBitmap(null) }
                    )
                }
            }
            // The header title wins over the theme name when both are set.
            themeEntity.displayLogoForTitle == false && themeEntity.headerTitle.isNullOrEmpty().not() -> {
                textFormat = true
                drawTextAsLogo(
                    themeEntity.headerTitle,
                    view,
                    params,
                    viewSpace,
                    collapsedColor
                )
            }
            themeEntity.displayLogoForTitle == false && themeEntity.name.isNullOrEmpty().not() -> {
                textFormat = true
                drawTextAsLogo(
                    themeEntity.name,
                    view,
                    params,
                    viewSpace,
                    collapsedColor
                )
            }
            else -> view.setImageDrawable(null)
        }
        // Pass the chosen logo format to the collapsing behavior after each layout
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            textFormat?.also {
                // The value was captured when the listener was added. A null value leaves the
                // behavior untouched.
                behavior?.textFormat = it
            }
        }
    }

    /**
     * Does nothing unless the flag is exactly true and a URL is present.
     */
    override fun setPortfolioLogoDrawable(view: ImageView) = when {
        themeEntity.displayPortfolioLogo == true && themeEntity.portfolioLogoUrl.isNullOrEmpty()
            .not() -> {
            // The loaded bitmap keeps its aspect ratio at the new width. For example, a 400x200
            // image with newW 257 gets newH 200 * 257 / 400 = 128 after integer division.
            view.loadImageAsBitmap(
                "https://images.example/%s".format(themeEntity.portfolioLogoUrl),
                R.drawable.loading_image_progress_medium,
                onImageReady = { bitmap ->
                    val w = bitmap.width
                    val h = bitmap.height
                    val newW = (Resources.getSystem().displayMetrics.widthPixels / WIDTH_DIVIDER).toInt()
                    val newH = h * newW / w
                    view.layoutParams = (view.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
                        // Pushes the logo below the status bar. The view's parent params must be
                        // CollapsingToolbarLayout.LayoutParams.
                        topMargin = context.getStatusBarHeight()
                    }
                    view.setImageBitmap(Bitmap.createScaledBitmap(bitmap, newW, newH, true))
                    view.setColorFilter(ContextCompat.getColor(context, R.color.white))
                },
                onImageFailed = { view.setImageBitmap(null) }
            )
        }
        else -> {}
    }

    override fun setHeaderBackground(view: ImageView) {
        // When the flag is true, the stored background file wins and the gradient is the fallback.
        // Otherwise the gradient wins and the file is the fallback. A null flag takes the second
        // path. If neither source is available, the view keeps its current image.
        if (themeEntity.displayBuildingImage == true) {
            val bitmap =
                context.getBitmapFromInternalStorage("default_app_background.png")
            if (bitmap == null) {
                if (themeEntity.gradient1.isNullOrBlank().not()) {
                    view.setImageDrawable(getGradientDrawable())
                }
            } else {
                view.setImageBitmap(bitmap)
            }
        } else {
            if (themeEntity.gradient1.isNullOrBlank().not()) {
                view.setImageDrawable(getGradientDrawable())
            } else {
                val bitmap =
                    context.getBitmapFromInternalStorage("default_app_background.png")
                if (bitmap != null) {
                    view.setImageBitmap(bitmap)
                }
            }
        }
    }

    /**
     * Mirrors the branch order of setLogoDrawable but delivers a white-tinted bitmap to action.
     * For the remote logo the result arrives through the load callbacks, and a failure yields
     * null.
     */
    override fun getLogoBitmap(action: (Bitmap?) -> Unit, isExpanded: Boolean) = when {
        themeEntity.displayLogoForTitle == true && themeEntity.buildingLogoUrl.isNullOrEmpty()
            .not() -> {
            context.loadImageAsBitmap(
                "https://images.example/%s".format(themeEntity.buildingLogoUrl),
                {},
                { bitmap ->
                    action(bitmap.tint(ContextCompat.getColor(context, R.color.white)))
                },
                { action(null) }
            )
        }
        // Text logos are rendered through TextDrawable into a bitmap and tinted white.
        themeEntity.displayLogoForTitle == false &&
                themeEntity.headerTitle.isNullOrEmpty().not() -> {
            action(
                TextDrawable(context, themeEntity.headerTitle)
                    .toBitmap()
                    .tint(ContextCompat.getColor(context, R.color.white))
            )
        }
        themeEntity.displayLogoForTitle == false &&
                themeEntity.name.isNullOrEmpty().not() -> {
            action(
                TextDrawable(context, themeEntity.name)
                    .toBitmap()
                    .tint(ContextCompat.getColor(context, R.color.white))
            )
        }
        else -> {
            action(null)
        }
    }

    /**
     * Both stops are white, so this is a solid white rounded card behind utility icons.
     */
    override fun getUtilityBackgroundDrawable() =
        GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                ContextCompat.getColor(context, R.color.white),
                ContextCompat.getColor(context, R.color.white),
            )
        ).apply {
            cornerRadius = context.resources.getDimension(R.dimen.module_radius_v1)
        }

    override fun getUtilityIconColor(): Int = ContextCompat.getColor(context, R.color.black)

    /**
     * The pair is white first and black second. isExpanded does not change it.
     */
    override fun getCollapsedColorsForLogo(isExpanded: Boolean) = Pair(
        ContextCompat.getColor(context, R.color.white),
        ContextCompat.getColor(context, R.color.black)
    )

    override fun getCollapsedColorsForIcons() =
        Pair(
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.black)
        )

    /**
     * Both gradient strings empty gives plain white. A gradient1 with an empty gradient2 gives a
     * solid gradient1 color. Otherwise it fades left to right from gradient1 to gradient2. The
     * strings must be in a format Color.parseColor accepts, or that call throws
     * IllegalArgumentException.
     */
    private fun getGradientDrawable(): GradientDrawable {
        val colors = when {
            themeEntity.gradient1.isNullOrEmpty() && themeEntity.gradient2.isNullOrEmpty() -> {
                intArrayOf(Color.WHITE, Color.WHITE)
            }
            themeEntity.gradient2.isNullOrEmpty() -> {
                intArrayOf(
                    Color.parseColor(themeEntity.gradient1),
                    Color.parseColor(themeEntity.gradient1)
                )
            }
            else -> {
                intArrayOf(
                    Color.parseColor(themeEntity.gradient1),
                    Color.parseColor(themeEntity.gradient2)
                )
            }
        }
        return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
            // Square corners, unlike the rounded utility background.
            cornerRadius = 0f
        }
    }

    private fun drawTextAsLogo(
        text: String?,
        view: ImageView,
        params: RelativeLayout.LayoutParams,
        space: Space,
        @ColorInt color: Int
    ): Boolean {
        // Uses the text width dimension instead of the logo width, so the reserved Space depends
        // on which branch chose the format.
        params.width = context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_text_width)
        space.run {
            layoutParams = params
            invalidate()
            requestLayout()
        }
        // A null text is drawn as an empty string.
        view.setImageDrawable(TextDrawable(context, text.orEmpty()))
        // The color filter tints the drawn text white when called from setLogoDrawable.
        view.setColorFilter(color)
        return true
    }
}
