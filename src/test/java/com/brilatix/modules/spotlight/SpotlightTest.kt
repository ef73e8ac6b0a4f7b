package com.brilatix.modules.spotlight

import android.view.View
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.idleUntil
import com.brilatix.modules.firstList
import com.brilatix.modules.shownTexts
import com.brilatix.modules.startSignedIn
import com.brilatix.modules.spotlight.view.SpotlightFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.function.BiConsumer

/** Spotlight tab: a tap on its bottom tab opens it, and it lists the building's spotlight categories. */
@RunWith(RobolectricTestRunner::class)
class SpotlightTest {

    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun tabShowsTheBuildingsSpotlightCategories() {
        val main = backend.startSignedIn()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        assertTrue(idleUntil(10) { tabs.menu.findItem(R.id.bottom_nav_spotlight) != null })
        main.findViewById<View>(R.id.bottom_nav_spotlight).performClick()
        assertTrue(idleUntil(10) {
            val spotlight = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SpotlightFragment>().firstOrNull()
            (spotlight?.view?.firstList()?.adapter?.itemCount ?: 0) > 0
        })
        assertTrue(idleUntil(10) { main.shownTexts().contains("Events") })
    }

    @Test
    fun aBuildingChangeWhileLoadingShowsNothingOfTheOldBuilding() {
        val main = backend.startSignedIn()
        // The old building's category content is held back until the building has changed.
        val release = CountDownLatch(1)
        var held = false
        backend.server.beforeAnswer = BiConsumer { path, _ ->
            if (path.endsWith("bldg-0001/categories/cat-0001/content")) { held = true; release.await(20, TimeUnit.SECONDS) }
        }
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        assertTrue(idleUntil(10) { tabs.menu.findItem(R.id.bottom_nav_spotlight) != null })
        main.findViewById<View>(R.id.bottom_nav_spotlight).performClick()
        var spotlight: SpotlightFragment? = null
        assertTrue(idleUntil(10) {
            spotlight = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SpotlightFragment>().firstOrNull()
            held
        })
        var changed = false
        (main.application as HqoApplication).component.buildingsPublicRepository().updateDefaultBuildingUuid("bldg-0003").subscribe { changed = true }
        assertTrue(idleUntil(5) { changed })
        spotlight!!.updateDefaultBuilding()
        idleUntil(2) { false }
        release.countDown()
        idleUntil(3) { false }
        // The new building has no spotlight categories.
        assertEquals(0, spotlight!!.categoryAdapter!!.itemCount)
    }
}
