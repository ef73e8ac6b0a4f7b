package com.brilatix.mobileaccess.modules.dallanex

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACTIVITY_RECOGNITION
import android.Manifest.permission.READ_PHONE_STATE
import android.app.AlarmManager
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment
import com.brilatix.modules.clickRow
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.shownTexts
import com.dallanex.kastlesdk.services.network.KSVolleyWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Dallanex register and PIN (DallanexModuleActivity → DallanexRegisterFragment → DallanexSdk → Volley, its hosts
 * pointed at the server stand-in): the user's e-mail is validated, the PIN screen follows, the right PIN registers
 * the user and opens the reader card screen (then the time-change receiver schedules the user's alarms), a wrong one
 * shows the server's refusal. The card screen's refresh fetches the readers (KSRefreshReadersAPI, with the non-BLE
 * readers, into the reader database), then lists the remote ones (KSFetchRemoteReaders); a tap on one unlatches it
 * through the server (KSRemoteUnlockApi).
 */
@RunWith(RobolectricTestRunner::class)
class DallanexScreenTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
        backend.signIn()
        backend.prefs.edit().putString("USER_EMAIL_INFO", "alex@harbor.example").commit()
        KSVolleyWrapper.sApiBaseUrl = backend.server.baseUrl().trimEnd('/')
    }

    @After
    fun tearDown() {
        KSVolleyWrapper.sApiBaseUrl = null
        backend.close()
    }

    private fun DallanexRegisterFragment.child(): Fragment? = childFragmentManager.fragments.lastOrNull()

    private fun openPinScreen(): Pair<DallanexRegisterFragment, DallanexPinFragment> {
        // The signed-in start first (it stores the user's buildings), as before HomeRouter opens the module.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil(30) { main.supportFragmentManager.fragments.any { it is MainFragment } })
        backend.prefs.edit().putString("USER_EMAIL_INFO", "alex@harbor.example").commit()
        val activity = Robolectric.buildActivity(DallanexModuleActivity::class.java).setup().get()
        val register = activity.supportFragmentManager.fragments.first() as DallanexRegisterFragment
        val registerView = activity.findViewById<View>(R.id.register_view)
        assertTrue(idleUntil(10) { registerView.visibility == View.VISIBLE })
        activity.findViewById<View>(R.id.submit).performClick()
        assertTrue(idleUntil(10) { (register.child() as? DallanexPinFragment)?.view != null })
        return register to register.child() as DallanexPinFragment
    }

    private fun DallanexPinFragment.enter(pin: String) {
        val cells = requireView().findViewById<ViewGroup>(R.id.code_view)
        pin.forEachIndexed { i, c -> (cells.getChildAt(i) as EditText).setText(c.toString()) }
        requireView().findViewById<View>(R.id.next).performClick()
    }

    @Test
    fun registerWithTheMailedPinOpensTheReaderCards() {
        val (register, pin) = openPinScreen()
        pin.enter("2468")
        assertTrue(idleUntil(10) { register.child() is DallanexCardFragment })
        assertTrue(backend.prefs.getBoolean("alex@harbor.example_DallanexOnboardingCompleted", false))

        // A clock change (KSTimeChangeReceiver, from the manifest) schedules the registered user's morning alarms.
        backend.context.sendBroadcast(Intent(Intent.ACTION_TIME_CHANGED))
        val alarms = shadowOf(backend.context.getSystemService(AlarmManager::class.java))
        assertTrue(idleUntil(5) { alarms.scheduledAlarms.isNotEmpty() })
    }

    @Test
    fun aWrongPinShowsTheServersRefusal() {
        val (register, pin) = openPinScreen()
        pin.enter("1111")
        val error = pin.requireView().findViewById<TextView>(R.id.error_pin_text)
        assertTrue(idleUntil(10) { error.text.isNotEmpty() })
        assertTrue(register.child() is DallanexPinFragment)
    }

    /**
     * The card screen as the user sees it with location, phone and activity permissions granted and Bluetooth on: its
     * BLE start finds no reader in range and asks for the remote readers.
     */
    private fun openCardScreen(): DallanexCardFragment {
        shadowOf(backend.context as Application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION,
            ACCESS_BACKGROUND_LOCATION, READ_PHONE_STATE, ACTIVITY_RECOGNITION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val (register, pin) = openPinScreen()
        pin.enter("2468")
        assertTrue(idleUntil(10) { register.child() is DallanexCardFragment })
        return register.child() as DallanexCardFragment
    }

    /**
     * The user pulls the reader list down: the layout calls its refresh listener when the spinner's animation ends,
     * which Robolectric's view animations don't report, so the listener is called here.
     */
    private fun DallanexCardFragment.pullToRefresh() {
        val swipe = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    private fun DallanexCardFragment.remoteReaders(): RecyclerView = requireView().findViewById(R.id.remote_card_list)

    @Test
    fun theCardScreenListsTheRemoteReadersTheServerHolds() {
        val card = openCardScreen()
        // Before any readers are fetched remote unlock is off: no remote readers, the hold-near-a-reader prompt instead.
        val prompt = card.requireView().findViewById<View>(R.id.card_action_group)
        assertTrue(idleUntil(10) { prompt.visibility == View.VISIBLE && card.remoteReaders().visibility == View.GONE })

        // The refresh fetches the readers and the remote unlock subscription; the non-BLE readers set for remote unlock
        // are listed, the BLE reader without remote unlock is not.
        card.pullToRefresh()
        assertTrue(idleUntil(15) { card.remoteReaders().isShown && card.remoteReaders().adapter?.itemCount == 2 })
        val shown = card.requireActivity().shownTexts()
        assertTrue(shown.containsAll(listOf("Garage gate", "Roof terrace door")))
        assertTrue("Lobby elevator hall" !in shown)
    }

    @Test
    fun aRemoteUnlockFromTheListReachesTheServer() {
        val card = openCardScreen()
        card.pullToRefresh()
        assertTrue(idleUntil(15) { card.remoteReaders().adapter?.itemCount == 2 })
        // Offline, the tap is refused on the phone with the SDK's message and nothing is sent.
        val connectivity = shadowOf(backend.context.getSystemService(ConnectivityManager::class.java))
        val network = backend.context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        card.remoteReaders().clickRow(0)
        assertTrue(idleUntil(5) { ShadowToast.getTextOfLatestToast() == "No internet connection available." })
        assertEquals(0, backend.server.read("kastle/unlocks").asJsonArray.size())

        connectivity.setActiveNetworkInfo(network)
        card.remoteReaders().clickRow(0)
        assertTrue(idleUntil(10) { backend.server.read("kastle/unlocks").asJsonArray.size() == 1 })
        val unlock = backend.server.read("kastle/unlocks").asJsonArray[0].asJsonObject
        assertEquals(401, unlock["ReaderId"].asInt)
        assertEquals("card-0001", unlock["CardId"].asString)
    }
}
