package com.brilatix.orderahead.modules.parent.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brilatix.orderahead.data.entities.Tabs
import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment
import com.brilatix.orderahead.modules.inperson.view.InPersonFragment
import com.brilatix.orderahead.modules.pickup.view.PickUpFragment

internal class ViewPagerAdapter(
    fragment: Fragment,
    private val tabs: ArrayList<String>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return tabs.size
    }

    /**
     * Fragments are chosen by tab name, not position, so the order of the tabs list decides page
     * order.
     */
    override fun createFragment(position: Int): Fragment {
        return when (tabs[position]) {
            Tabs.PICK_UP_TAB.tabName -> {
                PickUpFragment.newInstance()
            }
            Tabs.DELIVERY_TAB.tabName -> {
                DeliveryFragment.newInstance()
            }
            Tabs.IN_PERSON_TAB.tabName -> {
                InPersonFragment.newInstance()
            }
            else -> {
                // An unknown tab name yields an empty Fragment rather than throwing, so the page
                // count still matches the tabs list.
                Fragment()
            }
        }
    }
}
