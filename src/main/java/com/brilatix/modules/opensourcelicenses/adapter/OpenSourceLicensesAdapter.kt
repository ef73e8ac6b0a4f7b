/*
 * Supplies open-source license rows to a RecyclerView. DiffUtil matches rows by project, each view
 * holder renders its entity with the injected font and color providers, and a tap hands the row's
 * current entity to onClick. Item ids come from the project's hash.
 */
package com.brilatix.modules.opensourcelicenses.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemOpenSourceLisenseBinding
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity

class OpenSourceLicensesAdapter(
    private val onClick: (OpenSourceLicenseEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<OpenSourceLicenseEntity>(OPEN_SOURCE_DIFF) {

    companion object {
        /**
         * Rows with the same project count as one item. Content equality uses the entity's equals,
         * so any difference it detects marks the row as changed.
         */
        private val OPEN_SOURCE_DIFF = object : DiffUtil.ItemCallback<OpenSourceLicenseEntity>() {
            override fun areItemsTheSame(oldItem: OpenSourceLicenseEntity, newItem: OpenSourceLicenseEntity): Boolean {
                return oldItem.project == newItem.project
            }

            override fun areContentsTheSame(oldItem: OpenSourceLicenseEntity, newItem: OpenSourceLicenseEntity): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Two distinct projects whose hashCode values collide would share one id.
        return getItem(position).project.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<OpenSourceLicenseEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The listener reads the holder's position at click time, so it follows the list's changes.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            // NO_POSITION means the row was removed or the data is being updated, so such taps are
            // ignored instead of reading a wrong item.
            if (currentPosition != RecyclerView.NO_POSITION) onClick(getItem(currentPosition))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpenSourceLicensesViewHolder {
        return OpenSourceLicensesViewHolder(
                ItemOpenSourceLisenseBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                this.fontsProvider,
                colorsProvider
        )
    }
}
