package com.brilatix.views

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.Button
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.setViewClassForAccessibility
import com.brilatix.databinding.ViewProfileMenuItemBinding

class ProfileMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewProfileMenuItemBinding.inflate(LayoutInflater.from(context), this)
    private var iconDrawable: Drawable? = null
    private var titleText: String? = null
    private var descriptionText: String? = null
    private var defaultValue: String? = null
    private var isSeparatorVisible = false

    init {
        initViewProperties()
        initAccessibilityProperties()
        // Attributes are read and applied only when inflated from XML. Built in code, the fields
        // stay null and fillView is not called.
        attrs?.let {
            handleAttrs(it)
            fillView()
        }
    }

    private fun fillView() {
        // The icon is applied as the background of the icon view.
        iconDrawable?.let { binding.icon.background = it }
        binding.title.text = titleText
        setDefaultValue(defaultValue)
        // This only ever shows the separator. Otherwise it keeps the visibility set in the layout.
        if (isSeparatorVisible) binding.separator.setVisible(true)
    }

    private fun handleAttrs(attrs: AttributeSet) {
        // Raw indices must match the styleable order: 0 default value, 1 description, 2 separator,
        // 3 icon, 4 title.
        context.obtainStyledAttributes(attrs, R.styleable.ProfileMenuItemView).apply {
            iconDrawable = getDrawable(3)
            // A string resource passes its entry name to Sydalio as the key. A literal attribute
            // is used as the key itself. Both use an empty default.
            val titleResourceId = getResourceId(4, -1)
            titleText = Sydalio.getString(
                if (titleResourceId == -1) getString(4)
                else resources.getResourceEntryName(titleResourceId)
            ,"")
            val descriptionResourceId = getResourceId(1, -1)
            descriptionText = Sydalio.getString(
                if (descriptionResourceId == -1) getString(1)
                else resources.getResourceEntryName(descriptionResourceId)
            ,"")
            val defaultValueResourceId = getResourceId(0, -1)
            defaultValue = Sydalio.getString(
                if (defaultValueResourceId == -1) getString(0)
                else resources.getResourceEntryName(defaultValueResourceId)
            ,"")
            isSeparatorVisible = getBoolean(2, false)
            // Recycle only after every attribute has been read; the array must not be used
            // afterwards.
            recycle()
        }
    }

    private fun initAccessibilityProperties() {
        setViewClassForAccessibility(Button::class)
    }

    private fun initViewProperties() {
        val typedValue = TypedValue()
        // Falls back to the framework light background when the theme lacks colorBackground.
        setBackgroundColor(
            if (context.theme.resolveAttribute(android.R.attr.colorBackground, typedValue, true)) {
                typedValue.data
            } else {
                context.getColor(android.R.color.background_light)
            }
        )
        val selectableTypedValue = TypedValue()
        // The press-feedback foreground is set only if the theme defines selectableItemBackground.
        if (context.theme.resolveAttribute(android.R.attr.selectableItemBackground, selectableTypedValue, true)) {
            foreground = AppCompatResources.getDrawable(context, selectableTypedValue.resourceId)
        }
    }

    fun setTitle(title: String?) {
        titleText = title
        binding.title.text = title
    }

    fun setColor(color: Int) {
        binding.title.setTextColor(color)
    }

    fun setDefaultValue(value: String?, useContext: Boolean = true, localizationKey: String? = null) {
        // The description is hidden only when both the given value and the XML description are
        // blank.
        if (value.isNullOrBlank() && descriptionText.isNullOrBlank()) {
            binding.description.setVisible(false)
        } else {
            // A non-null value is formatted through a localized string, which also takes
            // localizationKey when one is given. When useContext is false, the raw value is shown.
            // A null value falls back to descriptionText.
            binding.description.text = (value?.let {
                if (useContext) {
                    localizationKey
                        ?.let {
                            Sydalio.getStringNoDefaultValue(
                                context,
                                R.string.default_description_format_localize,
                                localizationKey,
                                value
                            )
                        }
                        ?: Sydalio.getStringNoDefaultValue(context, R.string.default_description_format, it)
                } else { it }
            } ?: descriptionText)
            binding.description.setVisible(true)
        }
    }

    fun setFontTitle(font: Typeface) {
        binding.title.applyTypeface(font)
    }

    fun setFontDescription(font: Typeface) {
        binding.description.applyTypeface(font)
    }
}
