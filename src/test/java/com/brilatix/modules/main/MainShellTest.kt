package com.brilatix.modules.main

import android.content.Intent
import android.net.Uri
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The shell: a deep link that reaches the running main screen (a new intent, resolved by the link SDK) opens the
 * screen that it names.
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
}
