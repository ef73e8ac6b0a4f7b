/*
 * Displays PreferencesEntity rows in a RecyclerView and reports each switch toggle through onClick
 * with the row's id and new checked state. Rows are inflated here and given the font and color
 * providers, so PreferencesViewHolder fills them while this class handles listeners and row
 * identity.
 */
package com.brilatix.modules.preferences.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemPreferencesBinding
import com.brilatix.entities.preferences.PreferencesEntity

class PreferencesAdapter(
    val onClick: (id: Long, isChecked: Boolean) -> Unit,
    val fontsProvider: FontsProvider,
    val colorsProvider: ColorsProvider
) : BaseAdapter<PreferencesEntity>(PREFERENCES_DIFF) {

    companion object {

        /**
         * Two entities are the same row when their ids match, and that row is redrawn only when
         * equals reports a change in content.
         */
        val PREFERENCES_DIFF = object : DiffUtil.ItemCallback<PreferencesEntity>() {
            override fun areItemsTheSame(oldItem: PreferencesEntity, newItem: PreferencesEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PreferencesEntity, newItem: PreferencesEntity): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun getItemId(position: Int): Long = getItem(position).id

    override fun onBindViewHolder(holder: BaseViewHolder<PreferencesEntity>, position: Int) {
        (holder as PreferencesViewHolder).binding.selector.setOnCheckedChangeListener(null)
        super.onBindViewHolder(holder, position)
        val entity = getItem(position)

        (holder as PreferencesViewHolder).binding.selector.setOnCheckedChangeListener { compoundButton, isChecked ->
            onClick(entity.id, isChecked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferencesViewHolder {

        val binding = ItemPreferencesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PreferencesViewHolder(binding, fontsProvider, colorsProvider)
    }
}
