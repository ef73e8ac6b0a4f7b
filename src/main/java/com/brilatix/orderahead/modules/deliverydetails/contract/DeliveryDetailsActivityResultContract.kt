package com.brilatix.orderahead.modules.deliverydetails.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsActivity

class DeliveryDetailsActivityResultContract : ActivityResultContract<Bundle, Bundle?>() {
    /**
     * The key must match SELECTED_ADDRESS_KEY in the presenter; a missing key or a value of
     * another type passes null.
     */
    override fun createIntent(context: Context, input: Bundle): Intent {
        return DeliveryDetailsActivity.getIntent(context, input.getSerializable("selected_address") as? AddressEntity)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? {
        // A cancelled result, or one without the bundle extra, yields null so callers handle both
        // the same way.
        val data = intent?.getBundleExtra("result_data")
        return if (resultCode == Activity.RESULT_OK && data != null) data else null
    }
}
