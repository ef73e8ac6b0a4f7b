package com.brilatix.orderahead.modules.common.companies.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.orderahead.databinding.ItemOrderAheadCompanyBinding
import com.brilatix.orderahead.entities.company.CompanyEntity

internal open class CompanyAdapter(
    private val onClick: (CompanyEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<CompanyEntity>(COMPANY_DIFF) {

    /**
     * Read on each bind; setting it does not rebind rows already on screen.
     */
    var inAppOrderingText: String? = null

    override fun onBindViewHolder(holder: BaseViewHolder<CompanyEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The click listener is set on every bind because recycled views would otherwise keep the
        // listener, and the item, of their previous position.
        getItem(position).let { item ->
            holder.itemView.setOnClickListener { onClick(item) }
            (holder as? CompanyViewHolder)?.setInAppOrdering(item, inAppOrderingText)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder =
        ItemOrderAheadCompanyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let { binding ->
            CompanyViewHolder(binding, fontsProvider, colorsProvider)
        }

    companion object {
        private val COMPANY_DIFF = object : DiffUtil.ItemCallback<CompanyEntity>() {
            // Rows are matched by uuid, so two companies sharing a uuid are treated as the same
            // row.
            override fun areItemsTheSame(
                oldItem: CompanyEntity,
                newItem: CompanyEntity
            ): Boolean = oldItem.uuid == newItem.uuid

            // Only name, description and logo are compared, so a change to tagline or ordering
            // state alone does not rebind the row.
            override fun areContentsTheSame(
                oldItem: CompanyEntity,
                newItem: CompanyEntity
            ): Boolean =
                oldItem.name == newItem.name &&
                        oldItem.description == newItem.description &&
                        oldItem.logoUrl == newItem.logoUrl
        }
    }
}
