package com.brilatix.app.data.auth

import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.app.data.await
import com.brilatix.app.data.io
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import com.brilatix.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * Signing up, out and back in through the app's Dagger graph and the API server stand-in: email validation, sign-up
 * and guest buildings and registration; logout; forgot password (code, validate, reset); account verification by
 * code; SSO providers of a domain and SSO authentication.
 */
@RunWith(RobolectricTestRunner::class)
class AuthFlowsTest {

    private val backend = TestBackend()
    private val component = (backend.context as HqoApplication).component

    @After
    fun tearDown() = backend.close()

    private fun httpCode(block: suspend () -> Unit): Int =
        try { io(block); 200 } catch (e: HttpException) { e.code() }

    @Test
    fun `a new address on a sign-up domain is validated, offered its buildings and registered`() {
        val auth = component.authRepository()

        assertTrue(auth.validateEmail("new@harbor.example").await().isSuccessful)
        assertEquals(403, auth.validateEmail("alex@harbor.example").await().code())
        assertEquals(listOf("bldg-0001"), auth.getBuildingsByEmail("harbor.example").await().map { it.uuid })
        assertEquals(listOf("bldg-0002"), auth.getGuestBuilding().await().map { it.uuid })

        val signUp = SignUpEntity("new@harbor.example", "new-pass-1", "Nia", "Lee", 1, "bldg-0001")
        val registered = auth.register(signUp).await()
        assertTrue(registered.token!!.isNotEmpty())
        assertEquals(Status.SUCCESS, auth.auth("new@harbor.example", "new-pass-1").await().last().status)
    }

    @Test
    fun `logout ends the session on the server and clears the token and the caches`() {
        backend.signIn()
        val users = component.userInfoRepository()
        users.loadUserInfo().await()

        component.authRepository().logout().await()

        assertFalse(backend.prefs.contains("AUTH_TOKEN"))
        val cached = users.loadCachedUserInfo().test()
        assertTrue(idleUntil(10) { cached.errorCount() == 1 })
        // The repository leaves the in-memory token to its callers; the server no longer takes it.
        assertEquals(Status.ERROR, users.loadUserInfo().await().last().status)
    }

    @Test
    fun `a reset code sets a new password and a wrong code is refused`() {
        val reset = component.forgotPasswordRepository()
        val email = "alex@harbor.example"

        io { reset.requestCode(EmailRequestEntity(email)) }
        io { reset.resendCode(EmailRequestEntity(email)) }
        assertEquals(400, httpCode { reset.validateCode(111111, email) })
        io { reset.validateCode(123456, email) }
        io { reset.resetPassword(ForgotPasswordRequestEntity(123456, email, "harbor-pass-9")) }

        assertEquals(Status.SUCCESS, component.authRepository().auth(email, "harbor-pass-9").await().last().status)
        assertEquals(Status.ERROR, component.authRepository().auth(email, "harbor-pass-1").await().last().status)
    }

    @Test
    fun `the emailed code verifies the account and a wrong code is refused`() {
        backend.signIn()
        val verify = component.verifyRepository()

        io { verify.resendCode() }
        assertEquals(400, httpCode { verify.validateCode(111111) })
        assertEquals(200, httpCode { verify.validateCode(123456) })
    }

    @Test
    fun `an SSO domain lists its providers and its transaction signs a user in`() {
        val sso = component.ssoRepository()

        val domain = io { sso.loadDomains("sso.example") }
        assertEquals(true, domain.ssoRequired)
        assertEquals("oidc-0001", domain.oidcProviders!!.single().uuid)
        assertEquals(false, io { sso.loadDomains("harbor.example") }.ssoRequired)

        val info = SsoCreateUserInfoEntity("jo@sso.example", "bldg-0001", "Jo", "Park", true, false)
        val first = io { sso.authenticate("jo@sso.example", "sso-tx-0001", info) }
        assertEquals(first.uuid, io { sso.authenticate("jo@sso.example", "sso-tx-0001", info) }.uuid)
        assertEquals(401, httpCode { sso.authenticate("jo@sso.example", "sso-tx-9999", info) })

        component.tokenProvider().setToken(first.token!!)
        val user = component.userInfoRepository().loadUserInfo().await().last()
        assertEquals(user.error?.toString(), "Jo", user.data?.firstName)
    }
}
