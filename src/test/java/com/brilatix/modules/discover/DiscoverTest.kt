package com.brilatix.modules.discover

import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.filters.view.FiltersActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.startSignedIn
import org.junit.After
import org.junit.Assert.assertEquals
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
        discover!!.binding.filter.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(FiltersActivity::class.java.name, next!!.component!!.className)
        // The filters screen lists the filter groups to choose from.
        val filters = Robolectric.buildActivity(FiltersActivity::class.java, next).setup().get()
        assertTrue(idleUntil(10) { (filters.findViewById<RecyclerView>(R.id.filters_list).adapter?.itemCount ?: 0) > 0 })
    }
}
