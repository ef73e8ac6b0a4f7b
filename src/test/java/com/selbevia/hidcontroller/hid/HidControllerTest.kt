package com.selbevia.hidcontroller.hid

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.macmanager.data.MACResponseListener
import com.selbevia.origo.api.OrigoMobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysCallback
import com.selbevia.origo.api.OrigoMobileKeysException
import com.selbevia.origo.statistics.AppInstanceIds
import com.selbevia.origo.statistics.EventManagerMixpanelImpl
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * HidController as the card screen's manager drives it: startup, scans, and the stop action of the scan's notification;
 * and the key SDK's statistics of the keys it holds.
 */
@RunWith(RobolectricTestRunner::class)
class HidControllerTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun theNotificationsStopActionEndsEachScanAndNoReceiverIsLeftBehind() {
        val hid = HidController(backend.context, backend.prefs, (backend.context as HqoApplication).component.localLoggerListener())
        // Startup can run more than once on one controller.
        repeat(2) { hid.startup({}, MACResponseListener { }) }
        val readers = OrigoMobileKeysApi.getInstance().origiReaderConnectionController

        repeat(2) {
            hid.startScan()
            assertTrue(readers.isScanning)
            backend.context.sendBroadcast(Intent("hid-close-scan-action"))
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(readers.isScanning)
        }
        val receivers = shadowOf(backend.context as Application).registeredReceivers
        assertTrue(receivers.none { it.intentFilter.hasAction("hid-close-scan-action") })
    }

    @Test
    fun credentialIdsFollowTheKeysDownToNone() {
        val keys = onlyKey("statistics-code")
        val ids = AppInstanceIds()
        assertEquals(setOf("statistics-code"), ids.getCredentialSNs())
        keys.listMobileKeys().forEach { keys.deactivateKey(it) }
        assertEquals(emptySet<String>(), ids.getCredentialSNs())
    }

    @Test
    fun theKeysHashedIdsAreSentWithEveryEvent() {
        val keys = onlyKey("statistics-code")
        val events = EventManagerMixpanelImpl(backend.context, "app", "1", "group", "1")
        events.setMobileKeys(keys)
        val sha1 = MessageDigest.getInstance("SHA-1").digest("statistics-code".toByteArray()).joinToString("") { "%02x".format(it) }
        val ids = events.mixpanelAPI.superProperties.getJSONArray("External IDs")
        assertEquals(1, ids.length())
        assertEquals(sha1, ids.getString(0))
        keys.listMobileKeys().forEach { keys.deactivateKey(it) }
    }

    /** The SDK's keys with every earlier one deactivated and one set up from the code. */
    private fun onlyKey(code: String) = OrigoMobileKeysApi.getInstance().mobileKeys.apply {
        listMobileKeys().forEach { deactivateKey(it) }
        endpointSetup(object : OrigoMobileKeysCallback {
            override fun handleMobileKeysTransactionCompleted() {}
            override fun handleMobileKeysTransactionFailed(error: OrigoMobileKeysException) {}
        }, code)
    }
}
