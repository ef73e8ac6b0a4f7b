package com.brilatix.app.data.track

import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.app.data.await
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.entities.track.TrackEntity
import com.brilatix.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Analytics events through the app's track repository: helix events are posted to the API server stand-in, pendo
 * events go to the analytics SDK (its stand-in) and never to the server, and the preference flags send any other
 * destination to the server.
 */
@RunWith(RobolectricTestRunner::class)
class TrackRepositoryTest {

    private val backend = TestBackend()
    private val component = (backend.context as HqoApplication).component
    private val event = TrackEntity(TrackEventType.CONTENT_VIEWED, mapOf("content_uuid" to "evt-0001"))

    @Before
    fun setUp() {
        backend.signIn()
    }

    @After
    fun tearDown() = backend.close()

    private fun posted() = backend.server.read("analytics")!!.asJsonArray

    @Test
    fun `a helix event is posted for the user and a pendo event is not`() {
        val track = component.trackRepository()

        track.sendHelixEvent(event).await()
        track.sendPendoEvent(event).await()

        val sent = posted().single().asJsonObject
        assertEquals("Content Viewed", sent["event_type"].asString)
        assertEquals("evt-0001", sent["properties"].asJsonObject["content_uuid"].asString)
        assertEquals("user-0001", sent["user_uuid"].asString)
    }

    @Test
    fun `another destination fails unless a flag sends it to the server`() {
        val track = component.trackRepository()

        val refused = track.sendEvent(event, "braze").test()
        assertTrue(idleUntil(10) { refused.errorCount() == 1 })
        assertTrue(refused.errors().single() is UnsupportedOperationException)

        backend.prefs.edit().putBoolean("track_to_helix", true).commit()
        track.sendEvent(event, "braze").await()
        track.sendEvent(event, "pendo").await()
        assertEquals(1, posted().size())
    }
}
