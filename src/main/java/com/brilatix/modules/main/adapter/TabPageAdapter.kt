/*
 * Pages through fragments built from ScreenItem entries. Each fragment is created through the
 * fragment manager's factory from its class name and then given the item's arguments. setItems
 * refreshes the pager. setPrimaryItem records the page on screen in currentFragment.
 */
package com.brilatix.modules.main.adapter

import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.brilatix.modules.main.ScreenItem
import timber.log.Timber

/**
 * With this behavior only the current page is resumed, and the other pages stop at started.
 */
class TabPageAdapter(val fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    var currentFragment: Fragment? = null

    private val items: MutableList<ScreenItem> = mutableListOf()
    fun containsItemWithId(@IdRes id: Int): Boolean = items.find { scrItem -> scrItem.id == id} != null
    override fun getCount(): Int = items.size

    /**
     * If instantiation fails, the error is logged and an empty Fragment is returned, so the page
     * still exists but shows nothing.
     */
    override fun getItem(position: Int): Fragment =
        try {
            fm.fragmentFactory
                .instantiate(requireNotNull(TabPageAdapter::class.java.classLoader), items[position].fragmentClassName)
                .apply { arguments = items[position].fragmentArguments}
        } catch (e: Fragment.InstantiationException) {
            Timber.e(e)
            Fragment()
        }

    fun setItems(items: Set<ScreenItem>) {
        // Adds to the list instead of replacing it, so a second call keeps the earlier items.
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // Becomes null when the page object is not a Fragment.
        currentFragment = obj as? Fragment
        super.setPrimaryItem(container, position, obj)
    }
}
