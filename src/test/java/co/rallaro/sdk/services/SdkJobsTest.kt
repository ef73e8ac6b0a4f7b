package co.rallaro.sdk.services

import co.rallaro.sdk.ProxySDK
import co.rallaro.sdk.api.Token
import co.rallaro.sdk.api.http.ApiCallback
import co.rallaro.sdk.logging.uploads.LogFilesUploader
import co.rallaro.sdk.util.FileUtil
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.google.firebase.messaging.RemoteMessage
import android.content.Intent
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.os.BatteryManager
import android.os.Bundle
import android.os.PersistableBundle
import co.rallaro.sdk.api.HealthResult
import co.rallaro.sdk.api.Presence
import co.rallaro.sdk.api.PresenceHealth
import java.util.Date
import androidx.work.WorkInfo
import androidx.work.WorkManager
import co.rallaro.geofence.core.GeoFencesManagerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The SDK's background jobs: push messages (FcmMessageService), the log upload that FileLoggingService runs, the
 * health reports of HealthService and the expiring presences of ExpirableService (against the API server stand-in), and
 * the telemetry and geofence workers that the SDK queues on WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
class SdkJobsTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
        var signedIn = false
        ProxySDK.requestTokenForCode("alex@harbor.example", "123456", object : ApiCallback<Token> {
            override fun onSuccess(serviceResponse: Token?) { signedIn = true }
            override fun onFailure(throwable: Throwable) = throw throwable
        })
        assertTrue(idleUntil(10) { signedIn })
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun `a revoke push for the signed-in user signs out, one for another user is ignored`() {
        val service = Robolectric.buildService(FcmMessageService::class.java).create().get()
        val push = { user: String ->
            RemoteMessage.Builder("sdk@push").setData(mapOf("user_id" to user, "event_type" to "auth-revoke")).build()
        }

        service.onMessageReceived(push("user-0002"))
        assertTrue(ProxySDK.isAuth())

        service.onMessageReceived(push("user-0001"))
        assertFalse(ProxySDK.isAuth())
    }

    @Test
    fun `rotated log files are sent once and removed, a user not allowed to upload only has them removed`() {
        val c = ProxySDK.getComponent()
        val dir = FileUtil.getCacheDirPath(backend.context)
        val upload = { allowed: Boolean ->
            File(dir, "log_to_upload_1").writeText("{\"message\":\"scan started\"},")
            var completions = 0
            LogFilesUploader.uploadPendingFiles(dir, allowed, c.connectivityManager(), c.logsApi(), c.apiErrorConverter()) {
                completions++
            }
            assertEquals(1, completions)
            assertFalse(File(dir, "log_to_upload_1").exists())
        }

        upload(true)
        val sent = backend.server.read("sdk/logs").asJsonArray
        assertEquals(1, sent.size())
        assertEquals("scan started", sent[0].asJsonObject["logs"].asJsonArray[0].asJsonObject["message"].asString)

        upload(false)
        assertEquals(1, backend.server.read("sdk/logs").asJsonArray.size())
    }

    @Test
    fun `the SDK's start queues the telemetry worker and a geofence start runs the fence worker`() {
        val workManager = WorkManager.getInstance(backend.context)
        assertEquals(1, workManager.getWorkInfosForUniqueWork("Telemetry").get().size)

        // The fence worker waits for a battery that isn't low.
        @Suppress("DEPRECATION")
        backend.context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))
        ProxySDK.startGeoFencesService()
        assertTrue(idleUntil(20) {
            workManager.getWorkInfosByTag(GeoFencesManagerImpl.TAG_START_WATCH).get().any { it.state == WorkInfo.State.SUCCEEDED }
        })
    }

    @Test
    fun `the health job posts a reader's unposted health report, not one without a model`() {
        val c = ProxySDK.getComponent()
        val readers = listOf("p1" to "edge", "p2" to "").map { (id, model) ->
            Presence(id, Date(System.currentTimeMillis() + 3_600_000)).apply {
                cacheKey = id
                health = PresenceHealth("PX-$id", model, "ok", "1.0", "2", "3", Date(), 1, null)
                c.presenceCache().put(id, this)
            }
        }
        c.expirablesCache().put("expirables", readers.associateBy { it.id })
        val params = JobParameters(null, null, 5, PersistableBundle(), Bundle(), null, 0, false, false, false, null, null, null)

        Robolectric.buildService(HealthService::class.java).create().get().onStartJob(params)

        assertTrue(idleUntil(10) { backend.server.read("sdk/health")?.asJsonArray?.size() == 1 })
        val posted = backend.server.read("sdk/health").asJsonArray[0].asJsonObject
        assertEquals("p1", posted["factoryId"].asString)
        assertEquals("edge", posted["model"].asString)
    }

    @Test
    fun `a reader's health report of a valid SSID or a bad Wi-Fi password is described as that state`() {
        fun described(wifiStatus: Byte): String {
            val health = ByteArray(49).also { it[0] = 4; it[48] = wifiStatus }
            return backend.context.getString(HealthResult(null, null, null, null, health, null).healthStatus.wifiStatus.descriptionResourceId)
        }

        assertEquals("Wifi status valid ssid", described(1))
        assertEquals("Wifi status bad password", described(3))
    }

    @Test
    fun `the expirables job replaces the self presence past its expiry from the server, one not yet expired stays`() {
        val c = ProxySDK.getComponent()
        val now = System.currentTimeMillis()
        val cached = listOf("self" to Presence("self-old", Date(now - 60_000)), "p1" to Presence("p1", Date(now + 6 * 3_600_000)))
            .onEach { (key, presence) -> presence.cacheKey = key; c.presenceCache().put(key, presence) }.toMap()
        c.expirablesCache().put("expirables", cached)
        val params = JobParameters(null, null, 1, PersistableBundle(), Bundle(), null, 0, false, false, false, null, null, null)

        Robolectric.buildService(ExpirableService::class.java).create().get().onStartJob(params)

        // The job reads the same expirables that the SDK's manager writes.
        assertTrue(idleUntil(10) { c.expirablesCache().get("expirables")["self"]?.id != "self-old" })
        val expirables = c.expirablesCache().get("expirables")
        assertEquals(setOf("self", "p1"), expirables.keys)
        assertEquals(expirables["self"]!!.id, c.presenceCache().get("self").id)
        assertFalse(c.presenceCache().get("p1").isExpired)
    }

    @Test
    fun `a reader presence past its expiry doesn't stop the expirables job from being scheduled for the others`() {
        val c = ProxySDK.getComponent()
        val now = System.currentTimeMillis()
        val cached = listOf("p0" to Presence("p0", Date(now - 60_000)), "p1" to Presence("p1", Date(now + 6 * 3_600_000)))
            .onEach { (key, presence) -> presence.cacheKey = key; c.presenceCache().put(key, presence) }.toMap()
        c.expirablesCache().put("expirables", cached)
        val scheduler = c.context().getSystemService(JobScheduler::class.java)
        scheduler.cancel(1)
        val params = JobParameters(null, null, 1, PersistableBundle(), Bundle(), null, 0, false, false, false, null, null, null)

        Robolectric.buildService(ExpirableService::class.java).create().get().onStartJob(params)

        // The next run comes when p1 nears its expiry.
        assertTrue(idleUntil(10) { scheduler.getPendingJob(1) != null })
        assertTrue(scheduler.getPendingJob(1)!!.minLatencyMillis > 5 * 3_600_000)
    }
}
