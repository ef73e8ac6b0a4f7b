package co.rallaro.sdk.services

import android.Manifest
import android.app.Application
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.os.Bundle
import android.os.PersistableBundle
import android.bluetooth.BluetoothAdapter
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import co.rallaro.sdk.ProxySDK
import co.rallaro.sdk.api.Presence
import co.rallaro.sdk.util.SharedPreferencesUtil
import com.brilatix.TestBackend
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.brilatix.idleUntil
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
import java.util.Date
import java.util.EnumSet

/**
 * Presence advertising and reader scanning: the BLE services as the app starts them through ProxySDK (Bluetooth is
 * Robolectric's: no reader is found), the scanner's restart guard job, and the reader Session's state machine.
 */
@RunWith(RobolectricTestRunner::class)
class PresenceServicesTest {

    private lateinit var backend: TestBackend
    private val app get() = backend.context as Application

    @Before
    fun setUp() {
        backend = TestBackend()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun `the app's start runs the scanner and the advertiser, which report to their listeners`() {
        // Android creates each service and hands its binder to ProxySDK's connection.
        val scanner = Robolectric.buildService(BleScannerService::class.java).create()
        val advertiser = Robolectric.buildService(BleAdvertiserService::class.java).create()
        for (service in listOf(scanner.get(), advertiser.get())) {
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(app, service.javaClass),
                ComponentName(app, service.javaClass), service.onBind(Intent()))
        }
        val scannerStatus = mutableListOf<Int>()
        val advertiserStatus = mutableListOf<Int>()
        ProxySDK.startBleServices(app, true, object : BleAdvertiserServiceListener {
            override fun onStart(started: Boolean) = Unit
            override fun onAdvertiserStatus(status: Int, errorCode: Int) { advertiserStatus += errorCode }
        }, object : BleScannerServiceListener {
            override fun onStart(started: Boolean) = Unit
            override fun onScannerStatus(status: Int, errorCode: Int) { scannerStatus += errorCode }
            override fun onPresenceList(presenceList: MutableList<Presence>?) = Unit
            override fun onPresence(presence: Presence) = Unit
            override fun onScannerError(deviceMac: String?, serial: String?, opType: ProxyOperation.OperationErrorType?,
                                        errCode: ProxyOperation.OperationErrorCode?, errStatus: Int) = Unit
            override fun onScannerEvent(key: Presence?, opType: ProxyOperation.OperationEvent?, deviceMac: String?) = Unit
            override fun onDiagnosticLog(log: String?) = Unit
        })
        advertiser.withIntent(shadowOf(app).nextStartedService).startCommand(0, 1)
        scanner.withIntent(shadowOf(app).nextStartedService).startCommand(0, 1)

        assertTrue(idleUntil(10) { scannerStatus.isNotEmpty() && advertiserStatus.isNotEmpty() })
        assertTrue(idleUntil(10) { ProxySDK.isBleScannerRunning(app) && scanner.get().isEnabled })
        assertEquals(0, scannerStatus.last())

        ProxySDK.stopBleServices(app)
        assertTrue(shadowOf(app).nextStoppedService.component!!.className.endsWith("BleScannerService"))
        scanner.destroy()
        assertFalse(ProxySDK.isBleScannerRunning(app))
    }

    @Test
    fun `the scanner guard job restarts the scanner only while the signal is on, and reschedules itself`() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val params = JobParameters(null, null, 1, PersistableBundle(), Bundle(), null, 0, false, false, false, null, null, null)
        val guard = Robolectric.buildService(BleScannerGuardService::class.java).create().get()
        val signal = ProxySDK.getComponent().signalEnabledSetting()

        val scannerStarts = {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            generateSequence { shadowOf(app).nextStartedService }.filter { it.component!!.className == BleScannerService::class.java.name }.toList()
        }

        signal.set(false)
        guard.onStartJob(params)
        assertEquals(0, scannerStarts().size)

