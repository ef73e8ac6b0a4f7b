/*
 * Binds one trait entity to the row used by ViewAllModuleAdapter: the title text through Sydalio,
 * an optional background on the image view, a logo, and the body font on title and description.
 * When the brand check holds and gecinaIconsProvider returns a resource for utilityName, that
 * resource becomes the logo. Otherwise setIcon draws the entity's icon and decides the logo's
 * visibility. A null iconColor makes both the title and the icon black.
 */
package com.brilatix.modules.viewall.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.sydalio.android.Sydalio
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemViewAllModuleBinding
import com.brilatix.entities.trait.TraitEntity

class ViewAllModuleViewHolder(
    private val binding: ItemViewAllModuleBinding,
    private val backgroundDrawable: Drawable? = null,
    private val iconColor: Int? = null,
    private val fontsProvider: FontsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean = false
) : BaseViewHolder<TraitEntity>(binding.root) {

    override fun bindView(item: TraitEntity) {
        Sydalio.setText(binding.title, item.text)
        // One color drives both the title and the icon so they match; null gives black.
        binding.title.setTextColor(iconColor ?: Color.BLACK)
        // Only applied when provided; with null the image keeps its existing background.
        backgroundDrawable?.let { binding.image.background = backgroundDrawable }

        if ("mainflavor".equals("partnerbrand", ignoreCase = true) && isGecinaBuilding) {
            item.utilityName?.let { utilNameIcon ->
                gecinaIconsProvider.getIcon(utilNameIcon)?.let { resId ->
                    binding.partnerLogo.setImageResource(resId)
                    // Visibility is forced on because setIcon, during an earlier bind of this
                    // recycled holder, may have hidden the logo.
                    binding.partnerLogo.setVisible(true)
                } ?: setIcon(item)
            } ?: setIcon(item)
        } else
            setIcon(item)

        // The description gets the font here, but this holder sets no text on it.
        applyToViews(
            fontsProvider.bodyFont,
            binding.title,
            binding.description
        )
    }

    fun setIcon(entity: TraitEntity) {
        // Examples: a null icon leaves the logo visible with no drawable, a blank icon hides it,
        // and a non-blank name shows the drawn icon.
        entity.icon?.let {
            val icon = itemView.context.getFontsAwesomeIcon(it, iconColor ?: Color.BLACK)
            binding.partnerLogo.setImageDrawable(icon)
        } ?: run {
            binding.partnerLogo.setImageDrawable(null)
        }
        // Hidden only when an icon is set but blank
        binding.partnerLogo.setVisible(entity.icon?.isBlank() != true)
    }
}
