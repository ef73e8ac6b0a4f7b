package com.brilatix.app.di.info

import android.app.Activity
import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.app.data.await
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.entities.track.TrackEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.idleUntil
import org.json.JSONObject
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
 * The di/info providers that hand the app's data to the SDK parts, through the app's Dagger graph and the API server
 * stand-in: the mini-app web SDK (host info, building, storage, web identity session), Zendesk credentials, the help
 * desk web view, and the SDKs' analytics events.
 */
@RunWith(RobolectricTestRunner::class)
class SdkInfoProvidersTest {

    private val backend = TestBackend()
    private val component = (backend.context as HqoApplication).component

    @Before
    fun setUp() {
        backend.signIn()
        component.userInfoRepository().loadUserInfo().await()
        component.buildingsPublicRepository().loadBuildings().await()
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun `the mini-app web SDK gets the user's building, its storage and a web identity session`() {
        val sdk = component.miniAppWebSdk()

        assertEquals("sdk-debug|access-fe|bldg-0001|comp-0001", sdk.getHostInfo().await())
        assertEquals("Harbor Tower", JSONObject(sdk.getCurrentBuilding().await()).getString("name"))
        sdk.setStorageObject("theme", "dark").await()
        assertEquals("dark", JSONObject(sdk.getStorageObject("theme").await()).getString("value"))

        val session = JSONObject(sdk.init("app-0001").await())
        val stored = backend.server.read("app_sessions")!!.asJsonArray.single().asJsonObject
        assertEquals(stored["token"].asString, session.getString("session"))
        assertEquals("app-0001", stored["app_uuid"].asString)
    }

    @Test
    fun `Zendesk and the help desk web view get the user, the building and the selected farm`() {
        val credentials = component.zendeskCredentialsProvider().zendeskCredentials.await()
        assertEquals("alex@harbor.example", credentials.email)
        assertEquals("bldg-0001", credentials.zendeskAppId)

        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        component.salesforceListener().openSalesforceMiniapp(screen, "https://help.example/desk", "Help")
        assertTrue(idleUntil(10) { shadowOf(screen).peekNextStartedActivity() != null })
        val url = shadowOf(screen).nextStartedActivity.extras!!.get("BaseWebViewFragment.ARGUMENT_URL_TO_LOAD").toString()
        assertTrue(url, url.contains("accessToken=" + component.tokenProvider().getToken()))
        assertTrue(url, url.contains("buildingUuid=bldg-0001"))
        assertTrue(url, url.contains("baseUrl=http%3A%2F%2F127.0.0.1"))
    }

    @Test
    fun `the SDKs' analytics events reach the server only with the helix flag`() {
        val event = TrackEntity(TrackEventType.MAC_EVENT, mapOf("step" to "unlock"))
        val log = LocalLoggerDataEntity("mac", "door unlocked", "bldg-0001", true, properties = mapOf("step" to "unlock"))

        component.trackEventListener().sendHelixEvent(event)
        component.localLoggerListener().log(log, true)
        backend.prefs.edit().putBoolean("SEND_ACCESS_ANALYTICS_TO_HELIX", true).commit()
        component.trackEventListener().sendHelixEvent(event)
        component.localLoggerListener().log(log, true)

        assertTrue(idleUntil(10) { backend.server.read("analytics")!!.asJsonArray.size() == 2 })
        idleUntil(1) { false }
        assertEquals(2, backend.server.read("analytics")!!.asJsonArray.size())
    }
}
