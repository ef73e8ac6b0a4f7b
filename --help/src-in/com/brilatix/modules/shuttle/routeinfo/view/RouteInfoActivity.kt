package com.brilatix.modules.shuttle.routeinfo.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.sydalio.android.Sydalio
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.entities.shuttle.RouteEntity

class RouteInfoActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            navigateToFragment(RouteInfoFragment.newInstance(intent.extras))
        }
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Sydalio.wrap(context))
    }

    companion object {

        fun navigate(activity: Activity?, entity: RouteEntity?) {
            // A null activity silently does nothing.
            activity?.let {
                val intent = Intent(activity, RouteInfoActivity::class.java)
                // The key must match the one RouteInfoFragment reads; a null entity is still put,
                // so the fragment then loads with a null id.
                intent.putExtra("route_entity", entity)
                activity.startActivity(intent)
            }
        }
    }
}
