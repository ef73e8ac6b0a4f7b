package com.brilatix.modules.email

import android.view.View
import android.widget.TextView
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.utils.extensions.getSerializable
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.idleUntil
import com.brilatix.modules.clickRow
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.email.view.GuestProcessDialog
import com.brilatix.modules.farms.list.FarmListActivity
import com.brilatix.modules.farms.view.FarmsDialogFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.password.view.PasswordFragment
import com.brilatix.modules.get
import com.brilatix.modules.shown
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.policies.view.PoliciesFragment
import com.brilatix.modules.sso.view.SsoSignInFragment
import com.brilatix.modules.webview.sso.view.SsoWebViewActivity
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Email sign-in start (fresh install → email screen): a registered address goes on to the password screen, a
 * malformed one is refused on the spot, an address of an unknown domain is offered the guest sign-up; the hidden
 * "!FARM" pattern opens the environment picker (farms dialog, then its farm list screen). With the SSO flag on, an
 * address of an SSO domain signs in through its provider's web sign-in; a first-time one then creates its account (names,
 * policies) and sends the device's messaging token.
 */
@RunWith(RobolectricTestRunner::class)
class EmailSignInTest {

    private lateinit var backend: TestBackend
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        backend = TestBackend()
        backend.setFlags("sso_feature" to true)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil(20) { activity.shown() is EmailFragment })
    }

    @After
    fun tearDown() = backend.close()

    private fun enter(text: String): EmailFragment = (activity.shown() as EmailFragment).apply {
        binding.inputField.setText(text)
        binding.next.performClick()
    }

    @Test
    fun registeredEmailGoesOnToPasswordScreen() {
        enter("alex@harbor.example")
        assertTrue(idleUntil(20) { activity.shown() is PasswordFragment })
    }

    @Test
    fun malformedEmailShowsErrorAndStays() {
        val email = enter("alex@")
        idleUntil(2) { false }
        assertEquals(View.VISIBLE, email.binding.errorText.visibility)
        assertTrue(activity.shown() is EmailFragment)
    }

    @Test
    fun unknownDomainIsOfferedGuestSignUp() {
        val email = enter("pat@elsewhere.example")
        var dialog: GuestProcessDialog? = null
        assertTrue(idleUntil(20) { dialog = email.childFragmentManager.findFragmentByTag("proceedDialog") as? GuestProcessDialog; dialog?.view != null })
        assertEquals("Continue as guest", dialog!!.requireView().findViewById<TextView>(R.id.proceed).text.toString())
    }

    @Test
    fun farmPatternOpensEnvironmentPickerAndItsFarmList() {
        val email = enter("!FARM")
        var dialog: FarmsDialogFragment? = null
        assertTrue(idleUntil(10) { dialog = email.parentFragmentManager.findFragmentByTag("FarmsDialogFragment") as? FarmsDialogFragment; dialog?.view != null })
        // The farm list's host can't be reached here: the presenter gets the list as that service answers it.
        dialog!!.presenter.handleFarmsResponse(Resource.success(listOf(FarmEntity("https://a.example", "Farm A"), FarmEntity("https://b.example", "Farm B"))))
        dialog!!.requireView().findViewById<View>(R.id.farms_selector).performClick()
        val listIntent = shadowOf(activity).nextStartedActivity
        assertEquals(FarmListActivity::class.java.name, listIntent!!.component!!.className)
        val list = Robolectric.buildActivity(FarmListActivity::class.java, listIntent).setup().get()
        assertTrue(list.findViewById<RecyclerView>(R.id.list).isShown)
        list.findViewById<RecyclerView>(R.id.list).clickRow(1)
        shadowOf(activity).receiveResult(listIntent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        assertEquals("Farm B", dialog!!.requireView().findViewById<TextView>(R.id.farms_selector).text.toString())
        assertEquals("https://b.example", dialog!!.requireView().findViewById<TextView>(R.id.farm_url_input).text.toString())
    }

    @Test
    fun aTypedFarmUrlOfNoListedFarmIsSelectedAsACustomUrl() {
        val email = enter("!FARM")
        var dialog: FarmsDialogFragment? = null
        assertTrue(idleUntil(10) { dialog = email.parentFragmentManager.findFragmentByTag("FarmsDialogFragment") as? FarmsDialogFragment; dialog?.view != null })
        dialog!!.presenter.handleFarmsResponse(Resource.success(listOf(FarmEntity("https://a.example", "Farm A"))))
        dialog!!.requireView().findViewById<TextView>(R.id.farm_url_input).text = "https://custom.example"
        dialog!!.requireView().findViewById<View>(R.id.select).performClick()
        assertEquals(FarmEntity("https://custom.example", FarmsDialogFragment.CUSTOM_URL_DESCRIPTION), backend.prefs.getSerializable<FarmEntity>("selected_farm"))
    }

    /** From the email screen's SSO screen through the provider's web sign-in back to the app. */
    private fun signInAtTheProvider(email: String) {
        enter(email)
        assertTrue(idleUntil(20) { activity.shown() is SsoSignInFragment })
        val content = (activity.shown() as SsoSignInFragment).binding.content
        assertTrue(idleUntil(20) { content.childCount == 1 })
        content.getChildAt(0).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SsoWebViewActivity::class.java.name, request.intent.component!!.className)
        val web = Robolectric.buildActivity(SsoWebViewActivity::class.java, request.intent).setup().get()
        val page = web.findViewById<WebView>(R.id.web_view_host)
        assertEquals("https://id.sso.example", shadowOf(page).lastLoadedUrl)
        // The provider ends its sign-in by sending the page to the app's redirect address.
        shadowOf(page).webViewClient.onPageStarted(page, "brilatix://sso?code=7f3a", null)
        assertTrue(web.isFinishing)
        shadowOf(activity).receiveResult(request.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)
    }

    @Test
    fun ssoDomainAddressSignsInThroughItsProviderToTheMainTabs() {
        signInAtTheProvider("kim@sso.example")
        assertTrue(idleUntil(30) { activity.shown() is MainFragment })
        assertEquals("kim@sso.example", JSONObject(backend.get("api/users/current")).getString("email"))
    }

    @Test
    fun aFirstTimeSsoDomainAddressSignsUpThroughItsProviderAndSendsItsDeviceToken() {
        signInAtTheProvider("lee.chan@sso.example")
        assertTrue(idleUntil(30) { activity.shown() is CreateAccountFragment })
        (activity.shown() as CreateAccountFragment).binding.apply {
            assertEquals("Step 1 of 3", stepInfo.text.toString())
            firstNameInput.setText("Lee"); lastNameInput.setText("Chan"); next.performClick()
        }
        assertTrue(idleUntil(10) { activity.shown() is PoliciesFragment })
        (activity.shown() as PoliciesFragment).binding.apply {
            assertTrue(idleUntil(10) { stepInfo.text.toString() == "Step 2 of 3" })
            assertFalse(next.isEnabled)
            termsConditionsPrivacyPolicyCheckbox.isChecked = true
            assertTrue(next.isEnabled)
            next.performClick()
        }
        assertTrue(idleUntil(20) { activity.shown() is CongratsFragment })
        assertEquals("Congratulations!", (activity.shown() as CongratsFragment).binding.title.text.toString())
        val user = JSONObject(backend.get("api/users/current")).getString("uuid")
        val token = FirebaseMessaging.getInstance().token.result!!
        assertTrue(backend.server.read("device_tokens").toString().let { user in it && token in it })
        shadowOf(activity).clearNextStartedActivities()
        (activity.shown() as CongratsFragment).binding.next.apply { assertEquals("Let's go", text.toString()); performClick() }
        val go = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, go.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, go).setup().get()
        assertTrue(idleUntil(30) { main.shown() is MainFragment })
    }
}
