package co.rallaro.sdk

import co.rallaro.sdk.api.Token
import co.rallaro.sdk.api.User
import co.rallaro.sdk.api.http.ApiCallback
import co.rallaro.sdk.api.http.OAuthException
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * User and organization data: the signed-in user with the identity cards (ProxySDK.getUser, as the app's mobile access
 * reads them), the refresh of an expired token, and the SDK's API clients for the org data, against the API server
 * stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProxySDKTest {

    private lateinit var backend: TestBackend

    @Before
    fun setUp() {
        backend = TestBackend()
        ProxySDK.getComponent().oAuthResolver().clearToken()
    }

    @After
    fun tearDown() = backend.close()

    /** Runs the main looper, where the SDK delivers its callbacks, until the callback has run. */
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
        idleUntil(10) { result != null }
        return result!!
    }

    private fun signIn(): Token =
        await<Token> { ProxySDK.requestTokenForCode("alex@harbor.example", "123456", it) }.getOrThrow()!!

    @Test
    fun `the user comes with the identity cards, an expired token is refreshed on the way`() {
        val token = signIn()
        ProxySDK.getComponent().oAuthResolver()
            .saveToken(Token(token.refreshToken, "expired", token.tokenType, token.expiresAt, token.user))

        val user = await<User> { ProxySDK.getUser(it) }.getOrThrow()!!

        assertEquals("user-0001", user.id)
        assertEquals(listOf("Harbor Tower"), user.cards.map { it.name() })
        assertTrue(user.cards[0].enabled())
        assertEquals("card-0001", ProxySDK.getCachedCards()[0].id())
        assertNotEquals("expired", ProxySDK.getComponent().oAuthResolver().loadToken()!!.accessToken)
    }

    @Test
    fun `a refused refresh throws and a revoke signs out`() {
        signIn()
        val refused = runCatching { ProxySDK.refreshToken("not-issued") }.exceptionOrNull()
        assertEquals(401, (refused as OAuthException).errorCode)

        await<Void> { ProxySDK.revokeToken(it) }.getOrThrow()
        assertFalse(ProxySDK.isAuth())
    }

    @Test
    fun `the API clients read the org data`() {
        signIn()
        val api = ProxySDK.getComponent().api()
        val aux = ProxySDK.getComponent().auxApi()
        assertEquals(listOf("Harbor Tower"), api.orgs.execute().body()!!.data.map { it.name })
        assertEquals("Tenants", api.groups.execute().body()!!.items[0].name.givenName)
        assertEquals(listOf("user-0001"), api.getOrgMembers("sorg-0001").execute().body()!!.items.map { it.id })
        assertEquals("Lobby turnstile", api.getFixture("fix-0001").execute().body()!!.name.givenName)
        assertEquals("Do you feel well today?", aux.healthSurvey.execute().body()!!.texts["q1"])
        assertEquals(false, aux.getColorTest("1990-01-31", "CT-0001").execute().body()!!.covidPositive)
    }
}
