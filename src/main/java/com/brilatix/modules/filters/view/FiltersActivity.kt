package com.brilatix.modules.filters.view

import android.content.Context
import android.os.Bundle
import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseContentActivity

/**
 * Hosts the filters screen started through FilterActivityResultContract; the extras carry the
 * current selection.
 */
class FiltersActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            navigateToFragment(
                FiltersFragment.newInstance(
                    intent.extras?.getParcelableArrayList(FiltersFragmentKt.SELECTED_FILTER_CATEGORIES),
                    intent.extras?.getParcelableArrayList(FiltersFragmentKt.SELECTED_FILTER_CONTENT_TYPES)
                )
            )
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Sydalio.wrap(newBase))
    }
}
