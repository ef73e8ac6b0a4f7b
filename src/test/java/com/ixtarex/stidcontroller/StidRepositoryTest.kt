package com.ixtarex.stidcontroller

import android.bluetooth.BluetoothAdapter
import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.idleUntil
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.ixtarex.stidcontroller.entities.StidStatusCode
import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * STID card UUID download (StidRepository from the app's graph, the card server named by the building's mobile-access
 * metadata that the signed-in start stores), as StidController asks for it before the virtual card download.
 */
@RunWith(RobolectricTestRunner::class)
class StidRepositoryTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
        backend.signIn()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun uuidOfTheUsersCardComesFromTheMetadatasCardServer() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(idleUntil(30) { main.supportFragmentManager.fragments.any { it is MainFragment } })
        val prefs = backend.prefs
        assertTrue(idleUntil(5) { prefs.getString("macServerName", "").orEmpty().startsWith("http://127.0.0.1") })

        var uuid: UUIDResponseEntity? = null
        (backend.context as HqoApplication).component.stidRepository()
            .getUUIDV3(prefs.getString("macConfigName", ""), prefs.getString("macSiteName", ""),
                "alex@harbor.example", prefs.getString("macMetadataAccessToken", ""))
            .subscribe({ uuid = it }, { throw it })

        assertTrue(idleUntil(10) { uuid != null })
        assertEquals("5f0c3e2a-1b7d-4c1e-9a51-000000000001", uuid!!.uuid)
    }

    @Test
    fun aCardDownloadThatEndsWithAnErrorFailsTheCardRequest() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val component = (backend.context as HqoApplication).component
        val controller = StidController(backend.context, component.sharedPreferences(), component.stidRepository(),
            component.localLoggerListener())
        controller.startup({}, { })

        fun downloadEnd(status: Int) = Single.create<List<MACResponse>> {
            StidControllerVcardListener(controller, it).onVcardDownloadEnd(status)
        }.test()

        downloadEnd(StidStatusCode.CODE_ERROR_LINK_EXPIRED.type).assertNoValues().assertError(Throwable::class.java)
        downloadEnd(StidStatusCode.CODE_DOWNLOAD_COMPLETE.type).assertValueCount(1)
    }
}
