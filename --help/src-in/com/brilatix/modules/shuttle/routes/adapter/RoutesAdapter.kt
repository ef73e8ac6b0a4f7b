package com.brilatix.modules.shuttle.routes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemRouteBinding
import com.brilatix.entities.shuttle.RouteEntity

class RoutesAdapter(
        private val onClick: (item: RouteEntity) -> Unit,
        private val noConnectionClick: () -> Unit,
        private val primaryColor: Int,
        private val localizedStrings: Map<String, String>?,
        private val fontsProvider: FontsProvider,
        private val colorsProvider: ColorsProvider
) : BaseAdapter<RouteEntity>(ROUTE_DIFF){

    override fun onBindViewHolder(holder: BaseViewHolder<RouteEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Read from the adapter's current list at this position; the cast assumes every item in
        // the list is a RouteEntity.
        val item = getItem(position) as RouteEntity
        val routesHolder = holder as RoutesViewHolder
        // The listener is reassigned on every bind, so a recycled view always reports the route it
        // currently shows rather than the one it was created for.
        routesHolder.itemView.setOnClickListener {
            onClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoutesViewHolder {
        val binding = ItemRouteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RoutesViewHolder(
                binding,
                primaryColor,
                localizedStrings,
                fontsProvider,
                colorsProvider
        )
    }

    companion object {
        val ROUTE_DIFF = object : DiffUtil.ItemCallback<RouteEntity>() {
            // Identity is the route id, so a route whose other fields change is updated in place
            // instead of being removed and re-added.
            override fun areItemsTheSame(oldItem: RouteEntity, newItem: RouteEntity): Boolean = oldItem.id == newItem.id
            // Relies on RouteEntity equality; any difference in compared fields triggers a rebind
            // of that row.
            override fun areContentsTheSame(oldItem: RouteEntity, newItem: RouteEntity): Boolean = oldItem == newItem
        }
    }
}
