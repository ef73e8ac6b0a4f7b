package com.brilatix.modules.home.adapter

import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.databinding.ItemHomeModuleV1Binding
import com.brilatix.entities.trait.TraitEntity

/**
 * Fixed-size home tile bound from a TraitEntity. The tile's icon, title margin and tile size are
 * all set again on every bind.
 */
class HomeModuleV1ViewHolder(
        val binding: ItemHomeModuleV1Binding,
        private val backgroundDrawable: Drawable,
        private val iconColor: Int,
        private val fontsProvider: FontsProvider,
        private val gecinaIconsProvider: GecinaIconsProvider,
        private val isGecinaBuilding: Boolean = false,
        private var localizedStrings: Map<String, String>?) : BaseViewHolder<TraitEntity>(binding.root) {

    private fun setIcon(traitEntity: TraitEntity) {
        setIconSize(R.dimen.logo_size_v1)

        val icon = traitEntity.icon
        // A missing icon clears the drawable, so a recycled holder never keeps the previous item's
        // icon.
        icon?.let { awesomeIcon ->
            binding.partnerLogo.setImageDrawable(itemView.context.getFontsAwesomeIcon(awesomeIcon, iconColor))
        } ?: binding.partnerLogo.setImageDrawable(null)
    }

    private fun setIconSize(dimenId: Int) {
        // This cast requires partnerLogo's parent to be a ConstraintLayout, or it throws
        // ClassCastException.
        val params = binding.partnerLogo.layoutParams as ConstraintLayout.LayoutParams
        // getDimension returns pixels. toInt truncates, so 48.7px becomes 48.
        var iconSize = itemView.resources.getDimension(dimenId).toInt()
        params.width = iconSize
        params.height = iconSize
        binding.partnerLogo.layoutParams = params
        // The params are set back and a layout is requested so the new size takes effect on a
        // recycled view that was already laid out.
        binding.partnerLogo.requestLayout()
    }

    private fun setParentSize(heightId: Int, widthId: Int) {
        val parentLayoutParams = binding.parentLayout.layoutParams
        var parentHeight = itemView.resources.getDimension(heightId).toInt()
        var parentWidth = itemView.resources.getDimension(widthId).toInt()
        parentLayoutParams.width = parentWidth
        parentLayoutParams.height = parentHeight
        binding.parentLayout.layoutParams = parentLayoutParams
        binding.parentLayout.requestLayout()
    }

    /**
     * Pushes the title down by the given dimension. Gecina tiles need a different offset depending
     * on whether a Gecina icon was found.
     */
    private fun setTitleMargin(dimenId: Int) {
        val params = binding.title.layoutParams as ConstraintLayout.LayoutParams
        var iconSize = itemView.resources.getDimension(dimenId).toInt()
        params.topMargin = iconSize
        binding.title.layoutParams = params
        binding.title.requestLayout()
    }

    override fun bindView(item: TraitEntity) {
        Sydalio.setText(binding.title, item.text)
        binding.title.setTextColor(iconColor)
        // The accessibility label wraps the item text in the button_format string.
        binding.parentLayout.contentDescription = Sydalio.getStringNoDefaultValue(itemView.context, R.string.button_format, item.text, localizedStrings?.get("user_interface_button"))
        binding.parentLayout.background = backgroundDrawable

        if ("state75".equals("youfirstbureau", ignoreCase = true)) {
            var hasGecinaIcon = false
            if (isGecinaBuilding) {
                item.utilityName?.let { utilityName ->
                    gecinaIconsProvider.getIcon(utilityName)?.let {
                        setIconSize(R.dimen.logo_size_gecina)
                        binding.partnerLogo.setImageResource(it)
                        hasGecinaIcon = true
                    } ?: setIcon(item)
                } ?: setIcon(item)

                if (!hasGecinaIcon) {
                    setTitleMargin(R.dimen.module_text_margin_default_gecina_v1)
                } else {
                    setTitleMargin(R.dimen.module_text_margin_v1)
                }
                setParentSize(R.dimen.module_tile_height_gecina_v1, R.dimen.module_tile_width_gecina_v1)
            } else {
                setIcon(item)
                setParentSize(R.dimen.module_tile_height_v1, R.dimen.module_tile_width_v1)
            }
        }
        else {
            setIcon(item)
            setParentSize(R.dimen.module_tile_height_v1, R.dimen.module_tile_width_v1)
        }

        // With a null bodyFont the title keeps whatever typeface it had before.
        fontsProvider.bodyFont?.let {
            binding.title.applyTypeface(it)
        }
    }
}
