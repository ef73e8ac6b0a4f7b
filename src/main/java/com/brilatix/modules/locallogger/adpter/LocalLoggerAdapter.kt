/*
 * Shows plain strings in a RecyclerView, with one LocalLoggerViewHolder per row, and reports a
 * tapped string to onItemClick. Items are compared by string equality, so two equal strings count
 * as the same item. After each handled click, every row is rebound.
 */
package com.brilatix.modules.locallogger.adpter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemLocalLoggerBinding

class LocalLoggerAdapter(
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val onItemClick: (item: String) -> Unit
) : BaseAdapter<String>(ACCESS_SDK_DIFF) {

    companion object {
        /**
         * A string is its own key, so identity and content both use equality. An edited string
         * therefore shows up in the diff as a removal plus an insertion.
         */
        private val ACCESS_SDK_DIFF: DiffUtil.ItemCallback<String> =
            object : DiffUtil.ItemCallback<String>() {
                override fun areItemsTheSame(
                    oldItem: String,
                    newItem: String
                ): Boolean = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: String,
                    newItem: String
                ): Boolean = oldItem == newItem
            }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<String>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener {
            // The position is read at click time, so it reflects the live adapter position rather
            // than the bind position.
            val currentPosition = holder.adapterPosition
            // Taps on a row that was removed, or that waits for a pending layout after a data
            // change, are ignored.
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClick(getItem(currentPosition))
            // This runs after the callback and rebinds all rows, which also attaches fresh click
            // listeners.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalLoggerViewHolder =
        LocalLoggerViewHolder(
            ItemLocalLoggerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider,
            colorsProvider
        )
}
