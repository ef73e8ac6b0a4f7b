package com.brilatix.miniappsdk.modules.payment.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.miniappsdk.R
import com.brilatix.miniappsdk.entities.PaymentEntity

internal class CardPaymentMethodViewHolder(
    itemView: View,
    private val fontsProvider: FontsProvider
) : BasePaymentMethodViewHolder(itemView) {

    override fun bindView(item: PaymentEntity) {
        itemView.run {
            // Only an exact match on the localized Mastercard name gets the Mastercard icon. Any
            // other brand, including null, shows the Visa icon.
            if (item.cardBrand.equals(PaymentMethodBrand.MASTERCARD.getName(itemView.context))) {
                findViewById<ImageView>(R.id.card_payment_icon).setImageResource(PaymentMethodBrand.MASTERCARD.iconResId)
            } else {
                findViewById<ImageView>(R.id.card_payment_icon).setImageResource(PaymentMethodBrand.VISA.iconResId)
            }
            // The last four digits are formatted into a localized string resource.
            findViewById<TextView>(R.id.card_payment_method_info).text =
                itemView.context.getString(R.string.payments_card_last_four, item.cardLastFour)
            fontsProvider.bodyFont.applyToViews(findViewById<TextView>(R.id.card_payment_method_info))
        }
    }
}
