package com.brilatix.mobileaccess.modules.dallanex.card.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.mobileaccess.databinding.ItemPermissionBinding
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity

class PermissionsAdapter(private val fontsProvider: FontsProvider,
                         private val localizedStrings: Map<String, String>?,
                         private val context: Context,
                         private val fragment: Fragment) : BaseAdapter<PermissionEntity>(
    PERMISSION_DIFF
) {
    override fun onBindViewHolder(holder: BaseViewHolder<PermissionEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        // The listener is empty, so tapping a row does nothing, and the item is fetched but not
        // used.
        getItem(position).let { item ->
            holder.itemView.setOnClickListener {
            }
        }
    }

    /**
     * Every row uses the same holder type regardless of viewType; fonts and the strings map are
     * shared by all holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder = PermissionViewHolder(
        fontsProvider,
        ItemPermissionBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        localizedStrings
    )


    companion object {
        private val PERMISSION_DIFF = object : DiffUtil.ItemCallback<PermissionEntity>() {
            override fun areItemsTheSame(
                oldItem: PermissionEntity,
                newItem: PermissionEntity
            ): Boolean {
                // The permission string is the row identity, so two entries with the same
                // permission count as one item.
                return oldItem.permission == newItem.permission
            }

            override fun areContentsTheSame(
                oldItem: PermissionEntity,
                newItem: PermissionEntity
            ): Boolean {
                // Contents compare only the permission, so changes to any other field never
                // trigger a rebind of that row.
                return oldItem.permission == newItem.permission
            }
        }
    }
}
