package com.brilatix.miniappsdk.modules.payment.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.miniappsdk.entities.PaymentEntity

/**
 * One holder per payment row layout. The adapter picks the subclass and calls bindView on every
 * bind.
 */
abstract class BasePaymentMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindView(item: PaymentEntity)
}
