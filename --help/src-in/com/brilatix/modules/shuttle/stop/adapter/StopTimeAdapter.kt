package com.brilatix.modules.shuttle.stop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemStopTimeBinding
import com.brilatix.entities.shuttle.CustomScheduleEntity

class StopTimeAdapter(private val fontsProvider: FontsProvider)
    : BaseAdapter<CustomScheduleEntity>(STOP_TIME_DIFF) {

    companion object {
        val STOP_TIME_DIFF = object : DiffUtil.ItemCallback<CustomScheduleEntity>() {
            override fun areItemsTheSame(oldItem: CustomScheduleEntity, newItem: CustomScheduleEntity): Boolean {
                // Rows are matched by their time string alone, so two entries with the same time
                // count as one row when DiffUtil computes moves.
                return oldItem.time == newItem.time
            }

            override fun areContentsTheSame(oldItem: CustomScheduleEntity, newItem: CustomScheduleEntity): Boolean {
                // Relies on the entity's equals; any field change rebinds the row.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StopTimeViewHolder {
        val binding = ItemStopTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StopTimeViewHolder(binding, fontsProvider)
    }
}
