package com.brilatix.modules.shuttle

import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.entities.shuttle.StopEntity
import com.brilatix.idleUntil
import com.brilatix.modules.clickRow
import com.brilatix.modules.layOut
import com.brilatix.modules.shown
import com.brilatix.modules.shownTexts
import com.brilatix.modules.shuttle.inboundoutbound.view.OutboundPathFragment
import com.brilatix.modules.shuttle.paths.view.PathsFragment
import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoActivity
import com.brilatix.modules.shuttle.routes.view.ShuttleActivity
import com.brilatix.modules.shuttle.stop.view.StopFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Shuttle: routes, a route's outbound path with its stops, a stop's times, and the route info screen. */
@RunWith(RobolectricTestRunner::class)
class ShuttleTest {

    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    /** From the routes through the route's outbound path to North Station's stop screen, once its times are shown. */
    private fun openStop(activity: ShuttleActivity): PathsFragment {
        val routes = activity.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(idleUntil(15) { routes.adapter?.itemCount == 1 })
        routes.clickRow(0)
        assertTrue(idleUntil(10) { activity.shown() is PathsFragment })
        val paths = activity.shown() as PathsFragment

        val outbound = { paths.childFragmentManager.fragments.filterIsInstance<OutboundPathFragment>().firstOrNull() }
        assertTrue(idleUntil(10) { outbound()?.view != null })
        val stops = outbound()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(idleUntil(10) { stops.adapter?.itemCount == 2 })

        stops.clickRow(1)
        assertTrue(idleUntil(10) { activity.shown() is StopFragment })
        val times = activity.shown()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(idleUntil(10) { times.adapter?.itemCount == 2 })
        return paths
    }

    @Test
    fun routeToPathToStopAndRouteInfo() {
        backend.signIn()
        val activity = Robolectric.buildActivity(ShuttleActivity::class.java).setup().get()
        val paths = openStop(activity)
        val times = activity.shown()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // North Station's first departure, 8:10 in Boston, as the device's clock reads it.
        val first = ZonedDateTime.parse("2026-12-18T08:10:00-05:00").withZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofPattern("h:mm a", Locale.getDefault()))
        assertTrue(first in times.layOut().let { activity.shownTexts() })

        paths.onOptionsItemSelected(RoboMenuItem(R.id.info))
        val info = shadowOf(activity).nextStartedActivity
        assertEquals(RouteInfoActivity::class.java.name, info.component!!.className)
        Robolectric.buildActivity(RouteInfoActivity::class.java, info).setup()
    }

    @Test
    fun stopShowsItsAddressUnderItsName() {
        backend.signIn()
        val activity = Robolectric.buildActivity(ShuttleActivity::class.java).setup().get()
        openStop(activity)
        val stop = activity.shown() as StopFragment
        stop.setStop(StopEntity("st-0002", "rt-0001_outbound", "North Station", "135 Causeway St", 42.3662, -71.0621, null, emptyList(), emptyList()))
        assertEquals("135 Causeway St", stop.binding.address.text.toString())
    }
}
