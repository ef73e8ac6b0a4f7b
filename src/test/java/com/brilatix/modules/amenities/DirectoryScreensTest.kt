package com.brilatix.modules.amenities

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment
import com.brilatix.modules.companies.view.CompaniesActivity
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import com.brilatix.modules.firstList
import com.brilatix.modules.shownTexts
import com.brilatix.modules.startSignedIn
import com.brilatix.modules.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** Amenities list → details with its share link; companies list → company details (screens the home tiles open). */
@RunWith(RobolectricTestRunner::class)
class DirectoryScreensTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
        backend.startSignedIn()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun amenityFromTheListOpensDetailsAndShares() {
        val activity = Robolectric.buildActivity(AmenitiesActivity::class.java, Intent().putExtras(bundleOf("title" to "Amenities"))).setup().get()
        assertTrue(idleUntil(20) { "Fitness Center" in activity.shownTexts() })
        // The amenities of the first category's row.
        val list = activity.findViewById<RecyclerView>(R.id.amenities_list)
        assertTrue(idleUntil(10) { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(idleUntil(10) { activity.shown() is AmenityDetailsFragment })
        val details = activity.shown() as AmenityDetailsFragment
        assertTrue(idleUntil(20) { "Fitness Center" in activity.shownTexts() })
        details.onOptionsItemSelected(RoboMenuItem(R.id.share))
        var shared: Intent? = null
        assertTrue(idleUntil(20) { shared = shared ?: shadowOf(activity).nextStartedActivity; shared != null })
        val text = shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        assertTrue(text, text.contains("amenity_uuid=am-0001"))
    }

    @Test
    fun companyFromTheListOpensItsDetails() {
        val activity = Robolectric.buildActivity(CompaniesActivity::class.java).setup().get()
        assertTrue(idleUntil(20) { activity.shownTexts().containsAll(listOf("Harbor Facilities", "Northwind Analytics")) })
        val list = activity.shown()!!.requireView().firstList()!!
        assertTrue(idleUntil(10) { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(idleUntil(10) { activity.shown() is CompanyDetailsFragment })
        assertTrue(idleUntil(20) { activity.shownTexts().any { it in listOf("Harbor Facilities", "Northwind Analytics", "Ground Floor Cafe") } })
        assertEquals(CompanyDetailsFragment::class.java, activity.shown()!!.javaClass)
    }
}
