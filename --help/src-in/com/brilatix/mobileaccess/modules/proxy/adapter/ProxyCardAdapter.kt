package com.brilatix.mobileaccess.modules.proxy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.mobileaccess.databinding.ItemProxyCardBinding
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity

/**
 * When vornadoCardUrl is non-empty, every card shows that same image instead of its own photo.
 */
class ProxyCardAdapter(val vornadoCardUrl: String) : BaseAdapter<ProxyCardEntity>(CARD_DIFF) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProxyCardViewHolder {
        val binding = ItemProxyCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProxyCardViewHolder(binding, vornadoCardUrl)
    }

    companion object {
        val CARD_DIFF = object : DiffUtil.ItemCallback<ProxyCardEntity>() {
            // Identity is the card number, so two entries sharing a number are treated as one item
            // and animated as a change.
            override fun areItemsTheSame(oldItem: ProxyCardEntity, newItem: ProxyCardEntity) =
                oldItem.cardNumber == newItem.cardNumber

            // Only title, photo and details are compared, so a change in any other field does not
            // rebind the row.
            override fun areContentsTheSame(oldItem: ProxyCardEntity, newItem: ProxyCardEntity) =
                oldItem.title == newItem.title &&
                        oldItem.photo == newItem.photo &&
                        oldItem.details == newItem.details

        }
    }

}
