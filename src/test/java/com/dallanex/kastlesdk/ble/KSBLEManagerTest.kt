package com.dallanex.kastlesdk.ble

import android.provider.Settings
import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.idleUntil
import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The Dallanex heartbeat: when the card screen registers its reader callback (DallanexSdk → KSBLEManager), the SDK
 * asks the server for its time (KSHeartBeatPresenter → KSBLEHeartbeatApi) to check a device clock that is set by hand.
 */
@RunWith(RobolectricTestRunner::class)
class KSBLEManagerTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
    }

    @After
    fun tearDown() = backend.close()

    private fun heartbeats() = backend.server.read("kastle/log")?.asJsonArray
        ?.filter { it.asJsonObject.get("event")?.asString == "heartbeat" }.orEmpty()

    @Test
    fun registeringTheReaderCallbackSendsTheHeartbeatUnlessTheClockIsSetAutomatically() {
        val sdk = (backend.context as HqoApplication).component.dallanexSdk()
        sdk.initDallanex()
        sdk.validateUser("alex@harbor.example")
        assertTrue(idleUntil(10) { !KSAppPreference.getSecurityToken().isNullOrEmpty() })

        Settings.Global.putInt(backend.context.contentResolver, Settings.Global.AUTO_TIME, 1)
        sdk.registerReaderCallback()
        idleUntil(2) { false }
        assertTrue(heartbeats().isEmpty())

        Settings.Global.putInt(backend.context.contentResolver, Settings.Global.AUTO_TIME, 0)
        sdk.registerReaderCallback()
        assertTrue(idleUntil(10) { heartbeats().isNotEmpty() })
        assertTrue(heartbeats().single().asJsonObject.get("dateTime").asString.matches(Regex("""\d\d/\d\d/\d{4}T\d\d:\d\d:\d\d""")))
    }
}
