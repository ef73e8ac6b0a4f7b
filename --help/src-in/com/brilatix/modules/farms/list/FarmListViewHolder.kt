package com.brilatix.modules.farms.list

import com.sydalio.android.Sydalio
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemFarmBinding
import com.brilatix.entities.farm.FarmEntity

class FarmListViewHolder(val binding: ItemFarmBinding) : BaseViewHolder<FarmEntity>(binding.root) {

    override fun bindView(item: FarmEntity) {
        with(binding) {
            Sydalio.setText(name, item.description)
            Sydalio.setText(url, item.url)
        }
    }

    fun setSelectedFarm(isSelected: Boolean) {
        // Called by the adapter after every bind, so a recycled row never keeps a previous row's
        // check mark.
        binding.checkIcon.setVisible(isSelected)
    }
}
