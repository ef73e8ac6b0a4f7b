package com.brilatix

import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import com.brilatix.apiserver.ApiServer
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.splash.view.SplashFragment
import java.nio.file.Path
import java.time.Duration
import org.junit.After
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start path through the app's own classes: the launcher activity, built through the Application class and its
 * Dagger graph, opens the splash screen, which sends a fresh install to the sign-in email screen and a signed-in user
 * to the main screen with its bottom tabs.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer(Path.of("../stubs/server/data.json")).start(0)
        val context: Context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.getString(R.string.hqo_secret_pref), Context.MODE_PRIVATE).edit()
            .putString("selected_farm", "{\"url\":\"" + server.baseUrl() + "\"}").commit()
    }

    @After
    fun tearDown() = server.stop()

    private fun MainActivity.shown(): Fragment? = supportFragmentManager.fragments.lastOrNull()

    private fun idleUntil(seconds: Long, done: () -> Boolean): Boolean {
        val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return done()
    }

    @Test
    fun freshInstallGoesFromSplashToEmailScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.shown() is SplashFragment)
        assertTrue(idleUntil(20) { activity.shown() is EmailFragment })
    }

    @Test
    fun signedInUserReachesMainScreenWithTabs() {
        val login = Request.Builder().url(server.baseUrl() + "api/auth/login")
            .post("{\"email\":\"alex@harbor.example\",\"password\":\"harbor-pass-1\"}".toRequestBody("application/json".toMediaType()))
            .build()
        val token = OkHttpClient().newCall(login).execute().use { JSONObject(it.body!!.string()).getString("token") }
        val context: Context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.getString(R.string.hqo_secret_pref), Context.MODE_PRIVATE).edit()
            .putString("AUTH_TOKEN", token).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil(30) { activity.shown() is MainFragment })
        val tabs = activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_nav_view)
        assertTrue(idleUntil(10) { tabs.menu.size() > 1 })
    }
}
