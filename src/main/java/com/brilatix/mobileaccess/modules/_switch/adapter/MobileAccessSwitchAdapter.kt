/*
 * Supplies the three onboarding pages of the mobile access pager. It maps each position to a page
 * fragment and hands every page the shared texts and primary color through its arguments. Only the
 * quick access and having trouble pages receive the isGesinaApp flag.
 */
package com.brilatix.mobileaccess.modules._switch.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.brilatix.mobileaccess.modules._switch.child.HavingTroubleFragment
import com.brilatix.mobileaccess.modules._switch.child.MagicallyUnlockFragment
import com.brilatix.mobileaccess.modules._switch.child.QuickAccessFragment

class MobileAccessSwitchAdapter(
    fragment: Fragment,
    private val localizedStrings: Map<String, String>?,
    private val primaryColor: Int,
    val isGesinaApp: Boolean
) : FragmentStateAdapter(fragment) {
    companion object {
        /**
         * getItemCount returns this value, so it must equal the number of position constants
         * below; the pager then shows pages 0, 1 and 2.
         */
        const val TOTAL_COUNT = 3
        const val MAGICALLY_UNLOCK_POSITION = 0
        const val QUICK_ACCESS_POSITION = 1
        const val HAVING_TROUBLE_POSITION = 2
    }

    override fun getItemCount(): Int {
        return TOTAL_COUNT
    }

    /**
     * Pages carry their values in their arguments, so the framework can re-create them after the
     * activity is re-created or the process restored.
     */
    override fun createFragment(position: Int): Fragment {
       // A new fragment is built for each request, and the pager's state adapter then owns it, so
       // no page instance is kept here.
       return when (position) {
            MAGICALLY_UNLOCK_POSITION -> {
                // No flag is passed, so this page always gets the default false.
                MagicallyUnlockFragment().withPageArguments(localizedStrings, primaryColor)
            }
            QUICK_ACCESS_POSITION -> {
                QuickAccessFragment().withPageArguments(localizedStrings, primaryColor, isGesinaApp)
            }
            HAVING_TROUBLE_POSITION -> {
                HavingTroubleFragment().withPageArguments(localizedStrings, primaryColor, isGesinaApp)
            }
            else -> {
                // This is reached only for positions outside 0..2, which cannot happen while the
                // count stays 3; it yields an empty page.
                Fragment()
            }
        }
    }
}
