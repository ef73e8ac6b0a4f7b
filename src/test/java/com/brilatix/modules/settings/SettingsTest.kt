package com.brilatix.modules.settings

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.modules.clickRow
import com.brilatix.modules.languagepicker.view.LanguagesActivity
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment
import com.brilatix.modules.settings.view.SettingsActivity
import com.brilatix.modules.settings.view.SettingsFragment
import com.brilatix.modules.shown
import com.brilatix.modules.startSignedIn
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings: language, terms, open-source licences (and a licence's page), update password (changed on the server, with its result dialog), deleting the account (a mail to support), and signing out. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    private fun open(): SettingsActivity {
        backend.signIn()
        return Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
    }

    private fun SettingsActivity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun rowsOpenTheirScreens() {
        val activity = open()
        val started = shadowOf(activity)
        activity.click(R.id.settings_select_language)
        assertEquals(LanguagesActivity::class.java.name, started.nextStartedActivity.component!!.className)
        activity.click(R.id.settings_terms_of_service)
        assertTrue(idleUntil(10) { started.peekNextStartedActivity() != null })
        val terms = started.nextStartedActivity
        assertEquals(CombinedWebViewActivity::class.java.name, terms.component!!.className)
        assertTrue(terms.extras.toString(), terms.extras!!.toString().contains("terms-of-service"))

        activity.click(R.id.settings_update_password)
        assertTrue(idleUntil(10) { activity.shown() is UpdatePasswordFragment })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil(10) { activity.shown() is SettingsFragment })
        activity.click(R.id.settings_open_source)
        assertTrue(idleUntil(10) { activity.shown() is OpenSourceLicensesFragment })
        val licences = activity.findViewById<RecyclerView>(R.id.open_source_licenses_list)
        assertTrue(idleUntil(10) { (licences.adapter?.itemCount ?: 0) > 0 })
        licences.clickRow(0)
        assertEquals(CombinedWebViewActivity::class.java.name, started.nextStartedActivity.component!!.className)
    }

    @Test
    fun updatePasswordChangesItOnTheServerAndShowsTheResult() {
        backend.startSignedIn() // the start stores the user, whose id the change names
        val activity = open()
        activity.click(R.id.settings_update_password)
        assertTrue(idleUntil(10) { activity.shown() is UpdatePasswordFragment })
        (activity.shown() as UpdatePasswordFragment).binding.apply {
            inputField.setText("harbor-pass-1")
            inputFieldNew.setText("Harbor-pass-9")
            inputFieldRepeat.setText("Harbor-pass-9")
            next.performClick()
        }
        assertTrue(idleUntil(10) {
            activity.supportFragmentManager.findFragmentByTag(UpdatePasswordResultDialogFragment::class.java.simpleName) != null
        })
        backend.signIn(password = "Harbor-pass-9")
    }

    @Test
    fun logoutEndsTheSessionAndReturnsToSignIn() {
        val activity = open()
        activity.click(R.id.settings_logout)
        assertTrue(idleUntil(10) { shadowOf(activity).peekNextStartedActivity() != null })
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(backend.prefs.getString("AUTH_TOKEN", null))
    }

    @Test
    fun deleteAccountWritesToSupport() {
        val activity = open()
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.example"; name = "Compose" } })
        activity.click(R.id.settings_delete_account)
        assertTrue(idleUntil(10) { shadowOf(activity).peekNextStartedActivity() != null })
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("appsupport@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertEquals(activity.findViewById<TextView>(R.id.settings_delete_account).text.toString(), mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
