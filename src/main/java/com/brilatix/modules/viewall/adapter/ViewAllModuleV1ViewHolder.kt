/*
 * Binds one trait entity to the V1 row: the title text through Sydalio, a logo image, and the
 * title's font and color. Every branch depends on one brand check, the flavor string comparison
 * combined with isGecinaBuilding. When it holds, the logo comes from gecinaIconsProvider by
 * utilityName, the logo is tinted navy, and the title turns navy. Otherwise setIcon draws the
 * entity's icon in black and the title takes colorsProvider's default text color.
 */
package com.brilatix.modules.viewall.adapter

import android.graphics.Color
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemViewAllModuleV1Binding
import com.brilatix.entities.trait.TraitEntity

class ViewAllModuleV1ViewHolder(
    val binding: ItemViewAllModuleV1Binding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean = false
) :
    BaseViewHolder<TraitEntity>(binding.root) {

    override fun bindView(item: TraitEntity) {
        Sydalio.setText(binding.title, item.text)
        // Falls back to setIcon when utilityName is null or the provider has no resource for it.
        // The flag passed on is the same brand check, so inside this branch the fallback icon is
        // drawn navy.
        if ("mainflavor".equals("partnerbrand", ignoreCase = true) && isGecinaBuilding) {
            item.utilityName?.let { utilNameIcon ->
                gecinaIconsProvider.getIcon(utilNameIcon)?.let { resId ->
                    binding.partnerLogo.setImageResource(resId)
                    // The navy tint keeps a provider icon consistent with the navy title set
                    // further down.
                    binding.partnerLogo.setColorFilter(itemView.context.getColor(R.color.gecina_navy_background))
                } ?: setIcon(item, "mainflavor".equals("partnerbrand", ignoreCase = true) && isGecinaBuilding)
            } ?: setIcon(item, "mainflavor".equals("partnerbrand", ignoreCase = true) && isGecinaBuilding)
        } else
            setIcon(item, "mainflavor".equals("partnerbrand", ignoreCase = true) && isGecinaBuilding)
        // The body font is reapplied on every bind, so a recycled holder always shows it.
        applyToViews(fontsProvider.bodyFont, binding.title)
        if ("mainflavor".equals("partnerbrand", ignoreCase = true) && isGecinaBuilding) {
            // Both branches set the title color, so a recycled holder never keeps the previous
            // row's color.
            binding.title.setTextColor(itemView.context.getColor(R.color.gecina_navy_background))
        } else
            colorsProvider.defaultTextColor.setColorToViews(binding.title)
    }

    /**
     * isNavyIcon picks the navy brand color, otherwise black. When entity.icon is null the view
     * is cleared.
     */
    fun setIcon(entity: TraitEntity, isNavyIcon: Boolean) {
        // Clearing the drawable when icon is null stops a recycled row from showing the last
        // item's icon.
        entity.icon?.let {
            val icon = itemView.context.getFontsAwesomeIcon(
                it,
                if (isNavyIcon)
                    itemView.context.getColor(R.color.gecina_navy_background)
                else
                    Color.BLACK
            )
            binding.partnerLogo.setImageDrawable(icon)
        } ?: binding.partnerLogo.setImageDrawable(null)
    }
}
