package com.brilatix.modules.payment.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.ItemPaymentsAddBinding
import com.brilatix.entities.payment.PaymentCardEntity

/**
 * Row that opens the add-card flow; bindView ignores the item and only applies the regular body
 * font to the info label.
 */
class AddPaymentViewHolder(
    private val binding: ItemPaymentsAddBinding,
    private val fontsProvider: FontsProvider,
) : BaseViewHolder<PaymentCardEntity>(binding.root) {
    override fun bindView(item: PaymentCardEntity) {
        applyToViews(
            fontsProvider.bodyRegularFont,
            binding.cardPaymentMethodInfo
        )

    }
}
