package com.brilatix.orderahead

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.orderahead.data.entities.Tabs
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment

class OrderAheadActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-null saved state means the fragment was already restored, and adding it again
        // would duplicate it.
        if (savedInstanceState == null) {
            val fragment = OrderAheadParentFragment.newInstance(intent.extras)
            navigateToFragment(fragment)
        }
    }

    companion object {
        const val ORDER_AHEAD_TITLE = "title"
        const val ORDER_AHEAD_AVAILABLE_TABS = "availableTabs"

        fun navigate(activity: Activity?, title: String?, availableTabs: List<String>? = null) {
            val intent = Intent(activity, OrderAheadActivity::class.java).apply {
                putExtra(ORDER_AHEAD_TITLE, title)
                val tabsArrayList = arrayListOf<String>()
                // A null or empty list falls back to Pick-Up and Delivery only. In-Person must be
                // named explicitly.
                if (availableTabs.isNullOrEmpty()) {
                    // By default both Pick-Up and Delivery tabs are enabled.
                    tabsArrayList.addAll(
                        arrayListOf(
                            Tabs.PICK_UP_TAB.tabName,
                            Tabs.DELIVERY_TAB.tabName
                        )
                    )
                } else {
                    // The tabs are rebuilt in a fixed order and unknown names are dropped. For
                    // example, ["delivery-name", "x", "pickup-name"] becomes [pickup, delivery].
                    if (availableTabs.contains(Tabs.PICK_UP_TAB.tabName)) {
                        tabsArrayList.add(Tabs.PICK_UP_TAB.tabName)
                    }
                    if (availableTabs.contains(Tabs.DELIVERY_TAB.tabName)) {
                        tabsArrayList.add(Tabs.DELIVERY_TAB.tabName)
                    }
                    if (availableTabs.contains(Tabs.IN_PERSON_TAB.tabName)) {
                        tabsArrayList.add(Tabs.IN_PERSON_TAB.tabName)
                    }
                }
                putStringArrayListExtra(ORDER_AHEAD_AVAILABLE_TABS, tabsArrayList)
            }
            // A null activity still builds the intent, but nothing is started.
            activity?.startActivity(intent)
        }
    }
}
