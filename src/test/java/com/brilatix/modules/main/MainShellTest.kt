package com.brilatix.modules.main

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.startSignedIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The shell: a deep link that reaches the running main screen (a new intent, resolved by the link SDK) opens the
 * screen that it names; the drawer shows the user's company and shares the referral link.
 */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun deepLinkToDiscoverSelectsItsTab() {
        backend.signIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(idleUntil(30) { activity.supportFragmentManager.findFragmentById(R.id.fragments_container) is MainFragment })
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        assertTrue(idleUntil(10) { tabs.menu.findItem(R.id.bottom_nav_discover) != null })

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/open?screen=Discover")))
        assertTrue(idleUntil(10) { tabs.selectedItemId == R.id.bottom_nav_discover })
    }

    @Test
    fun drawerHeaderShowsTheUsersCompany() {
        val activity = backend.startSignedIn("sam@harbor.example", "harbor-pass-2")
        assertTrue(idleUntil(40) { activity.findViewById<TextView>(R.id.drawer_header_description)?.text.toString() == "Northwind Analytics" })
    }

    @Test
    fun shareLinkSharesTheMessageAndTheUsersLinkOnce() {
        val activity = backend.startSignedIn()
        activity.findViewById<TextView>(R.id.drawer_share_link_button).performClick()
        assertTrue(idleUntil(10) { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER })
        val text = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Check out the") && text.contains("user-0001"))
        assertEquals(1, backend.server.read("analytics")!!.asJsonArray.count { it.asJsonObject["event_type"].asString == "Share Link Button Clicked" })
    }
}
