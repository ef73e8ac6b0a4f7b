package com.brilatix.modules.localloggerdetails.adapter

import com.sydalio.android.Sydalio
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemLocalLoggerDetailsBinding

class LocalLoggerDetailsViewHolder(
    val binding: ItemLocalLoggerDetailsBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<LocalLoggerDataEntity>(binding.root) {

    /**
     * Text, font and color are all set on every bind because recycled views keep whatever styling
     * the previous item left on them.
     */
    override fun bindView(item: LocalLoggerDataEntity) {
        // Text goes through Sydalio rather than straight onto the view, for both the SDK name and
        // the message.
        Sydalio.setText(binding.sdkName, item.sdkName)
        Sydalio.setText(binding.localLoggerMessage, item.message)
        fontsProvider.bodyFont.applyToViews(
            binding.sdkName,
            binding.localLoggerMessage
        )
        // Styling is applied after the text is set, using the same two views as the font step.
        colorsProvider.defaultTextColor.setColorToViews(
            binding.sdkName,
            binding.localLoggerMessage
        )
    }
}
