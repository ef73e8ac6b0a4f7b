package com.brilatix.modules.amenities.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseContentActivity

class AmenitiesActivity: BaseContentActivity() {

	companion object {

		/**
		 * A null activity makes this a no-op; any extras become the fragment's arguments.
		 */
		fun navigate(from: Activity?, extras: Bundle? = null) {
			from?.apply {
				val i = Intent(from, AmenitiesActivity::class.java).apply {
					addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
					extras?.let { putExtras(it) }
				}

				from.startActivity(i)
			}

		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Only on first creation; after recreation the fragment manager restores the existing
		// fragment, so adding another would stack a duplicate.
		if (savedInstanceState == null) {
			navigateToFragment(AmenitiesFragment.newInstance(intent.extras))
		}
	}

	override fun attachBaseContext(newBase: Context) {
		super.attachBaseContext(Sydalio.wrap(newBase))
	}
}
