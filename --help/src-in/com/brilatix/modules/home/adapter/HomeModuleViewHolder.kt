package com.brilatix.modules.home.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemHomeModuleBinding
import com.brilatix.entities.trait.TraitEntity

/**
 * Background and color are optional. A missing color falls back to black for both the icon and the
 * title.
 */
class HomeModuleViewHolder(
        private val binding: ItemHomeModuleBinding,
        private val backgroundDrawable: Drawable? = null,
        private val iconColor: Int? = null,
        private val fontsProvider: FontsProvider,
        private val gecinaIconsProvider: GecinaIconsProvider,
        private val isGecinaBuilding: Boolean = false,
        private var localizedStrings: Map<String, String>?) : BaseViewHolder<TraitEntity>(binding.root) {

    /**
     * A null icon leaves the logo visible but empty. Only a blank, non-null icon hides it.
     */
    private fun setIcon(traitEntity: TraitEntity) {
        val icon = traitEntity.icon
        icon?.let { awesomeIcon ->
            binding.partnerLogo.setImageDrawable(itemView.context.getFontsAwesomeIcon(awesomeIcon, iconColor ?: Color.BLACK))
        } ?: binding.partnerLogo.setImageDrawable(null)

        // hide logo if icon is blank
        binding.partnerLogo.setVisible(!(icon?.isBlank() == true))
    }

    override fun bindView(item: TraitEntity) {
        Sydalio.setText(binding.title, item.text)
        binding.title.setTextColor(iconColor ?: Color.BLACK)
        binding.parentLayout.contentDescription = Sydalio.getStringNoDefaultValue(itemView.context, R.string.button_format, item.text, localizedStrings?.get("user_interface_button"))
        // The background is replaced only when one was given. Otherwise the layout's own
        // background stays.
        backgroundDrawable?.run {
            binding.image.background = backgroundDrawable
        }

        if ("state75".equals("youfirstbureau", ignoreCase = true)) {
            if (isGecinaBuilding) {
                item.utilityName?.let { utilityName ->
                    gecinaIconsProvider.getIcon(utilityName)?.let {
                        // The Gecina resource icon forces the logo visible, undoing any hide from
                        // an earlier bind.
                        binding.partnerLogo.setImageResource(it)
                        binding.partnerLogo.setVisible(true)
                    } ?: setIcon(item)
                } ?: setIcon(item)
            } else {
                setIcon(item)
            }
        }
        else {
            setIcon(item)
        }

        fontsProvider.bodyFont.applyToViews(
                binding.title,
                binding.description
        )
    }
}
