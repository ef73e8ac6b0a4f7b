package com.brilatix.orderahead.modules.mainmenu.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brilatix.orderahead.entities.category.CategoryEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.brilatix.orderahead.modules.menu.view.MenuFragment

/**
 * Each page is one category of the same vendor, in list order; positions index straight into
 * categories, so the list must not change while the adapter is attached.
 */
class MenuViewPagerAdapter(
    fragment: Fragment,
    val vendor: VendorEntity,
    val categories: List<CategoryEntity>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = categories.size

    /**
     * A null display title is passed through unchanged to the menu page.
     */
    override fun createFragment(position: Int): Fragment = MenuFragment.newInstance(
        vendor,
        categories[position].id,
        categories[position].displayInfo?.title
    )
}
