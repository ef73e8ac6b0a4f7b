package com.brilatix.orderahead.modules.common.inpersoncompanies.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.orderahead.databinding.ItemOrderAheadCompanyInPersonBinding
import com.brilatix.orderahead.entities.company.CompanyEntity

/**
 * Rows are bound by BaseAdapter; this subclass only adds click handling and builds the themed view
 * holder.
 */
open class InPersonCompanyAdapter(
    private val onClick: (company: CompanyEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
): BaseAdapter<CompanyEntity>(COMPANY_DIFF) {
    companion object {
        /**
         * Rows are matched by uuid. A row is redrawn only when name, description or logoUrl
         * differs.
         */
        private val COMPANY_DIFF = object : DiffUtil.ItemCallback<CompanyEntity>() {
            override fun areItemsTheSame(oldItem: CompanyEntity, newItem: CompanyEntity): Boolean =
                oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(oldItem: CompanyEntity, newItem: CompanyEntity): Boolean =
                oldItem.name == newItem.name && oldItem.description == newItem.description &&
                    oldItem.logoUrl == newItem.logoUrl
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CompanyEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        val company = getItem(position)
        // The listener captures the item at this position when the row is bound. Rebinding the row
        // replaces the listener, so a recycled row never reports its earlier company.
        holder.itemView.setOnClickListener { onClick(company) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InPersonCompanyViewHolder =
        InPersonCompanyViewHolder(
            ItemOrderAheadCompanyInPersonBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider, colorsProvider
        )
}
