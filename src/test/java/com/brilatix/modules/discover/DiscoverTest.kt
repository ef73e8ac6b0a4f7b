package com.brilatix.modules.discover

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.clickRow
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.filters.adapter.FilterOptionViewHolder
import com.brilatix.modules.filters.view.FiltersActivity
import com.brilatix.modules.layOut
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.startSignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Discover feed (bottom tab 2): the building's content; its Filter button opens the filters screen with its filter groups. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun discoverListsContentAndOpensFilters() {
        val activity = backend.startSignedIn()
        var discover: DiscoverFragment? = null
        assertTrue(idleUntil(30) {
            val main = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().first()
            discover = main.childFragmentManager.fragments.filterIsInstance<DiscoverFragment>().firstOrNull()
            (discover?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0
        })
        // The no-result texts stay hidden while the list has items.
        assertFalse(discover!!.binding.noContentTitle.isShown || discover!!.binding.noContentBody.isShown)
        discover!!.binding.filter.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FiltersActivity::class.java.name, next!!.component!!.className)
        // The filters screen lists the filter groups to choose from.
        val filters = Robolectric.buildActivity(FiltersActivity::class.java, next).setup().get()
        val list = filters.findViewById<RecyclerView>(R.id.filters_list)
        assertTrue(idleUntil(10) { (list.adapter?.itemCount ?: 0) > 0 })
        // The categories group opens; a tap checks its first option, a second unchecks it, a third checks it again.
        list.clickRow(0)
        fun firstOptionChecked() = (list.layOut().findViewHolderForAdapterPosition(1) as FilterOptionViewHolder).binding.title.isChecked
        list.clickRow(1)
        assertTrue(firstOptionChecked())
        list.clickRow(1)
        assertFalse(firstOptionChecked())
        list.clickRow(1)
        filters.findViewById<View>(R.id.apply).performClick()
        val chosen = shadowOf(filters).resultIntent.getParcelableArrayListExtra<FilterOption>("selected_filter_categories")
        assertEquals(listOf("Events"), chosen!!.map { it.title })
    }
}
