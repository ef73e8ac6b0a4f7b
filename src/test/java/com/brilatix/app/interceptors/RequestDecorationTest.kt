package com.brilatix.app.interceptors

import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.app.data.await
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * What the app's interceptors put on its API requests, seen by a recording server: the host of the selected farm or
 * white-label URL, the bearer token, the `lang=` parameter, the content-type audience header, the universal device and
 * app headers, and the building header.
 */
@RunWith(RobolectricTestRunner::class)
class RequestDecorationTest {

    private val backend = TestBackend()
    private val component = (backend.context as HqoApplication).component
    private val recorder = MockWebServer()

    @Before
    fun setUp() {
        recorder.start()
        repeat(3) { recorder.enqueue(MockResponse().setBody("{}")) }
    }

    @After
    fun tearDown() {
        recorder.shutdown()
        backend.close()
    }

    private fun farm(url: String?) =
        backend.prefs.edit().putString("selected_farm", url?.let { """{"url":"$it"}""" }).commit()

    private fun loadEvent(): RecordedRequest {
        component.eventsRepository().loadEvent("evt-0001").test()
        return recorder.takeRequest(10, TimeUnit.SECONDS)!!
    }

    @Test
    fun `a home content request carries the token, language, audience and device headers`() {
        farm(recorder.url("/").toString())
        backend.prefs.edit().putSerializable("selected_language", Language.FRENCH).commit()
        component.tokenProvider().setToken("token-1")

        val request = loadEvent()
        assertEquals("/api/tenant/v1/event-posts/evt-0001?lang=fr-fr", request.path)
        assertEquals("bearer token-1", request.getHeader("Authorization"))
        assertEquals("AudienceContent", request.getHeader("Content-Type-Audience"))
        assertEquals("fr-FR", request.getHeader("locale"))
        assertEquals("application/vnd.hqo.v1+json", request.getHeader("Accept"))
        assertEquals("Android", request.getHeader("HqO-Device-OS"))
        assertEquals("HARBOR21", request.getHeader("HqO-App-Brand"))
        assertEquals(36, request.getHeader("Hqo-Trace-Id")!!.length)
    }

    @Test
    fun `the selected farm wins over the white-label URL, which is used without one`() {
        farm(recorder.url("/").toString())
        backend.prefs.edit().putString("whitelabelBaseUrl", backend.server.baseUrl()).commit()
        assertEquals("/api/tenant/v1/event-posts/evt-0001", loadEvent().requestUrl!!.encodedPath)

        farm(null)
        backend.prefs.edit().putString("whitelabelBaseUrl", recorder.url("/").toString()).commit()
        assertNull(loadEvent().getHeader("Authorization"))
    }

    @Test
    fun `the building headers name the signed-in user's default building`() {
        backend.signIn()
        component.userInfoRepository().loadUserInfo().await()
        val client = APIServiceFactory.makeOkHttpClient(listOf(component.hqoBuildingHeaderInterceptorProvider()))

        thread { client.newCall(Request.Builder().url(recorder.url("/api/users/current")).build()).execute().close() }.join()
        assertEquals("bldg-0001", recorder.takeRequest(10, TimeUnit.SECONDS)!!.getHeader("hqo-building-uuid"))
        farm(recorder.url("/").toString())
        assertEquals("bldg-0001", loadEvent().getHeader("HqO-Building-UUID"))
    }
}
