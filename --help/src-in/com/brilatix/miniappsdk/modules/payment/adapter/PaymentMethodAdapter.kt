package com.brilatix.miniappsdk.modules.payment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.brilatix.core.services.FontsProvider
import com.brilatix.miniappsdk.R
import com.brilatix.miniappsdk.entities.PaymentEntity

internal class PaymentMethodAdapter(
    private val context: Context,
    private val onClick: (PaymentEntity) -> Unit,
    private val fontsProvider: FontsProvider
) : ListAdapter<PaymentEntity, BasePaymentMethodViewHolder>(PAYMENTS_DIFF) {

    override fun getItemViewType(position: Int): Int {
        // A null brand counts as empty and falls through to the card layout.
        val brand = getItem(position).cardBrand.orEmpty()
        // This is a substring test against the localized Apple Pay name, so any brand containing
        // it gets the mobile row.
        return if (brand.contains(PaymentMethodBrand.APPLE_PAY.getName(context))) {
            AdapterViewType.MOBILE_PAYMENT.type
        } else {
            AdapterViewType.CARD.type
        }
    }

    /**
     * The listener is reset on every bind so a recycled view reports the item now at this
     * position.
     */
    override fun onBindViewHolder(holder: BasePaymentMethodViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item)
        holder.itemView.setOnClickListener {
            onClick(item)
        }
    }

    /**
     * Any view type other than MOBILE_PAYMENT is inflated as a card row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePaymentMethodViewHolder {
        return if (viewType == AdapterViewType.MOBILE_PAYMENT.type) {
            MobilePaymentMethodViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_payment_method_mobile,
                    parent,
                    false
                ),
                fontsProvider
            )
        } else {
            CardPaymentMethodViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_payment_method_card,
                    parent,
                    false
                ),
                fontsProvider
            )
        }
    }

    private companion object {
        /**
         * Rows are matched by id. The content check uses the entity's equals, so a changed field
         * rebinds the row.
         */
        val PAYMENTS_DIFF = object : DiffUtil.ItemCallback<PaymentEntity>() {
            override fun areItemsTheSame(
                oldItem: PaymentEntity,
                newItem: PaymentEntity
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: PaymentEntity,
                newItem: PaymentEntity
            ): Boolean = oldItem == newItem
        }
    }
}
