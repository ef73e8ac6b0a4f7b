/*
 * Draws a single icon-font glyph, taken from a string resource, as a Drawable. The factory methods
 * turn an icon code or a string resource into a resource id plus a typeface chosen by name prefix.
 * The constructor then sets the paint density, text size, typeface, colour and text. Each of those
 * changes calls measureContent, which lays the text out in a StaticLayout and sizes textBounds,
 * and the intrinsic width and height are read from textBounds. draw then paints that layout at the
 * top-left of the bounds.
 */
package com.brilatix.core.ui.fontsawesome

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import androidx.annotation.ColorInt
import androidx.annotation.StringRes

import com.brilatix.core.R
import com.brilatix.core.utils.extensions.getFont

import kotlin.math.ceil

import timber.log.Timber

class FontsAwesomeDrawable(
    context: Context,
    @StringRes stringRes: Int,
    font: Typeface,
    @ColorInt color: Int
) : Drawable() {

    private val textAlignment = Layout.Alignment.ALIGN_NORMAL
    /**
     * This is built from a single colour, so every state gets the same colour and isStateful
     * returns false.
     */
    private var textColors: ColorStateList? = null
    private var textLayout: StaticLayout? = null
    private val textPaint: TextPaint
    /**
     * measureContent sets this to the laid-out text size, but onBoundsChange overwrites it with
     * the assigned bounds, after which the intrinsic sizes report those bounds.
     */
    private val textBounds = Rect()

    private var text: CharSequence = ""

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // Saving and restoring keeps the translation from affecting later drawing on the same
        // canvas. The layout is drawn with its origin at the top-left of the bounds and is not
        // scaled to fit them.
        val saveCount = canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        textLayout?.draw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun getIntrinsicHeight(): Int {
        // An empty rectangle reports -1, which is the Drawable value for having no intrinsic size.
        return if (textBounds.isEmpty) {
            -1
        } else {
            textBounds.bottom - textBounds.top
        }
    }

    override fun getIntrinsicWidth(): Int {
        return if (textBounds.isEmpty) {
            -1
        } else {
            textBounds.right - textBounds.left
        }
    }

    override fun getOpacity(): Int {
        return textPaint.alpha
    }

    override fun isStateful(): Boolean {
        return textColors?.isStateful == true
    }

    fun measureContent() {
        val staticLayout =
            StaticLayout(
                text,
                textPaint,
                ceil(Layout.getDesiredWidth(text, textPaint)).toInt(),
                textAlignment,
                1.0f,
                0.0f,
                false
            )
        textBounds[0, 0, staticLayout.width] = staticLayout.height
        textLayout = staticLayout
        invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        textBounds.set(bounds)
    }

    override fun onStateChange(state: IntArray): Boolean {
        return updateTextColors(state)
    }

    override fun setAlpha(alpha: Int) {
        if (textPaint.alpha != alpha) {
            textPaint.alpha = alpha
        }
    }

    override fun setColorFilter(filter: ColorFilter?) {
        if (textPaint.colorFilter != filter) {
            textPaint.colorFilter = filter
        }
    }

    fun updateTextColors(stateSet: IntArray): Boolean {
        // When there is no colour list, the result is null, the paint is left unchanged and no
        // change is reported. A true result lets onStateChange trigger a redraw.
        val color = textColors?.getColorForState(stateSet, -1)
        if (color != null) {
            if (textPaint.color != color) {
                textPaint.color = color
                return true
            }
        }
        return false
    }

    companion object {

        @JvmStatic
        fun getDrawable(
            context: Context,
            code: String?,
            @ColorInt color: Int = Color.BLACK
        ): Drawable? {
            return code
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // For example, the code "fas fa-camera" becomes "fas camera" and then
                    // "fas_camera". That is the resource name looked up next, and its prefix also
                    // picks the font.
                    val iconName = it.replaceFirst(" fa-", " ")
                        .replace(" ", "_")
                        .replace("-", "_")
                    val stringResourceId = iconName.let {
                        try {
                            // getIdentifier returns 0 when no string resource has this name. Any
                            // exception is logged and also mapped to 0, and in both cases the
                            // method returns null.
                            context.resources.getIdentifier(
                                it,
                                "string",
                                context.packageName
                            )
                        } catch (throwable: Throwable) {
                            Timber.e(throwable)
                            0
                        }
                    }
                    val typeface = getTypefaceForIcon(context, iconName)
                    if (stringResourceId != 0 && typeface != null) {
                        return FontsAwesomeDrawable(context, stringResourceId, typeface, color)
                    }
                    return null
                }
        }

        @JvmStatic
        fun getDrawable(
            context: Context,
            @StringRes iconResourceId: Int,
            @ColorInt color: Int = Color.BLACK
        ): Drawable? {
            return if (iconResourceId == 0) {
                null
            } else {
                val iconCode = context.getString(iconResourceId)
                if (iconCode.isBlank()) {
                    null
                } else {
                    // Here the font is chosen by prefix from the resource's name, so a name
                    // without a known prefix falls back to the regular font.
                    getTypefaceForIcon(context, context.resources.getResourceEntryName(iconResourceId))
                        ?.run {
                            FontsAwesomeDrawable(context, iconResourceId, this, color)
                        }
                }
            }
        }

        fun getTypefaceForIcon(context: Context, iconName: String): Typeface? {
            return when {
                // Only the leading prefix decides the font, and names without one of these
                // prefixes use the regular font.
                iconName.startsWith("fas_") -> context.getFont("fa-solid-900.ttf")
                iconName.startsWith("fab_") -> context.getFont("fa-brands-400.ttf")
                iconName.startsWith("far_") -> context.getFont("fa-regular-400.ttf")
                iconName.startsWith("fal_") -> context.getFont("fa-light-300.ttf")
                iconName.startsWith("fad_") -> context.getFont("fa-duotone-900.ttf")
                else -> context.getFont("fa-regular-400.ttf")
            }
        }
    }

    init {
        val resources = context.resources
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textPaint.density = context.resources.displayMetrics.density
        textPaint.isDither = true
        this.textPaint = textPaint
        this.text = ""
        textColors = ColorStateList.valueOf(color)
        updateTextColors(state)
        // The size and the typeface are each set only when they differ from the fresh paint, and
        // each change re-measures. The text is still empty at those points, so only the final
        // measureContent, after the text is set, gives the real bounds.
        val size: Float = resources.getDimensionPixelSize(R.dimen.text_size_16).toFloat()
        if (size != textPaint.textSize) {
            textPaint.textSize = size
            measureContent()
        }
        textPaint.isFakeBoldText = false
        textPaint.textSkewX = 0.0f
        if (textPaint.typeface != font) {
            textPaint.typeface = font
            measureContent()
        }
        this.text = context.getString(stringRes) ?: ""
        measureContent()
    }
}
