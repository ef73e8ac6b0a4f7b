package com.dallanex.kastlesdk.ble

import android.Manifest
import android.app.Application
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Dallanex BLE service as Android starts it: it runs only with the location permissions the SDK asks for. */
@RunWith(RobolectricTestRunner::class)
class KSBLEServiceTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun withoutLocationPermissionTheServiceStopsItselfAndWithItRuns() {
        DallanexManager.getInstance().init(app, null)
        val refused = Robolectric.buildService(KSBLEService::class.java).create().get()
        assertTrue(shadowOf(refused).isStoppedBySelf)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val running = Robolectric.buildService(KSBLEService::class.java).create().startCommand(0, 1)
        assertFalse(shadowOf(running.get()).isStoppedBySelf)
        assertTrue(KSBLEServiceDataModel.getInstance().isBLEServiceRunning)
        running.destroy() // its scan timers and scanner are the SDK's per-process state
    }
}
