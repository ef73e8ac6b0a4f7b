package com.brilatix.modules.amenitydetails.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.entities.amenities.AmenityEntity

class AmenityDetailsActivity : BaseContentActivity() {

    override fun attachBaseContext(base: Context?) {
        // Wrapping the base context lets Sydalio supply translated strings to this activity's
        // resources.
        super.attachBaseContext(Sydalio.wrap(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment is restored by the system, so adding it again would stack a
        // duplicate.
        if (savedInstanceState == null) {
            // A missing or unreadable entity leaves the activity with no content fragment.
            intent?.extras?.getSerializableExtra(AmenityEntity::class.java, "amenity_entity")?.let {
                navigateToFragment(AmenityDetailsFragment.newInstance(it))
            }
        }
    }

    companion object {

        /**
         * Does nothing when the activity is null, for example once a fragment is detached.
         */
        fun navigate(activity: Activity?, entity: AmenityEntity) {
            activity?.let {
                Intent(activity, AmenityDetailsActivity::class.java).apply {
                    putSerializableExtra(entity, "amenity_entity")
                }.also(activity::startActivity)
            }
        }

    }
}
