package com.brilatix.modules.home.adapter

import androidx.recyclerview.widget.DiffUtil
import com.brilatix.entities.homecontent.CategoryDataEntity

/**
 * Categories are matched by uuid, and full equality then decides whether a shown row needs
 * rebinding.
 */
class CategoriesDiff : DiffUtil.ItemCallback<CategoryDataEntity>() {
    override fun areItemsTheSame(oldItem: CategoryDataEntity, newItem: CategoryDataEntity) =
        oldItem.uuid == newItem.uuid

    override fun areContentsTheSame(oldItem: CategoryDataEntity, newItem: CategoryDataEntity) =
        oldItem == newItem
}
