package com.dallanex.kastlesdk.geofence

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.location.Location
import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.idleUntil
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel
import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import com.google.android.gms.common.internal.safeparcel.SafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import java.util.Locale

/**
 * Dallanex geofence: the registered user's readers refresh queues KSGeofenceService, whose engine registers the
 * readers' buildings with Play services; a fence transition that Play services then delivers to
 * KSGeofenceTransitionReceiver (through the registered PendingIntent) is reported to the server as a building entry or
 * exit (KSGeofenceUtil → KSBuildingEntryExitApi).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KSGeofenceTest.PlayGeofencing::class], instrumentedPackages = ["com.google.android.gms.location"])
class KSGeofenceTest {

    /** Play services' geofencing (no Play services here): takes the registration and answers success. */
    @Implements(value = GeofencingClient::class, isInAndroidSdk = false)
    class PlayGeofencing {
        var request: GeofencingRequest? = null
        var intent: PendingIntent? = null

        @Implementation
        fun addGeofences(request: GeofencingRequest, intent: PendingIntent): Task<Void> {
            this.request = request
            this.intent = intent
            return Tasks.forResult(null)
        }
    }

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
        shadowOf(backend.context as HqoApplication)
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        backend.registerWithDallanex().refreshReaderData()
        assertTrue(idleUntil(10) { KSBLEServiceDataModel.getInstance().isSetupCompleted })
    }

    @After
    fun tearDown() = backend.close()

    private fun reports(): List<JsonObject> =
        backend.server.read("kastle/building_entry_exit")?.asJsonArray?.map { it.asJsonObject }.orEmpty()

    /** What Play services fills into the registered [intent] when the device crosses the fence of [building]. */
    private fun cross(transition: Int, building: String, latitude: Double, longitude: Double,
                      intent: PendingIntent = KSGeofenceEngine.getGeofencePendingIntent()) {
        val fence = Geofence.Builder().setRequestId(building).setCircularRegion(latitude, longitude, 200f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(transition).build()
        val event = Intent()
            .putExtra("com.google.android.location.intent.extra.transition", transition)
            .putExtra("com.google.android.location.intent.extra.geofence_list",
                arrayListOf(SafeParcelableSerializer.serializeToBytes(fence as SafeParcelable)))
            .putExtra("com.google.android.location.intent.extra.triggering_location",
                Location("fused").apply { this.latitude = latitude; this.longitude = longitude })
        intent.send(backend.context, 0, event)
    }

    @Test
    fun theReadersBuildingIsFencedAndEnteringAndLeavingItIsReported() {
        // The job that the refresh queued (KSGeofenceUtil.createGeofence), run as the system runs it.
        val service = Robolectric.buildService(KSGeofenceService::class.java).create().get()
        service.onHandleWork(Intent(KSGeofenceService.CREATE_GEOFENCE))
        val play = Shadow.extract<PlayGeofencing>(service.mGeofenceEngine.mGeofencingClient)
        assertEquals(listOf("1"), play.request!!.geofences.map { it.requestId })
        assertTrue(idleUntil(5) { KSAppPreference.isGeofenceCreated() })
        assertEquals(setOf("1"), KSAppPreference.getGeofenceId())

        // About 100 m north of building 1 (number "1").
        cross(Geofence.GEOFENCE_TRANSITION_ENTER, "1", 40.7040, -74.0159, play.intent!!)
        // The SDK notes the entry when the server answers (after the server holds the report).
        assertTrue(idleUntil(10) { reports().size == 1 && KSAppPreference.isAleradyInGeofence() })
        val entry = reports().single()
        assertEquals(52, entry["EntryLockoutCode"].asInt)
        assertEquals(65534, entry["Minor"].asInt)
        assertEquals("1", entry["CardholderDetails"].asJsonObject["BuildingNumber"].asString)
        assertEquals("card-0001", entry["CardDetails"].asJsonObject["CardID"].asString)
        assertTrue(entry["Rssi"].asInt in 95..105)

        // Entering again within 15 minutes of the reported entry is not reported.
        cross(Geofence.GEOFENCE_TRANSITION_ENTER, "1", 40.7040, -74.0159, play.intent!!)
        idleUntil(2) { false }
        assertEquals(1, reports().size)

        cross(Geofence.GEOFENCE_TRANSITION_EXIT, "1", 40.7040, -74.0159, play.intent!!)
        assertTrue(idleUntil(10) { reports().size == 2 })
        assertEquals(44, reports()[1]["EntryLockoutCode"].asInt)
        assertEquals(65535, reports()[1]["Minor"].asInt)
    }

    @Test
    fun underAnArabicLocaleTheReportedDeviceTimeKeepsWesternDigits() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        try {
            cross(Geofence.GEOFENCE_TRANSITION_EXIT, "1", 40.7040, -74.0159)
            assertTrue(idleUntil(10) { reports().size == 1 })
        } finally {
            Locale.setDefault(locale)
        }
        assertTrue(reports().single()["DeviceTime"].asString.matches(Regex("""\d{4}-\d\d-\d\d \d\d:\d\d:\d\d""")))
    }

    @Test
    fun aReportTheServerDidNotGetIsKeptAndSentAgainInTheNextBatch() {
        val port = backend.server.port()
        backend.server.stop()
        cross(Geofence.GEOFENCE_TRANSITION_EXIT, "1", 40.7040, -74.0159)
        assertTrue(idleUntil(10) { KSGeofenceUtil.getBuildingEntryExitFailureList()?.size == 1 })

        backend.server.start(port)
        KSGeofenceUtil.retryFailureBuildingEntryExitAPIsIfExist()
        assertTrue(idleUntil(10) { KSGeofenceUtil.getBuildingEntryExitFailureList() == null })
        val batch = reports().single()["items"].asJsonArray.single().asJsonObject
        assertEquals(44, batch["EntryLockoutCode"].asInt)
        assertEquals("1", batch["CardholderDetails"].asJsonObject["BuildingNumber"].asString)

        // A second retry within 20 minutes sends nothing, even with a report waiting.
        backend.server.stop()
        cross(Geofence.GEOFENCE_TRANSITION_EXIT, "1", 40.7040, -74.0159)
        assertTrue(idleUntil(10) { KSGeofenceUtil.getBuildingEntryExitFailureList()?.size == 1 })
        backend.server.start(port)
        KSGeofenceUtil.retryFailureBuildingEntryExitAPIsIfExist()
        idleUntil(2) { false }
        assertEquals(1, reports().size)
    }
}
