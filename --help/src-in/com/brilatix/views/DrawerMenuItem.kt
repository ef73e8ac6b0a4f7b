package com.brilatix.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.NavMenuItemLayoutBinding

class DrawerMenuItem @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout directly under this
     * ConstraintLayout.
     */
    private val binding = NavMenuItemLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun setItemIcon(@DrawableRes iconRes: Int) {
        binding.navMenuItemIcon?.setImageResource(iconRes)
    }

    fun setItemText(@StringRes textRes: Int) {
        binding.navMenuItemText?.setText(textRes)
    }

    fun setItemTextAndIcon(@StringRes textRes: Int, @DrawableRes iconRes: Int) {
        setItemText(textRes)
        setItemIcon(iconRes)
    }

    /**
     * The label, typeface and color are applied even when hiding. One flag shows or hides the
     * bottom line, text and icon together.
     */
    fun setLocalLoggerVisible(visible: Boolean, loggerLabel: String?, typeface: Typeface?, color: Int?) {
        setItemText(loggerLabel, typeface, color)
        binding.navMenuItemBottomLine.setVisible(visible)
        binding.navMenuItemText.setVisible(visible)
        binding.navMenuItemIcon.setVisible(visible)
    }

    /**
     * A null typeface or color keeps the current style. A null label shows empty text.
     */
    private fun setItemText(loggerLabel: String?, typeface: Typeface?, color: Int?) {
        binding.navMenuItemText?.setText(loggerLabel)
        typeface?.let { binding.navMenuItemText?.applyTypeface(it) }
        color?.let { binding.navMenuItemText?.setTextColor(it) }
    }

    /**
     * Uses the same styling rules as the local logger row, but leaves visibility unchanged.
     */
    fun setItemTextAndIcon(
        title: String?,
        typeface: Typeface?,
        @ColorInt color: Int?,
        @DrawableRes iconRes: Int
    ) {
        setItemText(title, typeface, color)
        setItemIcon(iconRes)
    }
}
