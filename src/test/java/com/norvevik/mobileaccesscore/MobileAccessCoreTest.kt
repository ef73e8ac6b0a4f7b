package com.norvevik.mobileaccesscore

import com.brilatix.TestBackend
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.lang.reflect.Proxy
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Rules of the door-access core's background work: the automatic switch to a reader's user and the usage record.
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
}
