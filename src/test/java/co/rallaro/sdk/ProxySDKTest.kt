package co.rallaro.sdk

import android.app.Application
import android.content.Context
import android.os.Looper
import co.rallaro.sdk.api.Token
import co.rallaro.sdk.api.User
import co.rallaro.sdk.api.http.ApiCallback
import co.rallaro.sdk.api.http.OAuthException
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProxySDKTest {

    companion object {
        // One server for the class: the SDK keeps its API clients, and their URL, once made.
        private val server = MockWebServer().apply { start() }
    }

    private val tokenJson = """{"refresh_token":"r1","access_token":"a1","token_type":"bearer","expires_in":3600,
        |"user":{"id":"u1","email":"ann@acme.example"}}""".trimMargin()

    @Before
    fun setUp() {
        // Requests left over from another test are dropped.
        while (server.takeRequest(10, TimeUnit.MILLISECONDS) != null) Unit
        System.setProperty(ProxySDK.API_BASE_URL_PROPERTY, server.url("/").toString())
        ProxySDK.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        System.clearProperty(ProxySDK.API_BASE_URL_PROPERTY)
    }

    /** Runs the main looper, where Retrofit delivers its callbacks, until the callback has run. */
    private fun <T> await(call: (ApiCallback<T>) -> Unit): Result<T?> {
        var result: Result<T?>? = null
        call(object : ApiCallback<T> {
            override fun onSuccess(serviceResponse: T?) {
                result = Result.success(serviceResponse)
            }

            override fun onFailure(throwable: Throwable) {
                result = Result.failure(throwable)
            }
        })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun `sign-in with the emailed code stores the token and the user's cards are fetched with it`() {
        server.enqueue(MockResponse().setBody(tokenJson))
        val token = await<Token> { ProxySDK.requestTokenForCode("ann@acme.example", "123456", it) }.getOrThrow()!!

        val tokenRequest = server.takeRequest()
        assertEquals("/v1/oauth2/token?grant_type=code", tokenRequest.path)
        assertTrue(tokenRequest.body.readUtf8().contains("code=123456"))
        assertEquals("a1", token.accessToken)
        assertTrue(ProxySDK.isAuth())

        // The first call meets an expired token: the interceptor refreshes it and retries.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody(tokenJson.replace("\"a1\"", "\"a2\"")))
        server.enqueue(MockResponse().setBody("""{"id":"u1","email":"ann@acme.example","memberOfOrg":[]}"""))
        server.enqueue(MockResponse().setBody("""{"data":[{"schema":"proxy:access","id":"c1","issuerId":"o1",
            |"status":"accepted","details":{"org":{"id":"o1","name":"Acme"}}}]}""".trimMargin()))

        val user = await<User> { ProxySDK.getUser(it) }.getOrThrow()!!

        assertEquals("Bearer a1", server.takeRequest().getHeader("Authorization"))
        assertEquals("/v1/oauth2/token?grant_type=refresh_token", server.takeRequest().path)
        assertEquals("Bearer a2", server.takeRequest().getHeader("Authorization"))
        assertEquals("/identity/me/cards?limit=100", server.takeRequest().path)
        assertEquals("u1", user.id)
        assertEquals(listOf("Acme"), user.cards.map { it.name() })
        assertTrue(user.cards[0].enabled())
        assertEquals("c1", ProxySDK.getCachedCards()[0].id())
    }

    @Test
    fun `a refused refresh throws and a revoke signs out`() {
        server.enqueue(MockResponse().setBody(tokenJson))
        await<Token> { ProxySDK.requestTokenForCode("ann@acme.example", "123456", it) }.getOrThrow()

        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"error":"invalid_grant"}"""))
        val refused = runCatching { ProxySDK.refreshToken("r1") }.exceptionOrNull()
        assertTrue(refused is OAuthException)
        assertEquals(400, (refused as OAuthException).errorCode)

        server.enqueue(MockResponse().setResponseCode(200))
        await<Void> { ProxySDK.revokeToken(it) }.getOrThrow()
        assertFalse(ProxySDK.isAuth())
    }
}
