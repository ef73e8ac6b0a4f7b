package com.brilatix.core.modules.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * ListAdapter diffs submitted lists on a background thread using diffCallback; subclasses only
 * create holders.
 */
abstract class BaseAdapter<ItemType>(diffCallback: DiffUtil.ItemCallback<ItemType>) :
    ListAdapter<ItemType, BaseViewHolder<ItemType>>(diffCallback) {

    override fun onBindViewHolder(holder: BaseViewHolder<ItemType>, position: Int) {
        // getItem reads the currently submitted list, so binding always reflects the latest diffed
        // data.
        holder.bindView(getItem(position))
    }
}
