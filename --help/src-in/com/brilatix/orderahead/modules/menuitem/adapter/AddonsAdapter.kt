package com.brilatix.orderahead.modules.menuitem.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.orderahead.databinding.ItemAddonBinding
import com.brilatix.orderahead.databinding.ItemAddonGroupBinding
import com.thoughtbot.expandablecheckrecyclerview.CheckableChildRecyclerViewAdapter
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup

class AddonsAdapter(private val context: Context?,
                    items: List<CheckedExpandableGroup>,
                    private val localizedStrings: Map<String, String>?,
                    private val fontsProvider: FontsProvider,
                    private val colorsProvider: ColorsProvider)
    : CheckableChildRecyclerViewAdapter<AddonGroupViewHolder, AddonViewHolder>(items) {

    /**
     * This is a list, so the same group can appear more than once. Each disableItems call needs
     * its own enableItems call, because remove drops only one entry.
     */
    private val disabledGroups = mutableListOf<CheckedExpandableGroup>()

    fun disableItems(group: CheckedExpandableGroup) {
        disabledGroups.add(group)
        // Rebinding every row recomputes each child's enabled state from disabledGroups.
        notifyDataSetChanged()
    }

    fun enableItems(group: CheckedExpandableGroup) {
        disabledGroups.remove(group)
        notifyDataSetChanged()
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup?, viewType: Int): AddonGroupViewHolder =
        AddonGroupViewHolder(
            ItemAddonGroupBinding.inflate(LayoutInflater.from(context), parent, false), fontsProvider, colorsProvider
        )

    override fun onCreateCheckChildViewHolder(parent: ViewGroup?, viewType: Int): AddonViewHolder =
        AddonViewHolder(
            ItemAddonBinding.inflate(LayoutInflater.from(context), parent, false), fontsProvider
        )

    override fun onBindCheckChildViewHolder(
        holder: AddonViewHolder?, flatPosition: Int, group: CheckedExpandableGroup?, childIndex: Int
    ) {
        // Group items must be Addon instances, or the cast throws. A null group never counts as
        // disabled.
        holder?.bind((group?.items?.get(childIndex)) as Addon, group != null && disabledGroups.contains(group))
    }

    override fun onBindGroupViewHolder(
        holder: AddonGroupViewHolder?, flatPosition: Int, group: ExpandableGroup<*>?
    ) {
        // Every group must be a CheckedExpandableGroup, or the cast throws.
        holder?.setTitle(group as CheckedExpandableGroup, localizedStrings)
    }
}
