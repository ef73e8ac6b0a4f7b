/*
 * Shows payment methods with three row types chosen from cardBrand: add-new for a null brand,
 * mobile for a brand containing "Apple", and card for the rest. submitList copies every item and
 * resets selectedPosition. A row shows the checkmark when its position equals selectedPosition.
 * setDefaultPayment stores an id that onBindViewHolder uses once, moving the selection to the card
 * row with that id. Card rows share one ViewBinderHelper so only one swipe layout stays open at a
 * time. Their taps go to onClick and their delete buttons go to onDelete.
 */
package com.brilatix.modules.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemPaymentsAddBinding
import com.brilatix.databinding.ItemPaymentsCardBinding
import com.brilatix.databinding.ItemPaymentsMobileBinding
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.modules.payment.AdapterViewType

class PaymentsAdapter(
    private val onClick: (PaymentCardEntity?, isNewCard: Boolean) -> Unit,
    private val onDelete: (PaymentCardEntity) -> Unit,
    private val fontsProvider: FontsProvider
) : BaseAdapter<PaymentCardEntity>(PAYMENTS_DIFF) {
    /**
     * This id is pending until a card row with the same id is bound, and is then cleared.
     */
    private var defaultPaymentId: Long? = null

    private val binderHelper = ViewBinderHelper()
    /**
     * Adapter position of the checked row. It stays -1 until the first submitList.
     */
    private var selectedPosition = -1

    init {
        binderHelper.setOpenOnlyOne(true)
    }


    /**
     * The removal works on copies, so the diff compares two distinct lists. A missing id still
     * resubmits the unchanged list, and submitList resets the selection either way.
     */
    fun deleteById(paymentId: Long) {
        val copyList = currentList.map {
            it.copy()
        }.toMutableList()

        copyList.removeIf { it.id == paymentId }
        submitList(copyList)
    }

    /**
     * A null brand marks the add-new row, so the `!!` below is reached only for non-null brands.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).cardBrand) {
            null -> AdapterViewType.ADD_NEW.type
            else -> {
                if (getItem(position).cardBrand!!.contains("Apple")) {
                    AdapterViewType.MOBILE_PAYMENT.type
                } else {
                    AdapterViewType.CARD.type
                }
            }
        }
    }

    private fun handleClick(
        item: PaymentCardEntity,
        holder: BaseViewHolder<PaymentCardEntity>,
        isAddNew: Boolean
    ) {
        // The previously selected row is refreshed first so its checkmark clears. An add-new tap
        // keeps the selection and sends null to onClick.
        notifyItemChanged(selectedPosition)

        if (!isAddNew) {
            selectedPosition = holder.layoutPosition
            onClick(item, isAddNew)
            notifyItemChanged(selectedPosition)
        } else {
            onClick(null, isAddNew)
        }
    }

    fun setDefaultPayment(paymentId: Long) {
        defaultPaymentId = paymentId
        notifyDataSetChanged()
    }

    /**
     * For example, 5 items give 5 − 2 = 3, and an empty or null list gives 0.
     */
    override fun submitList(list: List<PaymentCardEntity>?) {
        selectedPosition =
            (if (list?.isEmpty() == true) null else list?.size?.minus(
                PAYMENT_METHODS_DEFAULT_SELECTED_POSITION_OFFSET
            )) ?: 0

        super.submitList(list?.map { it.copy() })
    }

    override fun onBindViewHolder(holder: BaseViewHolder<PaymentCardEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val isAddNew = getItemViewType(position) == AdapterViewType.ADD_NEW.type
        val item = getItem(position)

        if (!isAddNew) {
            // Card rows are set again below, after the pending default id may have moved the
            // selection.
            if (holder is CardPaymentViewHolder) {
                holder.setDefaultCard(selectedPosition == position)
            } else if (holder is MobilePaymentViewHolder) {
                holder.setDefaultCard(selectedPosition == position)
            }
        }

        if (holder is CardPaymentViewHolder) {
            // Keying by id makes the open or closed swipe state follow the item rather than the
            // recycled view.
            binderHelper.bind(holder.binding.swipeLayout, item.id?.toString())

            val defId = defaultPaymentId
            // Selection changes during binding; the previously checked row is refreshed after
            // this pass so its checkmark clears.
            if (defId != null && item.id != null && item.id == defId) {
                val previousPosition = selectedPosition
                selectedPosition = position
                defaultPaymentId = null
                if (previousPosition != position) {
                    // The refresh is posted because notifying the adapter synchronously during a
                    // bind pass makes RecyclerView throw.
                    holder.itemView.post { notifyItemChanged(previousPosition) }
                }
            }

            holder.setDefaultCard(selectedPosition == position)

            holder.binding.paymentCardRoot.setOnClickListener {
                handleClick(item, holder, isAddNew)
            }

            holder.binding.deleteLayout.setOnClickListener { onDelete(item) }
        } else {
            // Mobile and add-new rows take taps on the whole item and have no delete action.
            holder.itemView.setOnClickListener {
                handleClick(item, holder, isAddNew)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<PaymentCardEntity> {
        // Any view type other than card or mobile, including ADD_NEW, inflates the add row.
        return when (viewType) {
            AdapterViewType.CARD.type -> {
                val binding =
                    ItemPaymentsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CardPaymentViewHolder(binding, fontsProvider)
            }

            AdapterViewType.MOBILE_PAYMENT.type -> {
                val binding =
                    ItemPaymentsMobileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MobilePaymentViewHolder(binding, fontsProvider)
            }

            else -> {
                val binding =
                    ItemPaymentsAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AddPaymentViewHolder(binding, fontsProvider)
            }

        }
    }

    companion object {
        /**
         * submitList subtracts this offset from the list size to pick the initially selected row.
         */
        const val PAYMENT_METHODS_DEFAULT_SELECTED_POSITION_OFFSET = 2

        /**
         * Rows are matched by id, and their contents are compared with equals.
         */
        val PAYMENTS_DIFF = object : DiffUtil.ItemCallback<PaymentCardEntity>() {
            override fun areItemsTheSame(
                oldItem: PaymentCardEntity,
                newItem: PaymentCardEntity
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: PaymentCardEntity,
                newItem: PaymentCardEntity
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

}
