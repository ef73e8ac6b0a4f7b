package com.brilatix.orderahead.modules.menu.router

import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf

import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.brilatix.orderahead.modules.menu.contract.MenuContract
import com.brilatix.orderahead.modules.menu.view.MenuFragment

import javax.inject.Inject

class MenuRouter @Inject constructor(
    private val fragment: MenuFragment
) : MenuContract.Router {

    override fun finish() {
        // Does nothing when the fragment is not attached to an activity.
        fragment.activity?.finish()
    }

    override fun openMenuItem(
        entity: VendorEntity?,
        categoryId: String?,
        categoryName: String?,
        item: MenuItemEntity,
        activityResultLauncher: ActivityResultLauncher<Bundle>,
    ) {
        // These bundle keys must match what MenuItemActivityResultContract reads. The category
        // name is not passed on, only the vendor, the category id and the item id.
        activityResultLauncher.launch(
            bundleOf(
                "vendor" to entity,
                "category_id" to categoryId,
                "item_id" to item.id
            )
        )
    }
}
