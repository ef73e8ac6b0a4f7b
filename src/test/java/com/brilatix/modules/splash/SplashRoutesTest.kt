package com.brilatix.modules.splash

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import com.brilatix.modules.shownTexts
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash's blocking routes: maintenance mode (with the building's utility buttons) and the update blocker. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutesTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
    }

    @After
    fun tearDown() = backend.close()

    private fun MainActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragments_container)

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Signs in with the maintenance flag on and waits for the maintenance screen's three utility buttons. */
    private fun startInMaintenance(): MainActivity {
        backend.setFlags("MAINTENANCE_MODE" to true)
        backend.signIn()
        val activity = start()
        assertTrue(idleUntil(30) { activity.shown() is MaintenanceFragment })
        assertTrue(idleUntil(20) { activity.findViewById<RecyclerView>(R.id.top_modules_list).adapter?.itemCount == 3 })
        return activity
    }

    @Test
    fun maintenanceFlagOpensMaintenanceWithTheBuildingsUtilityButtons() {
        val activity = startInMaintenance()
        assertTrue(idleUntil(10) { "Community" in activity.shownTexts() })
    }

    @Test
    fun maintenanceListComesBackWhenItsViewIsRebuilt() {
        val activity = startInMaintenance()
        // The view goes and comes back while the fragment (and its list's adapter) stays.
        val maintenance = activity.shown()!!
        activity.supportFragmentManager.beginTransaction().detach(maintenance).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(maintenance).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.top_modules_list)
        assertTrue(idleUntil(20) { list.adapter?.itemCount == 3 })
    }

    @Test
    fun updateBlockerStoreButtonOpensTheStoreLink() {
        backend.setFlags("UPDATE-BLOCKER" to true)
        val activity = start()
        assertTrue(idleUntil(30) { activity.shown() is UpdateBlockerFragment })
        val button = activity.findViewById<View>(R.id.market_button)
        assertTrue(idleUntil(20) { button.hasOnClickListeners() })
        assertTrue(idleUntil(5) { button.isShown && button.width > 0 && button.height > 0 })
        button.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.example/store/apps/details?id=com.state75.app", intent.dataString)
    }
}
