/*
 * Shows log entries in a RecyclerView list, one row per entry, and reports a tap on a row through
 * onItemClick. The base adapter gets a diff callback that keys rows by SDK name. New holders are
 * inflated with the shared font and colour providers, and each bind attaches a click listener that
 * looks up the entry when the tap happens.
 */
package com.brilatix.modules.localloggerdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemLocalLoggerDetailsBinding

class LocalLoggerDetailsAdapter(
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val onItemClick: (LocalLoggerDataEntity) -> Unit
) : BaseAdapter<LocalLoggerDataEntity>(ACCESS_SDK_DIFF) {

    companion object {

        /**
         * Two entries count as the same row when their sdkName matches. An update that only
         * changes that SDK's message is therefore diffed as a content change of the existing row,
         * and entries that share a name are not told apart.
         */
        private val ACCESS_SDK_DIFF = object : DiffUtil.ItemCallback<LocalLoggerDataEntity>() {

            override fun areItemsTheSame(
                oldItem: LocalLoggerDataEntity,
                newItem: LocalLoggerDataEntity
            ): Boolean = oldItem.sdkName == newItem.sdkName

            override fun areContentsTheSame(
                oldItem: LocalLoggerDataEntity,
                newItem: LocalLoggerDataEntity
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LocalLoggerDetailsViewHolder = LocalLoggerDetailsViewHolder(
        binding = ItemLocalLoggerDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        fontsProvider = fontsProvider,
        colorsProvider = colorsProvider
    )

    override fun onBindViewHolder(
        holder: BaseViewHolder<LocalLoggerDataEntity>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // The position is read at click time, so a row moved without a rebind reports its own
        // entry.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            // NO_POSITION means the holder no longer maps to an entry, for example after its
            // removal, so the tap is dropped instead of reading a wrong index.
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClick.invoke(getItem(currentPosition))
        }
    }

}
