/*
 * Fills one permission row from a PermissionEntity. The body font is applied to
 * permissionsNameOff, and its text is looked up in localizedStrings by permission name. Activity
 * recognition maps to the Bluetooth message key, and the fine, coarse and background location
 * permissions share the location key.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.mobileaccess.databinding.ItemPermissionBinding
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity

class PermissionViewHolder(
    private val fontsProvider: FontsProvider,
    private val binding: ItemPermissionBinding,
    private val localizedStrings: Map<String, String>?
) : BaseViewHolder<PermissionEntity>(binding.root) {

    override fun bindView(item: PermissionEntity) {
        with(binding) {
            fontsProvider.getBodyFont().applyToViews(permissionsNameOff)

            // Any other permission leaves the text as it was. A null map or a missing key sets the
            // text to null, which shows as empty.
            when(item.permission) {
                android.Manifest.permission.ACTIVITY_RECOGNITION ->
                    permissionsNameOff.text =
                        localizedStrings?.get("mobile_access_screen_MobileAccessError_enableBluetooth")
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION ->
                    permissionsNameOff.text =
                        localizedStrings?.get("mobile_access_screen_MobileAccessError_enableLocation")
                else -> {}
            }
        }
    }
}
