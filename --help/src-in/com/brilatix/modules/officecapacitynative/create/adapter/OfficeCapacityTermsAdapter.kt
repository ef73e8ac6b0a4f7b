package com.brilatix.modules.officecapacitynative.create.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemOfficeCapacityTermBinding
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity

/**
 * Multi-choice list of agreements; selected entries are held as items and compared by equals, not
 * by position.
 */
class OfficeCapacityTermsAdapter(
    private val onClick: (Boolean) -> Unit,
    private val localizedStrings: Map<String, String?>?,
    private val onUrlClick: (String?) -> Unit,
    private val policyDetailsClick: (OfficeAgreementPolicyEntity?) -> Unit,
    @ColorInt private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<OfficeAgreementEntity>(TERMS_DIFF) {

    private var validationMode = false
    /**
     * Items are matched with contains and remove, so two equal entities count as one selection.
     */
    private var selectedItems: MutableList<OfficeAgreementEntity> = mutableListOf()

    companion object {
        private val TERMS_DIFF = object : DiffUtil.ItemCallback<OfficeAgreementEntity>() {
            override fun areItemsTheSame(oldItem: OfficeAgreementEntity, newItem: OfficeAgreementEntity) =
                oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(oldItem: OfficeAgreementEntity, newItem: OfficeAgreementEntity) =
                oldItem == newItem
        }
    }

    fun enableValidationMode() {
        validationMode = true
    }

    /**
     * Entries with a null uuid are dropped, so the result can be shorter than the number of
     * checked rows.
     */
    fun getSelectedUuid() = selectedItems.mapNotNull { entity -> entity.uuid }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsViewHolder =
        TermsViewHolder(
            binding = ItemOfficeCapacityTermBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            localizedStrings = localizedStrings,
            onUrlClick = onUrlClick,
            policyDetailsClick = policyDetailsClick,
            primaryColor = primaryColor,
            fontsProvider = fontsProvider,
            colorsProvider = colorsProvider
        )

    override fun onBindViewHolder(holder: BaseViewHolder<OfficeAgreementEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as TermsViewHolder).apply {
            val item = getItem(position)
            // Selection is restored from selectedItems on every bind because views are recycled
            // between rows.
            selectPriority(selectedItems.contains(item))
            holder.itemView.setOnClickListener {
                // Clicking toggles the row, and onClick reports whether this row is now checked,
                // not whether every row is checked.
                if (selectedItems.contains(item)) {
                    selectedItems.remove(item)
                    onClick(false)
                } else {
                    selectedItems.add(item)
                    onClick(true)
                }
                // A full refresh rebinds every row so validation errors and check states update
                // together.
                notifyDataSetChanged()
            }
            // This runs after the checkbox state is set, so the error label reflects the current
            // selection, and the unchecked tint becomes pink.
            if (validationMode) {
                (holder as TermsViewHolder).checkValidation()
                (holder as TermsViewHolder).setCheckboxColor(true)
            }
        }
    }
}
