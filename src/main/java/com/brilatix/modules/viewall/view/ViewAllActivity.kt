/*
 * Hosts the view-all screens: navigate puts the type name, category id and optional header extras
 * into an intent, and onCreate picks a fragment from the type. Only MODULES maps to
 * ViewAllModuleFragment, which gets all intent extras as its arguments; any other or missing type
 * gets an empty Fragment. The base context is wrapped through Sydalio before attaching.
 */
package com.brilatix.modules.viewall.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.replaceFragment

class ViewAllActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the earlier fragment, so adding one again
        // would duplicate it.
        if (savedInstanceState == null) {
            // A missing intent or type extra gives null and falls to the empty Fragment.
            val fragment = when(intent?.getStringExtra(TYPE_NAME)) {
                ViewAllType.MODULES.name -> ViewAllModuleFragment.newInstance().apply {
                    // Passes the category id and header extras on to the fragment unchanged.
                    arguments = intent.extras
                }
                else -> Fragment()
            }
            replaceFragment(getFragmentContainerId(), fragment)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(Sydalio.wrap(base))
    }

    companion object {

        const val TYPE_NAME = "type_name"
        const val CATEGORY_ID = "category_id"

        fun navigate(
            activity: Activity?,
            type: ViewAllType,
            categoryId: Int? = null,
            headerTitle: Bundle? = null
        ) {
            val intent = Intent(activity, ViewAllActivity::class.java).apply {
                // Adds FLAG_ACTIVITY_BROUGHT_TO_FRONT to the intent along with the type name.
                addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
                putExtra(TYPE_NAME, type.name)
                // A null categoryId is stored as a null Serializable extra, not left out. Extras
                // in headerTitle are added last and can overwrite TYPE_NAME or CATEGORY_ID.
                putExtra(CATEGORY_ID, categoryId)
                headerTitle?.let(::putExtras)
            }
            activity?.startActivity(intent)
        }
    }
}
