/*
 * Shows office requests as a list. Each row's view holder gets the same priorities, approval
 * statuses, localized strings, date, fonts, colours and terms callback, and tapping a row passes
 * that row's entity to onClick. Rows are diffed by uuid for identity and by equals for content.
 */
package com.brilatix.modules.officecapacitynative.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemOfficeCapacityRequestBinding
import com.brilatix.entities.officecapacity.OfficeApprovalStatusEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import java.util.Date

class OfficeRequestAdapter(
    val onClick: (OfficeRequestEntity) -> Unit,
    val onTermsClick: () -> Unit,
    val priorities: List<OfficePriorityEntity>,
    val approvalStatuses: List<OfficeApprovalStatusEntity>,
    val localizedStrings: Map<String, String>?,
    val date: Date,
    val fontsProvider: FontsProvider,
    val colorsProvider: ColorsProvider
) : BaseAdapter<OfficeRequestEntity>(OFFICE_REQUEST_DIFF) {

    override fun onBindViewHolder(holder: BaseViewHolder<OfficeRequestEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        (holder as OfficeRequestViewHolder).itemView.setOnClickListener {
            onClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfficeRequestViewHolder {
        return OfficeRequestViewHolder(
            ItemOfficeCapacityRequestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onTermsClick,
            priorities,
            approvalStatuses,
            localizedStrings,
            date,
            fontsProvider,
            colorsProvider
        )
    }

    companion object {
        val OFFICE_REQUEST_DIFF =
            object : DiffUtil.ItemCallback<OfficeRequestEntity>() {
                override fun areContentsTheSame(
                    oldItem: OfficeRequestEntity,
                    newItem: OfficeRequestEntity
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(
                    oldItem: OfficeRequestEntity,
                    newItem: OfficeRequestEntity
                ): Boolean {
                    // Two entries with the same uuid count as one row even if other fields
                    // changed; areContentsTheSame then decides whether that row is rebound.
                    return oldItem.uuid == newItem.uuid
                }
            }
    }
}
