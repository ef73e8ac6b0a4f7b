package com.brilatix.modules.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.get
import com.brilatix.modules.request
import com.brilatix.modules.layOut
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.payment.view.PaymentsActivity
import com.brilatix.modules.preferences.view.PreferencesFragment
import com.brilatix.modules.profile.view.ProfileActivity
import com.brilatix.modules.shown
import com.brilatix.modules.startSignedIn
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Profile: the signed-in user's details, a new photo from the gallery, the forum preferences, payments, and signing out. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val backend = TestBackend()
    private lateinit var activity: ProfileActivity

    @Before
    fun setUp() {
        backend.startSignedIn()
        activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertTrue(idleUntil(20) { activity.findViewById<TextView>(R.id.name).text.toString() == "Alex Rivera" })
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun galleryPhotoBecomesTheAvatar() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        activity.findViewById<View>(R.id.change_picture).performClick()
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        chooser.listView.performItemClick(null, 1, 1) // gallery
        val pick = shadowOf(activity).nextStartedActivityForResult
        val photo = File(activity.cacheDir, "me.jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertTrue(idleUntil(15) { backend.get("api/users/current").contains("uploads/") })
    }

    @Test
    fun withTheCardsDeletedElsewhereTheProfileOffersToAddOne() {
        val card = activity.findViewById<View>(R.id.payment).findViewById<TextView>(R.id.description)
        assertTrue(idleUntil(10) { card.text.endsWith("4242") })
        for (id in 1..2) {
            backend.request("api/users/current/payment-methods/$id", "DELETE")
        }
        val again = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val shown = again.findViewById<View>(R.id.payment).findViewById<TextView>(R.id.description)
        assertTrue(shown.text.toString(), idleUntil(10) { shown.text.toString() == "Add card" })
    }

    @Test
    fun rowsOpenPreferencesAndPaymentsAndLogoutSignsOut() {
        val card = activity.findViewById<View>(R.id.payment).findViewById<TextView>(R.id.description)
        idleUntil(10) { card.text.endsWith("4242") }
        assertEquals("Default: Card ending in 4242", card.text.toString())
        activity.findViewById<View>(R.id.community_forum).performClick()
        assertTrue(idleUntil(10) { activity.shown() is PreferencesFragment })
        val rows = activity.findViewById<RecyclerView>(R.id.list)
        assertTrue(idleUntil(10) { rows.adapter?.itemCount == 2 })
        rows.layOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<Switch>(R.id.selector).isChecked = true
        assertTrue(idleUntil(10) { backend.get("api/community-forum/v1/my-profile").contains("\"is_name_hidden\":true") })
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.payment).performClick()
        assertEquals(PaymentsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // What the sign-in, the SSO and code screens and the mini-app bridge keep for this user
        val userKeys = listOf("AUTH_TOKEN", "anonymous_id", "webStorage_cart", "is_user_authorized_via_sso", "verifiedCode")
        backend.prefs.edit().putString(userKeys[1], "a-1").putString(userKeys[2], "{}").putBoolean(userKeys[3], false)
            .putBoolean(userKeys[4], true).commit()
        activity.findViewById<View>(R.id.logout).performClick()
        assertTrue(idleUntil(10) { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(idleUntil(5) { backend.prefs.all.keys.none { it in userKeys } })
    }
}
