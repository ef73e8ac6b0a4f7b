package com.brilatix.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import com.brilatix.R

class TextDrawable(context: Context, private val mText: CharSequence) : Drawable() {

    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
        typeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22f, context.resources.displayMetrics)
    }

    /**
     * The measured width is rounded to the nearest pixel; for example, 41.6 becomes 42.
     */
    private val mIntrinsicWidth: Int = (mPaint.measureText(mText, 0, mText.length) + 0.5).toInt()

    /**
     * getFontMetricsInt(null) returns the font's recommended line spacing in pixels.
     */
    private val mIntrinsicHeight: Int = mPaint.getFontMetricsInt(null)

    override fun draw(canvas: Canvas) {
        val text = mText.toString()
        // The paint aligns CENTER, so x marks the text's midpoint.
        val x = (bounds.width() / 2).toFloat()
        // This offsets the baseline by the mean of ascent and descent to centre the glyphs
        // vertically. For example, height 40, ascent -20 and descent 6 give 20 + 7 = 27.
        val y = (bounds.height() / 2 - (mPaint.descent() + mPaint.ascent()) / 2)
        canvas.drawText(text, x, y, mPaint)
    }

    override fun getIntrinsicHeight(): Int {
        return mIntrinsicHeight
    }

    override fun getIntrinsicWidth(): Int {
        return mIntrinsicWidth
    }

    override fun getOpacity(): Int {
        return mPaint.alpha
    }

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        mPaint.colorFilter = cf
    }

    companion object

}
