package com.brilatix.mobileaccess

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.CardState
import com.brilatix.mobileaccess.modules.MobileAccessActivity
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog
import com.brilatix.mobileaccess.modules.invitationcode.view.InvitationCodeFragment
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment
import com.brilatix.mobileaccess.modules.swiftconnect.view.SwiftConnectLandActivity
import com.brilatix.mobileaccess.utils.LanguageConstantsKt.MOBILE_ACCESS_SCREEN_NO_READERS
import com.brilatix.modules.clickRow
import com.brilatix.modules.liesApartFrom
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.profile.view.ProfileActivity
import com.brilatix.modules.shownTexts
import com.norvevik.mobileaccesscore.OpenpathForegroundService
import com.norvevik.mobileaccesscore.OpenpathItem
import com.norvevik.mobileaccesscore.OpenpathMobileAccessCore
import com.norvevik.mobileaccesscore.OpenpathRequestResponse
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.ble.OrigoReader
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Vendor card screen (MobileAccessParentFragment in MobileAccessActivity, HID chosen by default): onboarding from the
 * access-control state and its switch/help tabs, activation with an invitation code from the server's device setup,
 * a tap on the HID card that opens the reader in range, the invitation code dialog, request access; Openpath and STID
 * activation through their controllers, a tap on an Openpath card (unlock), the Openpath user unprovisioned at sign-out
 * and its log mailed from the card's contact-us button; and the SwiftConnect landing page.
 */
@RunWith(RobolectricTestRunner::class)
class MobileAccessScreenTest {

    private lateinit var backend: TestBackend
    private lateinit var token: String

