package com.brilatix

import android.database.sqlite.SQLiteDatabase
import androidx.fragment.app.Fragment
import com.braze.Braze
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.splash.view.SplashFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start path through the app's own classes: the launcher activity, built through the Application class and its
 * Dagger graph, opens the splash screen, which sends a fresh install to the sign-in email screen and a signed-in user
 * to the main screen with its bottom tabs, handing the user on to the services; a token that an older version of the
 * app left in its key-value store is taken over at the first start.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
    }

    @After
    fun tearDown() = backend.close()

    private fun MainActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragments_container)

    @Test
    fun freshInstallGoesFromSplashToEmailScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.shown() is SplashFragment)
        assertTrue(idleUntil(20) { activity.shown() is EmailFragment })
    }

    @Test
    fun signedInUserReachesMainScreenWithTabs() {
        backend.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil(30) { activity.shown() is MainFragment })
        val tabs = activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_nav_view)
        assertTrue(idleUntil(10) { tabs.menu.size() > 1 })
        // The splash's set-up for the signed-in user handed Alex on to the services.
        val user = Braze.getInstance(activity).currentUser
        assertEquals(listOf("user-0001", "Alex", "Rivera"), listOf(user?.userId, user?.getAttribute("first_name"), user?.getAttribute("last_name")))
    }

    @Test
    fun tokenOfTheOldAppVersionIsTakenOverAtFirstStart() {
        val token = backend.signIn()
        backend.prefs.edit().remove("AUTH_TOKEN").commit()
        val oldStore = backend.context.getDatabasePath("RKStorage").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(oldStore, null).use {
            it.execSQL("CREATE TABLE catalystLocalStorage (key TEXT PRIMARY KEY, value TEXT)")
            it.execSQL("INSERT INTO catalystLocalStorage VALUES (?, ?)", arrayOf("@Token", token))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil(30) { activity.shown() is MainFragment })
    }
}
