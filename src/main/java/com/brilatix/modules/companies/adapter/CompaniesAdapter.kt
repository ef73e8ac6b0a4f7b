/*
 * Shows a list of CompanyEntity items as RecyclerView rows and uses COMPANY_DIFF so that list
 * updates rebind only the rows that changed. onCreateViewHolder builds every row as a
 * CompanyViewHolder. The base bind call fills the row, and onBindViewHolder then attaches a click
 * listener that passes the tapped item and its image view to onClick.
 */
package com.brilatix.modules.companies.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCompanyBinding
import com.brilatix.entities.company.CompanyEntity

class CompaniesAdapter(val onClick : (CompanyEntity, View) -> Unit,
                       val fontProvider: FontsProvider,
                       val colorsProvider: ColorsProvider)
    : BaseAdapter<CompanyEntity>(COMPANY_DIFF) {

    override fun onBindViewHolder(holder: BaseViewHolder<CompanyEntity>, i: Int) {
        super.onBindViewHolder(holder, i)

        // The click reads the holder's current adapter position, so a later list change without
        // rebinding this row still reports the item shown in it.
        holder.itemView.setOnClickListener {
            val position = holder.adapterPosition
            // NO_POSITION appears when the row has been removed or the data changed before the
            // next layout. The tap is dropped instead of calling getItem with -1.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // The cast holds because onCreateViewHolder returns a CompanyViewHolder for every view
            // type.
            onClick.invoke(getItem(position), (holder as CompanyViewHolder).binding.image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        return CompanyViewHolder(ItemCompanyBinding.inflate(LayoutInflater.from(parent.context), parent, false), fontProvider, colorsProvider)
    }

    companion object {
        val COMPANY_DIFF = object : DiffUtil.ItemCallback<CompanyEntity>() {
            override fun areItemsTheSame(oldItem: CompanyEntity, newItem: CompanyEntity): Boolean {
                // Only uuid decides identity, so a company whose name changes keeps its row and is
                // updated in place rather than removed and inserted.
                return oldItem.uuid == newItem.uuid
            }

            override fun areContentsTheSame(oldItem: CompanyEntity, newItem: CompanyEntity): Boolean {
                // Contents count as equal when name, description and heroImageUrl all match.
                // Differences in other fields do not rebind the row.
                return (oldItem.name == newItem.name
                        && oldItem.description == newItem.description
                        && oldItem.heroImageUrl == newItem.heroImageUrl)
            }
        }
    }
}
