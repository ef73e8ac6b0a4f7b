package com.brilatix.modules.shuttle.paths.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.inboundoutbound.view.InboundPathFragment
import com.brilatix.modules.shuttle.inboundoutbound.view.OutboundPathFragment

/**
 * Two-tab pager for one route: position 0 shows the outbound path, position 1 the inbound path;
 * both pages get the same, possibly null, route.
 */
class PathsViewPagerAdapter(
    private val fragment: Fragment,
    private val route: RouteEntity?
) : FragmentStateAdapter(fragment) {

    companion object {
        private const val SHUTTLE_PATH_OUTBOUND_TAB_POSITION = 0
        private const val SHUTTLE_PATH_INBOUND_TAB_POSITION = 1
        private const val SHUTTLE_TABS_SIZE = 2
    }

    /**
     * Must stay equal to the number of position constants below, or the pager asks for positions
     * that fall into the empty fallback.
     */
    override fun getItemCount(): Int = SHUTTLE_TABS_SIZE

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            SHUTTLE_PATH_OUTBOUND_TAB_POSITION -> {
                OutboundPathFragment.newInstance(route)
            }
            SHUTTLE_PATH_INBOUND_TAB_POSITION -> {
                InboundPathFragment.newInstance(route)
            }
            else -> Fragment()
        }
    }

    /**
     * Positions must match createFragment so each tab label sits over the right page; unknown
     * positions get an empty label.
     */
    fun getPageTitle(position: Int): String {
        return when (position) {
            SHUTTLE_PATH_OUTBOUND_TAB_POSITION -> {
                Sydalio.getStringNoDefaultValue(fragment.resources, R.string.outbound)
            }
            SHUTTLE_PATH_INBOUND_TAB_POSITION -> {
                Sydalio.getStringNoDefaultValue(fragment.resources, R.string.inbound)
            }
            else -> ""
        }
    }
}
