package com.brilatix.core.modules.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Each holder renders one ItemType; bindView is called again whenever the view is recycled.
 */
abstract class BaseViewHolder<ItemType>(itemView: View): RecyclerView.ViewHolder(itemView) {
    abstract fun bindView(item: ItemType)
}
