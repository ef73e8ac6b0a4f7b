package com.brilatix.modules.payment.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemPaymentsMobileBinding
import com.brilatix.entities.payment.PaymentCardEntity

/**
 * Row for Apple-branded methods; no swipe-to-delete, and the label only receives a font here.
 */
class MobilePaymentViewHolder(
    private val binding: ItemPaymentsMobileBinding,
    private val fontsProvider: FontsProvider,
) :
    BaseViewHolder<PaymentCardEntity>(binding.root) {

    /**
     * Checkmark view is nullable in the binding, so layouts without it silently skip the toggle.
     */
    fun setDefaultCard(isDefault: Boolean) {
        binding.cardSelectedPaymentCheckmark?.setVisible(isDefault)
    }

    override fun bindView(item: PaymentCardEntity) {
        applyToViews(
            fontsProvider.bodyRegularFont,
            binding.mobilePaymentMethodInfo
        )
    }
}
