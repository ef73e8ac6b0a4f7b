package com.brilatix.mobileaccess.modules.dallanex

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.ACTIVITY_RECOGNITION
import android.Manifest.permission.READ_PHONE_STATE
import android.app.AlarmManager
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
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
import com.brilatix.modules.layOut
import com.brilatix.modules.liesApartFrom
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.shownTexts
import com.dallanex.kastlesdk.ble.KSBLEService
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel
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
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Dallanex register and PIN (DallanexModuleActivity → DallanexRegisterFragment → DallanexSdk → Volley, its hosts
 * pointed at the server stand-in): the user's e-mail is validated, the PIN screen follows, the right PIN registers
 * the user and opens the reader card screen (then the time-change receiver schedules the user's alarms), a wrong one
 * shows the server's refusal. The card screen's refresh fetches the readers (KSRefreshReadersAPI, with the non-BLE
 * readers, into the reader database), then lists the remote ones (KSFetchRemoteReaders); a tap on one unlatches it
 * through the server (KSRemoteUnlockApi). A BLE reader in range (KSBLEService's scan → KSBLEDallanexScanner →
 * KSBLEDeviceDallanexProcessor → KSBLEManager → DallanexSdk's reader callback) is listed; a tap on it connects over GATT
 * (KSBluetoothGattManager, on Robolectric's Bluetooth shadows), writes the credential and reports the reader opened.
 */
@RunWith(RobolectricTestRunner::class)
class DallanexScreenTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
        backend.signIn()
        backend.prefs.edit().putString("USER_EMAIL_INFO", "alex@harbor.example").commit()
    }

    @After
    fun tearDown() = backend.close()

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
    fun theFourDigitsOfThePinEnableNext() {
        val (_, pin) = openPinScreen()
        val cells = pin.requireView().findViewById<ViewGroup>(R.id.code_view)
        "2468".forEachIndexed { i, c -> (cells.getChildAt(i) as EditText).setText(c.toString()) }
        assertTrue(pin.requireView().findViewById<View>(R.id.next).isEnabled)
    }

    @Test
    fun aWrongPinShowsTheServersRefusal() {
        val (register, pin) = openPinScreen()
        pin.enter("1111")
        val error = pin.requireView().findViewById<TextView>(R.id.error_pin_text)
        assertTrue(idleUntil(10) { error.text.isNotEmpty() })
        assertTrue(register.child() is DallanexPinFragment)
        val code = pin.requireView().findViewById<View>(R.id.code_view)
        assertTrue(idleUntil(5) { error.liesApartFrom(code) && error.liesApartFrom(pin.requireView().findViewById(R.id.next)) })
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
        card.remoteReaders().layOut() // both rows, as on a phone's screen (the list shares the test's small screen)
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

    /**
     * The reader [readerId] advertises: the BLE service's scans for the readers' service UUID receive its advertisement, laid
     * out as KSReaderScanHelper reads it: flags, that 128-bit UUID (bytes 5-20, little-endian), then service data whose
     * byte 25 holds the reader's flags (0x40: E-Pack ack) and bytes 27-30 its id.
     */
    private fun advertise(reader: BluetoothDevice, readerId: Int, rssi: Int): Boolean {
        val service = UUID.fromString(backend.server.read("kastle/readers").asJsonObject["ServiceUUID"].asString)
        val uuid = ByteBuffer.allocate(16).putLong(service.mostSignificantBits).putLong(service.leastSignificantBits)
            .array().reversedArray()
        val bytes = byteArrayOf(2, 1, 6, 17, 7) + uuid + byteArrayOf(9, 0x16, 0xf0.toByte(), 0xff.toByte(), 0x40, 0) +
            ByteBuffer.allocate(4).putInt(readerId).array()
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, bytes)
        val result = ScanResult(reader, record as ScanRecord, rssi, 0)
        val scans = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).activeScans
            .filter { scan -> scan.scanFilters().any { it.matches(result) } }
        scans.forEach { it.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
        return scans.isNotEmpty()
    }

    @Test
    fun aReaderInRangeIsListedAndATapUnlocksItOverGatt() {
        val card = openCardScreen()
        card.pullToRefresh()
        assertTrue(idleUntil(15) { KSBLEServiceDataModel.getInstance().isSetupCompleted })
        System.gc() // the SDK holds the screen's reader callback only weakly
        // Android starts the BLE service that the SDK asked for; it scans for the stored readers.
        val app = backend.context as Application
        val start = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == KSBLEService::class.java.name }
        val service = Robolectric.buildService(KSBLEService::class.java, start).create().startCommand(0, 1)

        // In presence range (-85 dBm, the reader's presence threshold is -90) the reader is listed, not yet opened.
        val reader = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        val readers = card.requireView().findViewById<RecyclerView>(R.id.dallanex_card_list)
        assertTrue(idleUntil(30) { advertise(reader, 301, -85) && readers.isShown && readers.adapter?.itemCount == 1 })
        assertTrue("Lobby elevator hall" in card.requireActivity().shownTexts())
        assertTrue(shadowOf(reader).bluetoothGatts.isEmpty())

        // The tap connects over GATT; once connected the SDK finds the reader's service and writes the credential.
        readers.clickRow(0)
        assertTrue(idleUntil(10) { shadowOf(reader).bluetoothGatts.isNotEmpty() })
        val gatt = shadowOf(shadowOf(reader).bluetoothGatts.single())
        gatt.addDiscoverableService(BluetoothGattService(UUID.fromString("ee1c7c8d-53fe-423d-a711-02cc30e089b1"),
            BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("cc032550-559e-4556-9799-67010c15f562"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        })
        shadowOf(reader).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        assertTrue(idleUntil(10) { gatt.latestWrittenBytes?.size == 20 })
        // 20 bytes: the encrypted card, time and action; this destination-dispatch reader also gets the lobby floor (1).
        assertEquals(1 + 0x10, gatt.latestWrittenBytes[19].toInt())
        // The write's success reaches the card screen (onReaderUnlocked → READER_UNLOCKED), which stores the reader as opened.
        assertTrue(idleUntil(5) { backend.prefs.getString("dallanex_reader_model_list", "")!!.contains("\"isDoorOpened\":true") })
        service.destroy()
    }
}
