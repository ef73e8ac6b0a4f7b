package com.brilatix.modules.locallogger.adpter

import com.sydalio.android.Sydalio
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemLocalLoggerBinding

class LocalLoggerViewHolder(
    val binding: ItemLocalLoggerBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<String>(binding.root) {

    /**
     * Fonts and colours are reapplied on each bind because recycled views may carry another item's
     * styling.
     */
    override fun bindView(item: String) {
        Sydalio.setText(binding.accessSdkName, item)
        fontsProvider.bodyFont.applyToViews(binding.accessSdkName)
        colorsProvider.defaultTextColor.setColorToViews(binding.accessSdkName)
    }
}
