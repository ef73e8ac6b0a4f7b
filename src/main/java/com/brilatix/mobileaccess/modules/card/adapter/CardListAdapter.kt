/*
 * Shows a list of CardEntity items in a RecyclerView through BaseAdapter, using CARD_DIFF to match
 * rows by id and to detect content changes. Each row is a full-width AccessCardView wrapped in a
 * CardViewHolder that receives the provider string, fonts and localized strings. updateCardState
 * changes an entity inside currentList in place and then forces a full refresh. Row taps go to
 * onCardClick.
 */
package com.brilatix.mobileaccess.modules.card.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.macmanager.entities.CardEntity
import com.brilatix.macmanager.entities.CardState
import com.brilatix.mobileaccess.views.AccessCardView

class CardListAdapter(
    private val macProvider: String,
    private val fontsProvider: FontsProvider,
    private val localizedStrings: Map<String, String>?,
    private val onCardClick: (cardId: String, doorId: String) -> Unit
) : BaseAdapter<CardEntity>(CARD_DIFF) {

    companion object {
        val CARD_DIFF = object : DiffUtil.ItemCallback<CardEntity>() {
            override fun areItemsTheSame(oldItem: CardEntity, newItem: CardEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CardEntity, newItem: CardEntity): Boolean {
                // Contents compare id, state and number, so a changed state or number on the same
                // card triggers a rebind.
                return oldItem.id == newItem.id && oldItem.state == newItem.state &&
                    oldItem.cardNumber == newItem.cardNumber
            }
        }
    }

    /**
     * Changes the matching card's state on the same object in currentList, but leaves it alone
     * when no id matches or when its state is GECINA. notifyDataSetChanged runs in every case, so
     * all rows are rebound even when nothing changed.
     */
    fun updateCardState(cardId: String, cardState: CardState) {
        currentList.find { it.id == cardId }?.takeIf {
            it.state != CardState.GECINA
        }?.let {
            it.state = cardState
        }

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder(
            AccessCardView(parent.context).apply {
                // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height, so each
                // card fills the row's width.
                layoutParams = ViewGroup.LayoutParams(-1, -2)
            }, macProvider, fontsProvider, localizedStrings
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CardEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        val itemInfo = getItem(position)

        // Disables the view while the card is generating and enables it for any other state.
        holder.itemView.isEnabled = itemInfo.state != CardState.GENERATING

        // The listener captures the item bound at this position, and the card number is passed as
        // the callback's doorId argument.
        holder.itemView.setOnClickListener {
            onCardClick.invoke(itemInfo.id, itemInfo.cardNumber)
        }
    }
}
