package com.brilatix.modules.filters.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemFilterItemBinding
import com.brilatix.databinding.ItemFilterOptionBinding
import com.thoughtbot.expandablecheckrecyclerview.CheckableChildRecyclerViewAdapter
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class FiltersAdapter(val context: Context?, items: MutableList<out CheckedExpandableGroup>, private val fontsProvider: FontsProvider, private val colorsProvider: ColorsProvider) :
    CheckableChildRecyclerViewAdapter<FilterItemViewHolder, FilterOptionViewHolder>(items) {
    /**
     * Inflates with attachToRoot false because RecyclerView attaches rows itself.
     */
    override fun onCreateCheckChildViewHolder(parent: ViewGroup?, viewType: Int): FilterOptionViewHolder {
        return FilterOptionViewHolder(
            ItemFilterOptionBinding.inflate(
                LayoutInflater.from(this.context),
                parent,
                false
            ),
            fontsProvider,
            colorsProvider
        )
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): FilterItemViewHolder {
        return FilterItemViewHolder(
            ItemFilterItemBinding.inflate(
                LayoutInflater.from(this.context),
                parent,
                false
            ),
            fontsProvider,
            colorsProvider
        )
    }

    override fun onBindCheckChildViewHolder(
        holder: FilterOptionViewHolder?,
        flatPosition: Int,
        group: CheckedExpandableGroup?,
        childIndex: Int
    ) {
        // Every group here is expected to be a FilterItem holding FilterOption children; any other
        // group or child type makes the cast throw.
        holder?.bind((group as? FilterItem)?.items?.get(childIndex) as FilterOption)
    }

    override fun onBindGroupViewHolder(holder: FilterItemViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?) {
        // The cast throws if a group that is not a FilterItem reaches the adapter.
        holder?.setTitle(
            group as FilterItem
        )
    }
}
