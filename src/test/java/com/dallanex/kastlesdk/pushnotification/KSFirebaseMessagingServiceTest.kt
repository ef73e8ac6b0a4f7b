package com.dallanex.kastlesdk.pushnotification

import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Dallanex wake-up push: a silent push to KSFirebaseMessagingService tells the server the app is awake (KSSetAwakeAppApi). */
@RunWith(RobolectricTestRunner::class)
class KSFirebaseMessagingServiceTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
    }

    @After
    fun tearDown() = backend.close()

    private fun awakes() = backend.server.read("kastle/log")?.asJsonArray
        ?.filter { it.asJsonObject.get("event")?.asString == "awake" }.orEmpty()

    @Test
    fun aSilentPushWakesTheAppAndOneWithSoundDoesNot() {
        backend.registerWithDallanex()
        val service = Robolectric.buildService(KSFirebaseMessagingService::class.java).create().get()
        val push = { payload: String -> RemoteMessage.Builder("kastle@push").setData(mapOf("default" to payload)).build() }

        service.onMessageReceived(push("""{"badge":1,"sound":"chime.caf","alert":"Welcome"}"""))
        service.onMessageReceived(push("""{"badge":1}"""))
        assertTrue(idleUntil(10) { awakes().isNotEmpty() })
        idleUntil(1) { false }
        assertEquals(1, awakes().size)
        val awake = awakes().single().asJsonObject
        assertEquals("Rivera", awake["CardholderDetails"].asJsonObject["LastName"].asString)
        assertEquals("card-0001", awake["CardDetails"].asJsonObject["CardID"].asString)
    }
}
