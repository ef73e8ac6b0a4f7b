package com.brilatix.modules.officecapacitynative.create.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemOfficeCapacityPriorityBinding
import com.brilatix.entities.officecapacity.OfficePriorityEntity

/**
 * Single-choice list of priorities; the chosen row is tracked by adapter position, not by item id.
 */
class OfficeCapacityPriorityAdapter(
    private val onClick: (OfficePriorityEntity?) -> Unit,
    @ColorInt private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<OfficePriorityEntity>(PRIORITY_DIFF) {

    private var validationMode = false
    /**
     * NO_POSITION means nothing has been picked yet, and getSelectedPriority then returns null.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    companion object {
        private val PRIORITY_DIFF = object : DiffUtil.ItemCallback<OfficePriorityEntity>() {
            override fun areItemsTheSame(oldItem: OfficePriorityEntity, newItem: OfficePriorityEntity) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: OfficePriorityEntity, newItem: OfficePriorityEntity) =
                oldItem == newItem
        }
    }

    /**
     * Once turned on it stays on; later binds show unpicked rows in the error colour until a
     * choice is made.
     */
    fun enableValidationMode() {
        validationMode = true
    }

    fun getSelectedPriority() : OfficePriorityEntity? =
        if (selectedPosition == RecyclerView.NO_POSITION) null else getItem(selectedPosition)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriorityViewHolder =
        PriorityViewHolder(
            binding = ItemOfficeCapacityPriorityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            primaryColor = primaryColor,
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider
        )

    override fun onBindViewHolder(holder: BaseViewHolder<OfficePriorityEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as PriorityViewHolder).apply {
            val item = getItem(position)
            // setColors is applied after super binds the row, so the pink unchecked tint replaces
            // the grey one set in bindView.
            if (validationMode && getSelectedPriority() == null) {
                setColors(isError = true)
            }
            selectPriority(selectedPosition == position)
            holder.itemView.setOnClickListener {
                // The position is read when the click happens, so a row that has moved since
                // binding still records where it is now.
                selectedPosition = holder.adapterPosition
                onClick(item)
                // A full refresh is needed so the previously checked row is rebound and unchecked.
                notifyDataSetChanged()
            }
        }
    }
}
