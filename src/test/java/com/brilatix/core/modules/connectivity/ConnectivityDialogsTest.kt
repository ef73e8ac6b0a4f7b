package com.brilatix.core.modules.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brilatix.TestBackend
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.core.modules.connectivity.warning.view.ConnectivityWarningDialogFragment
import com.brilatix.livesafe.modules.LivesafeActivity
import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Connectivity dialogs: a screen that loses its network shows the connectivity warning, closed by its button; the
 * no-connection dialog that routers show runs its retry callback.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectivityDialogsTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
    }

    @After
    fun tearDown() = backend.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun View.text(name: String) =
        findViewById<TextView>(resources.getIdentifier(name, "id", context.packageName))

    @Test
    fun lostNetworkShowsTheWarningUntilOk() {
        val activity = Robolectric.buildActivity(LivesafeActivity::class.java).setup().get()
        activity.navigateToFragment(LivesafeParentFragment.newInstance("Safety"), emptyMap(), false)
        idle()
        val manager = backend.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork!!
        shadowOf(manager).setActiveNetworkInfo(null)
        shadowOf(manager).networkCallbacks.toList().forEach { it.onLost(network) }
        idle()

        val warning = activity.supportFragmentManager.findFragmentByTag("ConnectivityWarningDialogFragment") as ConnectivityWarningDialogFragment
        val view = warning.requireView()
        assertEquals("No internet connection", view.text("connectivity_warning_dialog_message").text.toString())
        view.text("connectivity_warning_dialog_button").performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("ConnectivityWarningDialogFragment"))
    }

    @Test
    fun noConnectionDialogRetries() {
        val activity = Robolectric.buildActivity(LivesafeActivity::class.java).setup().get()
        var retried = 0
        NoConnectionDialogFragment.show(activity.supportFragmentManager, null) { retried++ }
        idle()
        val view = NoConnectionDialogFragment.findInFragmentManager(activity.supportFragmentManager)!!.requireView()
        view.text("dialog_retry_button").performClick()
        assertEquals(1, retried)
        assertTrue(view.findViewById<View>(view.resources.getIdentifier("dialog_full_screen_progress", "id",
            activity.packageName)).visibility == View.VISIBLE)
    }
}