    @Before
    fun setUp() {
        backend = TestBackend()
        token = backend.signIn()
        shadowOf(backend.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(backend.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    @After
    fun tearDown() = backend.close()

    private fun MobileAccessParentFragment.child(): Fragment? = childFragmentManager.fragments.lastOrNull()

    /** The signed-in start (which stores the user's buildings), then the module as MainRouter opens it. */
    private fun openCardScreen(vendor: MacImplementation? = null): Pair<MobileAccessActivity, MobileAccessParentFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil(30) { main.supportFragmentManager.fragments.any { it is MainFragment } })
        // The building's metadata names the vendor ("local" in the data file: HID); another vendor is chosen here.
        vendor?.let { backend.prefs.edit().putString("macImplementation", it.implementation).commit() }
        val activity = Robolectric.buildActivity(MobileAccessActivity::class.java).setup().get()
        val parent = activity.supportFragmentManager.fragments.first() as MobileAccessParentFragment
        assertTrue(idleUntil(10) { parent.child() != null })
        return activity to parent
    }

    /** The Openpath card screen, the core bound to its foreground service (the system's part of bindService). */
    private fun openOpenpathCardScreen(): Triple<MobileAccessActivity, MobileAccessParentFragment, OpenpathForegroundService> {
        val service = Robolectric.buildService(OpenpathForegroundService::class.java).create().get()
        shadowOf(backend.context as Application).setComponentNameAndServiceForBindService(
            ComponentName(backend.context, OpenpathForegroundService::class.java), service.onBind(null))
        val (activity, parent) = openCardScreen(MacImplementation.OPENPATH)
        return Triple(activity, parent, service)
    }

    @Test
    fun onboardingTabsThenActivateCardShowsTheIssuedCard() {
        val (activity, parent) = openCardScreen()
        assertTrue(parent.child() is MobileAccessSwitchFragment)
        val switch = parent.child() as MobileAccessSwitchFragment
        val next = switch.requireView().findViewById<TextView>(R.id.next)
        assertEquals("Next", next.text)
        next.performClick(); next.performClick()
        val pager = switch.requireView().findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(2, pager.currentItem)
        val activate = activity.findViewById<View>(R.id.activate_card)
        assertTrue(idleUntil(5) { activate.visibility == View.VISIBLE && next.visibility != View.VISIBLE })

        activate.performClick()

        assertTrue(idleUntil(10) { (parent.child() as? CardFragment)?.cardState == CardState.READY })
        assertTrue((parent.child() as CardFragment).cards.all { it.cardNumber.isNotEmpty() })
    }

    @Test
    fun theOnboardingOnItsLastPageIsShownAgainWhenTheScreenIsRecreated() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil(30) { main.supportFragmentManager.fragments.any { it is MainFragment } })
        val controller = Robolectric.buildActivity(MobileAccessActivity::class.java).setup()
        fun switch() = (controller.get().supportFragmentManager.fragments.first() as MobileAccessParentFragment).child() as? MobileAccessSwitchFragment
        assertTrue(idleUntil(10) { switch()?.view != null })
        val next = switch()!!.requireView().findViewById<TextView>(R.id.next)
        next.performClick(); next.performClick()
        assertTrue(idleUntil(5) { "Having trouble?" in controller.get().shownTexts() })
        // As on a rotation: the pages shown are made again by the framework (the pager then starts over).
        controller.recreate()
        assertTrue(idleUntil(10) { "Unlock doors with your phone" in controller.get().shownTexts() })
    }

    @Test
    fun aTapOnTheHidCardOpensTheReaderInRange() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val (activity, parent) = openCardScreen()
        activity.findViewById<View>(R.id.activate_card).performClick()
        assertTrue(idleUntil(10) { (parent.child() as? CardFragment)?.cardState == CardState.READY })
        val card = parent.child() as CardFragment

        // The SDK's scan sees a reader advertising; the card screen's own trigger joins the scan once it has read the
        // card status (ACTIVE since the device's setup completed on the server).
        val scan = OrigoMobileKeysApi.getInstance().origiReaderConnectionController.scanConfiguration.rootOpeningTrigger
        idleUntil(3) { scan.readerSeen(OrigoReader("lobby-door", -45)); false }
        card.binding.cardList.clickRow(0)

        assertTrue(idleUntil(5) { card.cardState == CardState.DONE })
    }

    @Test
    fun theCardScreenShowsItsCardActionTextsApartAndHidesTheGenerateTexts() {
        val (activity, parent) = openCardScreen()
        activity.findViewById<View>(R.id.activate_card).performClick()
        assertTrue(idleUntil(10) { (parent.child() as? CardFragment)?.cardState == CardState.READY })
        val card = (parent.child() as CardFragment).binding

        assertTrue(idleUntil(5) { card.cardActionTitle.liesApartFrom(card.cardActionDescription) })
        assertTrue(card.cardActionDescription.liesApartFrom(card.contactUsButton))
        assertFalse(card.generateCardTitle.isShown) // its group is hidden while the card is not being generated
    }

    @Test
    fun invitationCodeDialogAddsTheCodesCard() {
        val (activity, parent) = openCardScreen()
        // The sheet as parent.showInvitationCodeScreen() adds it, here laid out in the screen (Robolectric's activity
        // context has no display for the sheet's full-height listener).
        val dialog = InvitationCodeFragment.newInstance(0).apply { showsDialog = false }
        parent.childFragmentManager.beginTransaction().add(R.id.child_container, dialog, "InvitationCodeFragment").commitNow()
        assertTrue(idleUntil(5) { dialog.requireView().findViewById<TextView>(R.id.dialog_title).text.toString() == "Enter invitation code" })
        dialog.requireView().findViewById<EditText>(R.id.code_field).setText("QX7RT2LMAB34CD56")

        dialog.requireView().findViewById<View>(R.id.submit_action_button).performClick()

        assertTrue(idleUntil(10) { (parent.child() as? CardFragment)?.cards?.any { it.cardNumber == "QX7R-T2LM-AB34-CD56" } == true })
    }

    @Test
    fun requestAccessRecordsTheRequestOnTheServerAndTheSheetSaysSo() {
        val (activity, parent) = openCardScreen()
        parent.showRequestAccessScreen()
        assertTrue(idleUntil(5) { parent.child() is RequestAccessFragment })

        activity.findViewById<View>(R.id.request_access).performClick()

        val sheets = parent.child()!!.childFragmentManager
        assertTrue(idleUntil(10) { sheets.findFragmentByTag("ConfirmationBottomSheetDialog")?.view != null })
        val state = OkHttpClient().newCall(Request.Builder()
            .url(backend.server.baseUrl() + "api/buildings/bldg-0001/users/current/acs-state")
            .header("Authorization", "bearer $token").build()).execute().use { JSONObject(it.body!!.string()) }
        assertEquals("REQUESTED", state.getJSONObject("data").getString("state"))
        val sheet = sheets.findFragmentByTag("ConfirmationBottomSheetDialog")!!.requireView()
        assertEquals("Access request sent", sheet.findViewById<TextView>(R.id.dialog_title).text.toString())

        sheet.findViewById<View>(R.id.confirm_action_button).performClick()

        assertTrue(idleUntil(5) { sheets.findFragmentByTag("ConfirmationBottomSheetDialog") == null })
    }

    @Test
    fun activateWithBluetoothOffAsksToTurnItOnAndCanBeTappedAgain() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        val (activity, parent) = openCardScreen()
        val activate = activity.findViewById<View>(R.id.activate_card)

        activate.performClick()

        assertTrue(idleUntil(5) { ShadowDialog.getLatestDialog()?.isShowing == true })
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertEquals("Bluetooth is off. Turn it on to use mobile access.", message.toString())
        assertTrue(activate.isEnabled)
        assertTrue(parent.child() is MobileAccessSwitchFragment)
    }

    @Test
    fun swiftConnectLandingShowsItsTexts() {
        val activity = Robolectric.buildActivity(SwiftConnectLandActivity::class.java).setup().get()
        idleUntil(2) { false }
        assertEquals("This device is not supported", activity.findViewById<TextView>(R.id.errTitle).text.toString())
    }

    @Test
    fun openpathActivationProvisionsThroughTheCoreAndSyncs() {
        val (_, parent, service) = openOpenpathCardScreen()
        assertTrue((parent.child() as CardFragment).cards.isEmpty())

        // The device setup's invitation code goes to the core's provisioning, which has no cloud here: the device is
        // marked set up, the failed provisioning leaves the onboarding unfinished, the sync that follows finds no
        // credential.
        parent.onActivateCardClick()

        assertTrue(idleUntil(10) { backend.server.read("users/uuid=user-0001/acs_state")?.asString == "ACTIVE" })
        idleUntil(2) { false }
        assertFalse(backend.prefs.getBoolean("isOpenpathOnboardingCompleted", false))
        assertTrue((parent.child() as CardFragment).cards.isEmpty())

        // The core then reports an entry in range: the card screen lists it.
        service.eventHandler.onItemsUpdated(arrayListOf(OpenpathItem(7, "Front door", "entry", true)))
        assertTrue(idleUntil(5) { (parent.child() as CardFragment).cards.map { it.cardNumber } == listOf("Front door") })
    }

    @Test
    fun aTapOnTheOpenpathCardAsksTheCoreToUnlockAndShowsItFailed() {
        val (_, parent, service) = openOpenpathCardScreen()
        val card = parent.child() as CardFragment
        service.eventHandler.onItemsUpdated(arrayListOf(OpenpathItem(7, "Front door", "entry", true)))
        assertTrue(idleUntil(5) { card.cards.map { it.cardNumber } == listOf("Front door") })
        val answers = mutableListOf<OpenpathRequestResponse>()
        val screen = service.eventHandler
        service.eventHandler = object : OpenpathMobileAccessCore.OpenpathEventHandler by screen {
            override fun onUnlockResponse(response: OpenpathRequestResponse?) { answers += response!!; screen.onUnlockResponse(response) }
        }

        card.binding.cardList.clickRow(0)

        // No reader or cloud answers the core: its error response for the entry comes back, the screen says to move
        // closer, and the card stays ready (a success would mark it done).
        assertEquals(listOf(7 to -1), answers.map { it.itemId to it.intCode })
        assertTrue(idleUntil(3) { ShadowToast.getTextOfLatestToast() != null })
        assertEquals(card.localizedStrings!![MOBILE_ACCESS_SCREEN_NO_READERS], ShadowToast.getTextOfLatestToast())
        assertFalse(idleUntil(3) { card.cardState == CardState.DONE })
        assertEquals(CardState.READY, card.cards.single().state)
    }

    @Test
    fun signingOutUnprovisionsTheOpenpathUser() {
        // The vendor's cloud provisioned this device for a user earlier (the stand-in can't provision).
        val sdkPrefs = backend.context.getSharedPreferences(OpenpathForegroundService.prefsName, 0)
        sdkPrefs.edit().putString("user-key", "user-42").commit()
        openOpenpathCardScreen()
        assertEquals("user-42", OpenpathMobileAccessCore.getInstance().userOpal)

        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        profile.findViewById<View>(com.brilatix.R.id.logout).performClick()

        assertTrue(idleUntil(10) { shadowOf(profile).peekNextStartedActivity() != null })
        assertNull(OpenpathMobileAccessCore.getInstance().userOpal)
        assertFalse(sdkPrefs.contains("user-key"))
        assertFalse(backend.prefs.getBoolean("isOpenpathOnboardingCompleted", true))
    }

    @Test
    fun contactUsOnTheOpenpathCardMailsTheCoresLog() {
        shadowOf(backend.context as Application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // Stored by the home screen's mobile access tile before it opens the module.
        backend.prefs.edit().putString("MOBILE_ACCESS_APPLICATION_ID", "YOUR_MOBILE_ACCESS_APPLICATION_ID").commit()
        val (activity, parent, _) = openOpenpathCardScreen()
        parent.onActivateCardClick() // the core logs that it can't provision
        assertTrue(idleUntil(10) { backend.server.read("users/uuid=user-0001/acs_state")?.asString == "ACTIVE" })
        idleUntil(2) { false }
        val card = parent.child() as CardFragment

        card.binding.contactUsButton.performClick()

        assertTrue(idleUntil(3) { shadowOf(activity).peekNextStartedActivity() != null }) // after the storage permission
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("support@norvevik.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        val log = activity.contentResolver.openInputStream(mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.reader().readText()
        assertTrue(log, "provisioning service not available" in log)
    }

    @Test
    fun stidOnboardingThenActivationListsTheReaderKitsCards() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val (activity, parent) = openCardScreen(MacImplementation.STID)
        assertTrue(parent.child() is MobileAccessSwitchFragment)

        activity.findViewById<View>(R.id.activate_card).performClick()

        // The kit stand-in holds no card, so the card screen opens with an empty list.
        assertTrue(idleUntil(10) { (parent.child() as? CardFragment)?.cards?.isEmpty() == true })
    }

    /**
     * The invitation sheet as the card screen's add-code button shows it, laid out in the screen as above; in a view
     * of its own, so that the card screen that the submit brings does not take its place.
     */
    private fun openInvitationSheet(parent: MobileAccessParentFragment, code: String): InvitationCodeFragment {
        val sheet = InvitationCodeFragment.newInstance(0).apply { showsDialog = false }
        parent.childFragmentManager.beginTransaction().add(R.id.swipe_refresh_layout, sheet, "InvitationCodeFragment").commitNow()
        sheet.requireView().findViewById<EditText>(R.id.code_field).setText(code)
        sheet.requireView().findViewById<View>(R.id.submit_action_button).performClick()
        return sheet
    }

    @Test
    fun anAcceptedInvitationCodeShowsTheCredentialAddedDialogWhoseClosingIsStored() {
        val (_, parent) = openCardScreen()
        val sheet = openInvitationSheet(parent, "QX7RT2LMAB34CD57")

        var added: CredentialAddedDialog? = null
        assertTrue(idleUntil(10) {
            added = sheet.childFragmentManager.findFragmentByTag("CredentialAddedDialog") as? CredentialAddedDialog
            added?.view != null
        })
        val setting = backend.prefs.getString("Building", "") + "_INVITATION_CODE_ADDED"
        assertFalse(backend.prefs.getBoolean(setting, false))
        assertTrue(idleUntil(5) { added!!.binding.closeIcon.liesApartFrom(added!!.binding.dialogTitle) }) // the close icon has an image
        added!!.binding.okayActionButton.performClick()
        assertTrue(idleUntil(5) { backend.prefs.getBoolean(setting, false) })
    }

    @Test
    fun aShortInvitationCodeShowsTheViewsErrorAndIsNotSubmitted() {
        val (_, parent) = openCardScreen()
        val sheet = openInvitationSheet(parent, "ZZ9")

        assertFalse(sheet.requireView().findViewById<View>(R.id.code_input).isEnabled) // the view's error disables it
        assertTrue(sheet.requireView().findViewById<TextView>(R.id.error_text).text.isNotBlank())
        assertFalse(idleUntil(5) { (parent.child() as? CardFragment)?.cards?.any { it.cardNumber == "ZZ9" } == true })
        assertTrue(OrigoMobileKeysApi.getInstance().mobileKeys.listMobileKeys().none { it.cardNumber == "ZZ9" })
    }
}
