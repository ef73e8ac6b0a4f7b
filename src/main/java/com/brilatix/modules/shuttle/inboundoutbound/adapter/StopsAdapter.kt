/*
 * Shows shuttle stops in a RecyclerView, diffing rows by stop id and content. Each row is built as
 * a StopsViewHolder that shares the localized strings, fonts and colors. Its click goes to the
 * stop callback or to the no-connection callback.
 */
package com.brilatix.modules.shuttle.inboundoutbound.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.databinding.ItemStopBinding
import com.brilatix.entities.shuttle.StopEntity

class StopsAdapter constructor(
    private val onClick: (StopEntity) -> Unit,
    private val noConnectionClick: () -> Unit,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<StopEntity>(STOPS_DIFF) {

    companion object {

        /**
         * Matching ids mark the same stop, so DiffUtil treats a changed stop as an update rather
         * than a removal plus insertion; contents are compared with StopEntity's equals.
         */
        val STOPS_DIFF = object : DiffUtil.ItemCallback<StopEntity>() {

            override fun areItemsTheSame(oldItem: StopEntity, newItem: StopEntity): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: StopEntity, newItem: StopEntity) = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StopsViewHolder {
        val binding = ItemStopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StopsViewHolder(binding, localizedStrings, fontsProvider, colorsProvider)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<StopEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position) as StopEntity
        val stopsViewHolder = holder as StopsViewHolder
        // Connectivity is checked at tap time rather than bind time, so a row bound while offline
        // still opens its stop once the connection is back.
        holder.itemView.setOnClickListener {
            if (stopsViewHolder.itemView.context.hasConnection()) onClick(item) else noConnectionClick()
        }
        // Position 0 hides the top line and position itemCount - 1 hides the bottom line; a
        // one-item list hides both.
        holder.isFirstStop(position == 0)
        holder.isLastStop(position == itemCount - 1)
    }
}
