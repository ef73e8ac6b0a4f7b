package com.ixtarex.stidcontroller

import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.idleUntil
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
                prefs.getString("macMetadataAccessToken", ""), "alex@harbor.example")
            .subscribe({ uuid = it }, { throw it })

        assertTrue(idleUntil(10) { uuid != null })
        assertEquals("5f0c3e2a-1b7d-4c1e-9a51-000000000001", uuid!!.uuid)
    }
}
