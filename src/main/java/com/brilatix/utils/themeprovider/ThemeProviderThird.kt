/*
 * Builds the toolbar, header and logo visuals for one theme variant, taking every choice from the
 * ThemeEntity that is also handed to the superclass. getLogoBitmap and setLogoDrawable use the
 * same priority for the title logo. A remote building logo comes first when displayLogoForTitle is
 * true, then the header title, then the theme name, with either text drawn as text.
 * setLogoDrawable also resizes the spacer beside the logo and records whether the collapsing
 * behavior should treat the title as text. The remaining overrides build the utility background
 * gradient, a header image that fades to white, collapsed-state colors and a portfolio logo scaled
 * to the screen width.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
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

class ThemeProviderThird(context: Context, private val themeEntity: ThemeEntity): ThemeProvider(context, themeEntity) {

    /**
     * Returns its result through the callback rather than a return value. For the remote logo the
     * callback runs only after loading ends. In the text cases it runs before this method returns.
     * Output is tinted white when light is true and black otherwise. A null displayLogoForTitle
     * matches none of the first three branches, so the callback gets null, as it does when loading
     * fails.
     */
    override fun getLogoBitmap(action: (Bitmap?) -> Unit, light: Boolean) {
        val colorRes = if (light) R.color.white else R.color.black
        val color = ContextCompat.getColor(this.context, colorRes)

        when {
            themeEntity.displayLogoForTitle == true && !themeEntity.buildingLogoUrl.isNullOrEmpty() -> {
                this.context.loadImageAsBitmap(
                    url = "https://images.example/%s".format(themeEntity.buildingLogoUrl),
                    onLoadStarted = {},
                    onImageReady = { action.invoke(it.tint(color)) },
                    onImageFailed = { action.invoke(null) }
                )
            }
            // The header title wins over the theme name. The text is rendered through a
            // TextDrawable, converted to a bitmap and then tinted.
            themeEntity.displayLogoForTitle == false && !themeEntity.headerTitle.isNullOrEmpty() -> {
                action.invoke(TextDrawable(this.context, themeEntity.headerTitle).toBitmap().tint(color))
            }
            themeEntity.displayLogoForTitle == false && !themeEntity.name.isNullOrEmpty() -> {
                action.invoke(TextDrawable(context, themeEntity.name).toBitmap().tint(color))
            }
            else -> action.invoke(null)
        }
    }

    override fun isNeedChangeToolbar() = true

    /**
     * Picks the colors by which strings are set. With neither gradient set the result is flat
     * white, and with only gradient1 set it is a solid gradient1. When gradient2 is set it runs
     * from gradient1 to gradient2, using gradient2 at both ends if gradient1 is empty, so
     * gradient1 empty and gradient2 "#FF0000" gives solid red. Color.parseColor throws
     * IllegalArgumentException on strings it cannot parse. The radius that takes effect is
     * module_radius_v1.
     */
    override fun getUtilityBackgroundDrawable(): Drawable {
        return if (themeEntity.gradient1.isNullOrEmpty() && themeEntity.gradient2.isNullOrEmpty())
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.WHITE, Color.WHITE)).apply {
                cornerRadius = 0f
                cornerRadius = context.resources.getDimension(R.dimen.module_radius_v1)
            }
        else
            (if (themeEntity.gradient2.isNullOrEmpty())
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(Color.parseColor(themeEntity.gradient1), Color.parseColor(themeEntity.gradient1))
                )
            else {
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        Color.parseColor(if (themeEntity.gradient1.isNullOrEmpty()) themeEntity.gradient2 else themeEntity.gradient1),
                        Color.parseColor(themeEntity.gradient2)
                    )
                )
            }).apply {
                cornerRadius = 0f
                cornerRadius = context.resources.getDimension(R.dimen.module_radius_v1)
            }
    }

    /**
     * A null iconColor falls back to black. A non-null but empty or malformed string makes
     * Color.parseColor throw instead.
     */
    override fun getUtilityIconColor(): Int {
        return themeEntity.iconColor?.let { Color.parseColor(it) } ?: Color.BLACK
    }

    /**
     * If no saved background bitmap is found, the view is left as it was. Otherwise the bitmap is
     * layered under a top-to-bottom transparent-to-white gradient, which LayerDrawable draws on
     * top, sized to the bitmap so the image fades into white at its bottom.
     */
    override fun setHeaderBackground(view: ImageView) {
        val bmp: Bitmap? = context.getBitmapFromInternalStorage("default_app_background.png")
        if (bmp != null) {
            val newImage = BitmapDrawable(context.resources, bmp)
            val newImageShadow =
                    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.TRANSPARENT, Color.WHITE))
            newImageShadow.setBounds(0, 0, bmp.width, bmp.height)
            val drawables = arrayOf<Drawable>(newImage, newImageShadow)
            val ld = LayerDrawable(drawables)
            view.setImageDrawable(ld)
        }
    }

    /**
     * Casts the view's params to CoordinatorLayout.LayoutParams and the spacer's params to
     * RelativeLayout.LayoutParams, and either cast throws ClassCastException on another parent
     * type. The behavior may be null. textFormatter starts from the behavior's current mode and is
     * then set false for an image logo and true for a text logo.
     */
    override fun setLogoDrawable(view: ImageView, viewSpace: Space, bitmap: Bitmap?, light: Boolean) {
        val colorRes = if (light) R.color.white else R.color.black
        val color = ContextCompat.getColor(context, colorRes)

        val behavior = (view.layoutParams as CoordinatorLayout.LayoutParams).behavior as CollapsingImageBehavior?
        val layoutParams = viewSpace.layoutParams as RelativeLayout.LayoutParams
        var textFormatter = if (behavior == null) null else behavior.textFormat

        when {
            themeEntity.displayLogoForTitle == true && !themeEntity.buildingLogoUrl.isNullOrEmpty() -> {
                // The spacer takes the building-logo width, and requestLayout makes the new width
                // take effect.
                layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_logo_width)
                viewSpace.layoutParams = layoutParams
                viewSpace.invalidate()
                viewSpace.requestLayout()
                // A bitmap passed in is shown as the placeholder while the remote logo loads.
                // Without one, a progress drawable resource is used. On failure the image is
                // cleared.
                bitmap?.let { view.loadImageAsBitmap(
                        url = "https://images.example/%s".format(themeEntity.buildingLogoUrl),
                        placeholderBitmap = it,
                        onImageReady = { result: Bitmap -> view.setImageBitmap(result) },
                        onImageFailed = { view.setImageBitmap(null) }
                    )
                } ?: view.loadImageAsBitmap(
                    url = "https://images.example/%s".format(themeEntity.buildingLogoUrl),
                    placeholderSrc = R.drawable.loading_image_transparent_progress_medium,
                    onImageReady = { result: Bitmap -> view.setImageBitmap(result) },
                    onImageFailed = { view.setImageBitmap(null) })
                textFormatter = false
            }
            themeEntity.displayLogoForTitle == false && !themeEntity.headerTitle.isNullOrEmpty() -> {
                drawTextAsLogo(themeEntity.headerTitle, view, layoutParams, viewSpace, color)
                textFormatter = true
            }
            themeEntity.displayLogoForTitle == false && !themeEntity.name.isNullOrEmpty() -> {
                drawTextAsLogo(themeEntity.name, view, layoutParams, viewSpace, color)
                textFormatter = true
            }
            else -> view.setImageDrawable(null)
        }

        // Re-applies the title text mode to the collapsing behavior on every layout pass
        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            textFormatter?.let { behavior?.textFormat = it }
        }
    }

    /**
     * Gives the spacer the text-logo width and shows the text as a TextDrawable, with null
     * rendered as an empty string. The color filter then tints it. It always returns true.
     */
    private fun drawTextAsLogo(text: String?, view: ImageView, layoutParams: RelativeLayout.LayoutParams, viewSpace: Space,
                               @ColorInt color: Int): Boolean {
        layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_text_width)
        viewSpace.layoutParams = layoutParams
        viewSpace.invalidate()
        viewSpace.requestLayout()
        view.setImageDrawable(TextDrawable(context, text.orEmpty()))
        view.setColorFilter(color)
        return true
    }

    /**
     * Both collapsed icon colors are black whatever the theme holds.
     */
    override fun getCollapsedColorsForIcons(): Pair<Int, Int> =
        Pair(ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.black))

    /**
     * In light mode the pair is white then black. Otherwise both entries are null.
     */
    override fun getCollapsedColorsForLogo(light: Boolean): Pair<Int?, Int?> {
        return if (light) Pair(
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.black)
        ) else Pair(null, null)
    }

    /**
     * Does nothing unless displayPortfolioLogo is true and a portfolio URL is present.
     */
    override fun setPortfolioLogoDrawable(view: ImageView) {
        if (themeEntity.displayPortfolioLogo == true && !themeEntity.portfolioLogoUrl.isNullOrEmpty()) {
            // On success the top margin becomes the status bar height and the bitmap is scaled to
            // a width of screen width / 4.2, keeping its aspect ratio with integer math. On a 1080
            // px wide screen the width is 257 (from 257.14). A 500x200 logo then becomes 257x102,
            // since 200 * 257 / 500 = 102.
            view.loadImageAsBitmap(url =  "https://images.example/%s".format(themeEntity.portfolioLogoUrl),
                placeholderSrc = R.drawable.loading_image_progress_medium,
                onImageReady = { result: Bitmap ->
                    val width = result.width
                    val height = result.height

                    // Logo width is a fixed fraction of the screen width, height keeps the aspect ratio
                    val widthForTablet = (Resources.getSystem().displayMetrics.widthPixels / 4.2).toInt()
                    val adaptiveTopMargin = context.getStatusBarHeight()

                    val alteredHeightForTablet = height * widthForTablet / width

                    val params = view.layoutParams as CollapsingToolbarLayout.LayoutParams
                    params.topMargin = adaptiveTopMargin
                    view.layoutParams = params

                    view.setImageBitmap(Bitmap.createScaledBitmap(result, widthForTablet, alteredHeightForTablet, true))
                },
                onImageFailed = { view.setImageBitmap(null) })
        }
    }
}
