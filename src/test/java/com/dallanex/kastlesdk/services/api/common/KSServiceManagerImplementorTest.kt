package com.dallanex.kastlesdk.services.api.common

import android.app.Application
import android.location.Location
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.brilatix.idleUntil
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.services.api.KSFetchRemoteReaders
import com.dallanex.kastlesdk.services.api.KSOfflineLockInfoApi
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSOfflineLockNetworkRequest
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkResponse
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse
import com.dallanex.kastlesdk.services.api.model.response.KSValidateUserResponse
import com.dallanex.kastlesdk.services.network.KSVolleyWrapper
import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The Dallanex register step: DallanexManager's service interactor validates the user against the
 * server stand-in, through Volley with its hosts pointed at this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KSServiceManagerImplementorTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        KSVolleyWrapper.sApiBaseUrl = server.url("/").toString().trimEnd('/')
        KSVolleyWrapper.mKSVolleyWrapper = null
        DallanexManager.getInstance().init(RuntimeEnvironment.getApplication(), null)
    }

    @After
    fun tearDown() {
        server.shutdown()
        KSVolleyWrapper.sApiBaseUrl = null
        KSVolleyWrapper.mKSVolleyWrapper = null
    }

    private fun validate(email: String): KSServiceResponse? {
        var result: KSServiceResponse? = null
        var answered = false
        val user = KSValidateUser()
        user.setEmailId(email)
        user.setMobileNumber("")
        user.setCountryCode("")
        DallanexManager.getInstance().fetchServiceManagerInteractor().validateUser(user) {
            result = it
            answered = true
        }
        val end = System.currentTimeMillis() + 10_000
        while (!answered && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("no response", answered)
        return result
    }

    @Test
    fun `validate user posts the e-mail and reports the server's success message`() {
        server.enqueue(MockResponse().setBody("""{"IsSuccess":true,"Message":"Welcome","Data":{"SecurityToken":"t-1","UserType":"2"}}"""))

        val response = validate("user@example.com") as KSValidateUserResponse

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/GatewiseSdk/api/ValidateUser", request.path)
        assertTrue(request.body.readUtf8().contains("user@example.com"))
        assertNull(response.error)
        assertEquals("Welcome", response.data.successMessage)
    }

    @Test
    fun `a server refusal becomes error 9002 with the server's message and code`() {
        server.enqueue(MockResponse().setBody("""{"IsSuccess":false,"ErrorCode":17,"Message":"Unknown user"}"""))

        val error = validate("user@example.com")!!.error

        assertEquals(9002, error.code)
        assertEquals("Unknown user", error.description)
        assertEquals(17, error.apiErrorCode)
    }

    @Test
    fun `an invalid e-mail is refused with 9004 before anything is sent`() {
        val error = validate("not-an-email")!!.error

        assertEquals(9004, error.code)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun `the offline lock info request carries the stored security token`() {
        KSAppPreference.setSecurityToken("t-1")
        server.enqueue(MockResponse().setBody("""{"IsSuccess":false,"Message":"No lock"}"""))

        KSOfflineLockInfoApi(KSOfflineLockNetworkRequest()) { }.executeRequest()

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/MobileSdk/api/OfflineLockInfo", request.path)
        assertEquals("t-1", request.getHeader("SecurityToken"))
    }

    /** What the readers fetch hands back when it succeeds but the server holds no readers for the user. */
    private fun emptyReadersFetch() = KSFetchReaderDataResponse().apply {
        setSuccess(true)
        setData(KSAuthorizedReadersNetworkResponse())
    }

    @Test
    fun `remote readers after a fetch that stored none are answered with 9006`() {
        var result: KSServiceResponse? = null
        // The fetch answers on the main thread, as it does for the remote readers call.
        KSFetchRemoteReaders { result = it }.onResponse(emptyReadersFetch())

        assertTrue(idleUntil(10) { result != null })
        assertEquals(9006, result!!.error.code)
    }

    @Test
    fun `in reader-level geofence mode a fix that comes before the readers fetch still gets an answer`() {
        KSAppPreference.setGeofenceBasedRemoteUnlockOnReaderGroup(true)
        var result: KSServiceResponse? = null
        val fetch = KSFetchRemoteReaders { result = it }
        fetch.mIsLocationPermissionEnabled = true
        fetch.mIsLocationServiceEnabled = true

        // The fix arrives while the readers are still being fetched: the answer waits for them.
        fetch.mCurrentLocation = Location("fused")
        fetch.sendResponse(null)
        fetch.onResponse(emptyReadersFetch())

        assertTrue(idleUntil(10) { result != null })
        assertEquals(9006, result!!.error.code)
    }
}
