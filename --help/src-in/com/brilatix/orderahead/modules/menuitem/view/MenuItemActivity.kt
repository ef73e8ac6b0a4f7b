package com.brilatix.orderahead.modules.menuitem.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.orderahead.entities.vendor.VendorEntity

class MenuItemActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(MenuItemFragment.newInstance(intent?.extras))
        }
    }

    companion object {
        fun getIntent(
            context: Context,
            vendor: VendorEntity?,
            categoryId: String?,
            itemId: String?,
        ): Intent {
            // Null arguments are still put, so the keys exist with null values.
            return Intent(context, MenuItemActivity::class.java).apply {
                putExtra("category_id", categoryId)
                putExtra("item_id", itemId)
                putExtra("vendor", vendor)
            }
        }
    }

}
