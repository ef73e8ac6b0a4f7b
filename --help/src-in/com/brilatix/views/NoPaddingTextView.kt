package com.brilatix.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.brilatix.R

class NoPaddingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    init {
        setPadding(0, 0, 0, 0)
        includeFontPadding = false
    }

    /**
     * Measures a throwaway single-line TextView at the same pixel size. Half the extra height is
     * returned as an upward shift, never a downward one. For example, a 30px height with 24px text
     * gives -3px.
     */
    private fun getAdditionalPadding(): Float {
        val pixelSize = textSize
        val tempTextView = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, pixelSize)
            setLines(resources.getInteger(R.integer.single_line))
            measure(0, 0)
        }

        val diff = tempTextView.measuredHeight - pixelSize
        return if (diff > 0) -(diff / 2) else 0f
    }

    override fun onDraw(canvas: Canvas?) {
        // The canvas is shifted before super draws, so the glyphs move up while the view bounds
        // stay the same.
        canvas?.translate(0f, getAdditionalPadding())
        super.onDraw(canvas)
    }
}
