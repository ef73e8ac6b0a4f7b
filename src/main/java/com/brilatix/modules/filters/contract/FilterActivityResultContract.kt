package com.brilatix.modules.filters.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.brilatix.modules.filters.view.FiltersActivity

/**
 * Opens the filters screen with the current selection and hands back the chosen filters; the
 * result is null when the screen was left without applying them.
 */
class FilterActivityResultContract : ActivityResultContract<Bundle, Any?>() {

    override fun createIntent(context: Context, input: Bundle): Intent =
        Intent(context, FiltersActivity::class.java).putExtras(input)

    override fun parseResult(resultCode: Int, intent: Intent?): Bundle? =
        if (resultCode == Activity.RESULT_OK) intent?.extras else null
}
