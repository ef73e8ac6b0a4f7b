package com.brilatix.modules.shuttle.routes.adapter

import com.sydalio.android.Sydalio
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemRouteBinding
import com.brilatix.entities.shuttle.RouteEntity

class RoutesViewHolder(
        private val binding: ItemRouteBinding,
        private val primaryColor: Int,
        private val localizedStrings: Map<String, String>?,
        private val fontsProvider: FontsProvider,
        private val colorsProvider: ColorsProvider
) : BaseViewHolder<RouteEntity>(binding.root) {

    override fun bindView(item: RouteEntity) {
        Sydalio.setText(binding.title, item.name)
        Sydalio.setText(binding.description, item.description)
        binding.routeIconBackground.setBackgroundColor(primaryColor)

        // Only status 1 shows the active label; any other status hides it, though its text is
        // still set below.
        binding.serviceInfo.setVisible(item.status == STATUS_ONLINE)
        // A null strings map or a missing key yields a null text here.
        Sydalio.setText(binding.serviceInfo, localizedStrings?.get(LABEL_SHUTTLE_ACTIVE))

        fontsProvider.bodyFont.applyToViews(binding.title, binding.description, binding.serviceInfo)
        // The service info line keeps its layout color; only title and description take the
        // default text color.
        colorsProvider.defaultTextColor.setColorToViews(binding.title, binding.description)
    }

    companion object {
        private const val STATUS_ONLINE = 1
        private const val LABEL_SHUTTLE_ACTIVE = "shuttle_screen_shuttle_active"
    }
}
