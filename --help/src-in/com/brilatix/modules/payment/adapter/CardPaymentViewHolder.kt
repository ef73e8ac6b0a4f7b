package com.brilatix.modules.payment.adapter

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemPaymentsCardBinding
import com.brilatix.entities.payment.PaymentCardEntity

/**
 * Swipeable card row whose delete action sits behind the content layout; the binding is public so
 * the adapter can reach swipeLayout and click targets.
 */
class CardPaymentViewHolder(
    val binding: ItemPaymentsCardBinding,
    private val fontsProvider: FontsProvider,
) :
    BaseViewHolder<PaymentCardEntity>(binding.root) {

    fun setDefaultCard(isDefault: Boolean) {
        binding.cardSelectedPaymentCheckmark?.setVisible(isDefault)
    }

    /**
     * Brand match is exact and case-sensitive: only "Mastercard" gets its icon, every other brand
     * falls back to the Visa icon.
     */
    override fun bindView(item: PaymentCardEntity) {
        applyToViews(
            fontsProvider.bodyRegularFont,
            binding.cardPaymentMethodInfo
        )

        // Reveal the delete action by dragging from the right edge
        binding.swipeLayout.setDragEdge(2)
        if (item.cardBrand.equals("Mastercard")) {
            binding.cardPaymentIcon.setImageResource(R.drawable.ic_card_mastercard)
        } else {
            binding.cardPaymentIcon.setImageResource(R.drawable.ic_card_visa)
        }

        // Text is looked up through Sydalio with the last four digits as the format argument, so
        // translations can override the label.
        Sydalio.setText(
            binding.cardPaymentMethodInfo, Sydalio.getStringNoDefaultValue(
                itemView.context,
                R.string.payments_card_last_four,
                item.cardLastFour
            )
        )

        applyToViews(
            fontsProvider.bodyFont,
            binding.delete
        )

    }
}
