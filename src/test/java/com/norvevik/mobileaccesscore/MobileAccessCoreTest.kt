package com.norvevik.mobileaccesscore

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.brilatix.TestBackend
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.Proxy
import java.time.Duration
import no.nordicsemi.android.support.v18.scanner.ScanRecord
import no.nordicsemi.android.support.v18.scanner.ScanResult
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Rules of the door-access core's background work: the automatic switch to a reader's user, the usage record, one reader
 * connected at a time, the BLE scan that stays stopped once disabled, and background location updates that slow down
 * only while the device stays put.
 */
@RunWith(RobolectricTestRunner::class)
class MobileAccessCoreTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun switchUserTaskSwitchesOnlyAnIdleBackgroundDeviceToTheReadersUser() {
        val service = Robolectric.buildService(OpenpathForegroundService::class.java).create().get()
        val heard = mutableListOf<Pair<String, Any?>>()
        service.eventHandler = Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(OpenpathMobileAccessCore.OpenpathEventHandler::class.java)) { _, method, args ->
            heard += method.name to args?.firstOrNull(); null
        } as OpenpathMobileAccessCore.OpenpathEventHandler
        service.autoOrgSwitch = true
        service.batchLabels[7] = "user-b"
        val task = SwitchUserTask(ForegroundServiceComponent(service), ReaderConnection(service, null, null, 7))

        service.lastEventTime = System.currentTimeMillis() - 60_000
        task.run()
        service.lastEventTime = System.currentTimeMillis() - 180_000
        service.inForeground = true
        task.run()
        service.inForeground = false
        service.deviceState.activeCount = 1
        task.run()
        assertTrue(heard.isEmpty())

        service.deviceState.activeCount = 0
        task.run()

        // The handler hears the reader's user, then the service's own answer (that user isn't provisioned here).
        assertEquals(listOf("onSwitchUserResponse", "onSwitchUserResponse"), heard.map { it.first })
        assertEquals("user-b", (heard[0].second as OpenpathSwitchUserResponse).userOpal)
        assertEquals("2-101", (heard[1].second as OpenpathSwitchUserResponse).error.code)
    }

    @Test
    fun usageRecordCountsOpenIntervalsOnceAndStartsANewWindow() {
        val store = ConfigStore().apply { context = backend.context }
        store.usageKpiTask = UsageKpiPublisher(store)
        val start = System.currentTimeMillis()
        store.appStartCount = 3
        store.motionOnTime = 5_000
        store.motionActive = true
        store.motionActiveSince = start - 60_000
        store.bleReaderConnectedCount = 1
        store.bleReaderConnectedSince = start - 10_000

        val out = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(out, true))
        try {
            store.usageKpiTask.run()
        } finally {
            System.setOut(console)
        }

        val line = out.toString().lines().first { "\"tag\":\"kpi\"" in it }
        val record = JSONObject(line.substring(line.indexOf('{')))
        assertEquals(3, record.getInt("appStartCount"))
        assertTrue(record.getLong("motionOnTime") >= 65_000)
        assertTrue(record.getLong("bleReaderConnectedTime") >= 10_000)
        // The open intervals now run from the record's end, so the next record doesn't count them again.
        assertTrue(store.motionActive && store.motionActiveSince >= start && store.bleReaderConnectedSince >= start)
        assertEquals(listOf(0L, 0L, 0L), listOf(store.appStartCount.toLong(), store.motionOnTime, store.bleReaderConnectedTime))
        assertTrue(store.usageStartTime >= start && store.handler.hasCallbacks(store.usageKpiTask))
    }

    /** A scan result from reader [readerId] of the prod environment, connectable, heard at -60 dBm. */
    private fun advertisement(readerId: Int): ScanResult {
        val data = byteArrayOf(readerId.toByte(), 0, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0)
        val name = ("oprp0" + Base64.encodeToString(data, Base64.NO_WRAP)).toByteArray()
        val parse = ScanRecord::class.java.getDeclaredMethod("parseFromBytes", ByteArray::class.java).apply { isAccessible = true }
        val record = parse.invoke(null, byteArrayOf((name.size + 1).toByte(), 9) + name) as ScanRecord
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:0$readerId")
        return ScanResult(device, record, -60, 0)
    }

    @Test
    fun aSecondReaderIsNotConnectedWhileTheFirstOneIs() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val service = Robolectric.buildService(OpenpathForegroundService::class.java).create().get()
        service.readerEntries.put(1, arrayListOf(10))
        service.readerEntries.put(2, arrayListOf(20))
        val manager = ReaderManager(service, ForegroundServiceComponent(service), ServiceNetworkHelper(service))
        manager.handler = Handler(Looper.getMainLooper())
        val callback = BleScanCallback(BleScanner2(service, manager.handler, "prod", manager, manager))

        callback.onScanResult(1, advertisement(1))
        shadowOf(Looper.getMainLooper()).idle()
        callback.onScanResult(1, advertisement(2))
        shadowOf(Looper.getMainLooper()).idle()

        // The first reader's connection has started (its GATT connect is under way), so the second reader waits.
        assertNotNull(manager.readers[1]!!.bleManager)
        assertNull(manager.readers[2]!!.bleManager)
        assertTrue(manager.readers[1]!!.isConnected)
    }

    @Test
    fun scanningDisabledRightAfterARestartStaysStopped() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(backend.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = ReaderManager(backend.context, null, null)
        val scanner = BleScanner2(backend.context, Handler(Looper.getMainLooper()), "prod", manager, manager)

        // Enabling restarts the scan half a second later; disabling within that half second cancels the start.
        scanner.enableScanning()
        scanner.disableScanning()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertFalse(scanner.scanning)
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).activeScans.isEmpty())
    }

    @Test
    fun aBackgroundFixFarFromTheLastOneKeepsTheTwoMinuteUpdates() {
        shadowOf(backend.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = LocationService()
        locations.locationClient = LocationServices.getFusedLocationProviderClient(backend.context)
        locations.handler = Handler(Looper.getMainLooper())
        locations.mode = LocationService.LocationMode.BACKGROUND
        fun at(latitude: Double) = Location("fused").apply { this.latitude = latitude; longitude = -74.0159 }
        locations.lastFix = TimestampedLocation(at(40.7031))

        // About a kilometre from the last fix: the device is moving, so the interval stays.
        locations.locationCallback.onLocationResult(LocationResult.create(listOf(at(40.7121))))
        assertEquals(120000, locations.backgroundIntervalMs)
        assertEquals(40.7121, locations.lastFix.latitude, 0.0)

        // About 50 m further: the device has hardly moved, so updates slow down.
        locations.locationCallback.onLocationResult(LocationResult.create(listOf(at(40.71255))))
        assertEquals(240000, locations.backgroundIntervalMs)
    }
}
