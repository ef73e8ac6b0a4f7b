package com.brilatix.modules.languagepicker.adapter

import com.sydalio.android.Sydalio
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemLanguageBinding

class LanguagesViewHolder(
    private val binding: ItemLanguageBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val localizedStrings: Map<String, String>?
) : BaseViewHolder<Language>(binding.root) {

    fun setDefaultLanguage(isDefault: Boolean) {
        // Only the arrow marks the default row; the title looks the same for every language.
        binding.arrow.setVisible(isDefault)
    }

    override fun bindView(item: Language) = with(binding) {
        // A missing map or key passes null text through to Sydalio.setText, so the title depends
        // on how Sydalio handles null.
        Sydalio.setText(title, localizedStrings?.get(item.localizedStringKey))

        // With no body font available the title keeps its existing typeface.
        fontsProvider.bodyRegularFont?.let { applyToViews(it, title) }
        setColorToViews(
            colorsProvider.getDefaultTextColor(),
            title
        )
    }
}