        signal.set(true)
        guard.onStartJob(params)
        val restart = scannerStarts().single()
        assertEquals(BleScannerService::class.java.name, restart.component!!.className)
        assertEquals(BaseService.COMMAND_TOGGLE, restart.getIntExtra(BaseService.EXTRA_COMMAND, -1))
        // The SDK schedules on the context it was first made with.
        val scheduler = ProxySDK.getComponent().context().getSystemService(JobScheduler::class.java)
        assertEquals(BleScannerGuardService::class.java.name, scheduler.getPendingJob(BleScannerGuardManager.JOB_ID)!!.service.className)
    }

    @Test
    fun `a reader session drops events its state doesn't take, retries a silent reader and then loses it`() {
        val c = ProxySDK.getComponent()
        val session = Session(c.rxBleClient().getBleDevice("00:11:22:33:44:55"), c.presenceManager(),
            c.connectivityManager(), c.answersUtil(), c.rxBleClient(), c.expirableManager(), "pres-1", c.signalEnabledSetting())
        val changes = mutableListOf<EnumSet<*>>()
        session.addObserver { _, change -> changes += change as EnumSet<*> }
        val looper = shadowOf(android.os.Looper.getMainLooper())
        assertEquals(Session.State.INIT, session.state.state)
        assertFalse(session.apply(Session.Event.WRITE_OK))

        assertTrue(session.apply(Session.Event.CONNECT))
        repeat(Session.MAX_RETRIES) {
            assertEquals(Session.State.CONNECTING, session.state.state)
            session.apply(Session.Event.TIMEOUT)
            assertEquals(Session.State.CONNECTING_WAIT, session.state.state)
            looper.idleFor(java.time.Duration.ofMillis(Session.RETRY_DELAY_MS))
        }
        session.apply(Session.Event.TIMEOUT)
        looper.idle()
        assertEquals(Session.State.LOST, session.state.state)
        assertTrue(changes.any { it.contains(Session.ObservableChange.LOST) })
    }

    /** A reader connection whose every characteristic read answers [read]. */
    private fun connectionReading(read: io.reactivex.Single<ByteArray>) =
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RxBleConnection::class.java)) { _, m, _ ->
            if (m.name == "readCharacteristic") read else null
        } as RxBleConnection

    /** A session on a reader whose connection opens at once and stays open, reading nonces as [nonce]. */
    private fun sessionOnAnOpenConnection(nonce: io.reactivex.Single<ByteArray>): Session {
        val connection = connectionReading(nonce)
        val device = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RxBleDevice::class.java)) { proxy, m, args ->
            when (m.name) {
                "establishConnection" -> io.reactivex.Observable.just(connection).concatWith(io.reactivex.Observable.never())
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args!![0]
                else -> "00:11:22:33:44:77"
            }
        } as RxBleDevice
        val c = ProxySDK.getComponent()
        val session = Session(device, c.presenceManager(), c.connectivityManager(), c.answersUtil(), c.rxBleClient(),
            c.expirableManager(), "pres-3", c.signalEnabledSetting())
        session.apply(Session.Event.CONNECT)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return session
    }

    @Test
    fun `a reader connection that stays open past the connect timeout is kept`() {
        val clock = io.reactivex.schedulers.TestScheduler()
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val session = sessionOnAnOpenConnection(io.reactivex.Single.never())
            assertEquals(Session.State.READING_NONCE, session.state.state)

            clock.advanceTimeBy(Session.CONNECT_TIMEOUT_MS + 1, java.util.concurrent.TimeUnit.MILLISECONDS)
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(Session.State.READING_NONCE, session.state.state)
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset()
        }
    }

    @Test
    fun `a reader session that asks for tokens registers a device key whose private half is stored nowhere`() {
        sessionOnAnOpenConnection(io.reactivex.Single.just(ByteArray(8)))

        val stored = SharedPreferencesUtil.getAppSharedPreferences(app).keys
        assertEquals(setOf("publicKey"), stored.filter { it.endsWith("Key") }.toSet())
    }

    @Test
    fun `refreshing a card's presences drops the cached presence and closes its reader sessions`() {
        val c = ProxySDK.getComponent()
        val manager = c.presenceManager()
        val session = Session(c.rxBleClient().getBleDevice("00:11:22:33:44:66"), manager,
            c.connectivityManager(), c.answersUtil(), c.rxBleClient(), c.expirableManager(), "pres-2", c.signalEnabledSetting())
        val presence = Presence("pres-2", Date(System.currentTimeMillis() + 3_600_000))
        presence.target.id = "fixture-2"
        presence.target.cardId = "card-1"
        manager.registerPresence(presence, session)
        assertEquals("pres-2", c.presenceCache().get("pres-2").id)

        manager.refreshCardPresencesCache("card-1")
        assertNull(c.presenceCache().get("pres-2"))
        assertEquals(Session.State.LOST, session.state.state)
    }

    @Test
    fun `a reader whose health read was cancelled can be asked to read again without a crash`() {
        val reader = HealthReader(connectionReading(io.reactivex.Single.never()))
        reader.cancelReadHealth()

        reader.readHealth().test().assertNoValues().assertNoErrors()
    }

    @Test
    fun `a reader's CHAP request keeps its fields through a Parcel and leaves the next value in place`() {
        // A V2 request as a reader writes it: counter 5 at byte 16, last challenge result 1 at byte 20.
        val bytes = ByteArray(BaseChapMessage.V2_CHAP_LENGTH).also { it[16] = 5; it[20] = 1 }
        val request = ChapRequestFactory.getChapRequest(BaseChapMessage.determineChapType(bytes), bytes) as ChapRequest
        val parcel = android.os.Parcel.obtain()
        request.writeToParcel(parcel, 0)
        parcel.writeString("next")
        parcel.setDataPosition(0)

        val read = ChapRequest.CREATOR.createFromParcel(parcel)
        assertEquals(5, read.challengeCounter)
        assertEquals(1, read.lastChallengeResult)
        assertEquals("next", parcel.readString())
        parcel.recycle()
    }
}
