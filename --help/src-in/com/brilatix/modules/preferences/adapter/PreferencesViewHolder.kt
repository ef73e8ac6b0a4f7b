package com.brilatix.modules.preferences.adapter

import com.sydalio.android.Sydalio
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemPreferencesBinding
import com.brilatix.entities.preferences.PreferencesEntity

class PreferencesViewHolder(
        val binding: ItemPreferencesBinding,
        private val fontsProvider: FontsProvider,
        private val colorsProvider: ColorsProvider
) : BaseViewHolder<PreferencesEntity>(binding.root) {

    override fun bindView(item: PreferencesEntity) {
        // Title and description are set through Sydalio rather than directly on the views.
        Sydalio.setText(binding.title, item.title)
        Sydalio.setText(binding.text, item.description)

        // A null flag from a missing profile shows the switch as off.
        binding.selector.isChecked = item.isEnabled ?: false

        // Font and colour are reapplied on every bind because recycled rows may have been styled
        // elsewhere.
        fontsProvider.bodyRegularFont.applyToViews(binding.title, binding.text)
        colorsProvider.defaultTextColor.setColorToViews(binding.title, binding.text)
    }
}
