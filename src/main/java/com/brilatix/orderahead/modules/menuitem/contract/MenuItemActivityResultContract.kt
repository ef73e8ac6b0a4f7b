/*
 * Turns a Bundle of launch arguments into an Intent for MenuItemActivity and turns that activity's
 * reply back into a Bundle. createIntent passes the three values it reads to
 * MenuItemActivity.getIntent, and parseResult unwraps the nested "result_data" bundle.
 */
package com.brilatix.orderahead.modules.menuitem.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContract

import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.brilatix.orderahead.modules.menuitem.view.MenuItemActivity

/**
 * The keys "vendor", "category_id" and "item_id" must match the extras MenuItemActivity.getIntent
 * writes; a key missing from the input leaves that extra absent.
 */
class MenuItemActivityResultContract : ActivityResultContract<Bundle, Bundle?>() {
    override fun createIntent(context: Context, input: Bundle): Intent {
        return MenuItemActivity.getIntent(
            context,
            input.getSerializableExtra(VendorEntity::class.java, "vendor"),
            input.getString("category_id"),
            input.getString("item_id")
        )
    }

    /**
     * The result is null when the intent is null, when "result_data" is absent, or when the code
     * is anything other than RESULT_OK, even if data is attached (for example RESULT_CANCELED).
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? =
        intent?.getBundleExtra("result_data")?.let {
            if (resultCode == Activity.RESULT_OK) {
                return@let it
            }
            null
        }
}
