package com.brilatix.miniappsdk.modules.payment.adapter

import android.view.View
import android.widget.TextView
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.miniappsdk.R
import com.brilatix.miniappsdk.entities.PaymentEntity

internal class MobilePaymentMethodViewHolder(
    itemView: View,
    private val fontsProvider: FontsProvider
) : BasePaymentMethodViewHolder(itemView) {

    /**
     * The item is not read here, because the mobile row layout carries its own fixed content. Only
     * the font is applied.
     */
    override fun bindView(item: PaymentEntity) {
        fontsProvider.bodyFont.applyToViews(itemView.findViewById<TextView>(R.id.mobile_payment_method_info))
    }
}
