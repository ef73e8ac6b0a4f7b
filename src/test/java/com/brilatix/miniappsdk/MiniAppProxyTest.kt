package com.brilatix.miniappsdk

import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.app.di.DaggerAppComponent
import com.brilatix.idleUntil
import io.reactivex.Single
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Mini-app proxy: the calls a web mini app makes through MiniAppWebSDK (session, user, storage, token), and the
 * office requirements proxy (priorities, agreements, requests), both from the app's Dagger graph.
 */
@RunWith(RobolectricTestRunner::class)
class MiniAppProxyTest {

    private lateinit var backend: TestBackend
    private val component get() = (backend.context as HqoApplication).component

    @Before
    fun setUp() {
        backend = TestBackend()
        backend.signIn()
    }

    @After
    fun tearDown() = backend.close()

    private fun <T : Any> Single<T>.await(): T {
        var value: T? = null
        var error: Throwable? = null
        subscribe({ value = it }, { error = it })
        assertTrue(idleUntil(20) { value != null || error != null })
        error?.let { throw it }
        return value!!
    }

    @Test
    fun miniAppOpensASessionAndReadsUserAndStorage() {
        val sdk = component.miniAppWebSdk()
        val user = JSONObject(sdk.getUser().await())
        assertEquals("alex@harbor.example", user.getString("email"))

        // the buildings the app stores after sign-in; the session is opened for the default one
        (component as DaggerAppComponent).bindRepositoryProvider11.get().loadRemoteBuildings().await()
        val session = JSONObject(sdk.init("app-0001").await())
        assertTrue(session.getString("session").isNotEmpty())
        assertEquals(backend.prefs.getString("AUTH_TOKEN", null), JSONObject(sdk.getJWTToken()).getString("token"))

        sdk.setStorageObject("cart", "[1,2]").blockingAwait()
        assertEquals("[1,2]", JSONObject(sdk.getStorageObject("cart").await()).getString("value"))
    }

    @Test
    fun officeRequirementsComeFromTheOfficeRoutes() {
        val office = component.officeRequirementsProxyManager()
        assertEquals(listOf("Low", "High"), office.officeCapacityPriorities.await().map { it.name })
        assertEquals(listOf("agr-0002"), office.getCompanyAttendanceAgreements("comp-0002").await().map { it.uuid })
        val requests = office.getOfficeRequirements("comp-0002", "bldg-0001", "2026-12-15", "2026-12-15").await()
        assertEquals(listOf("ofr-0001"), requests.map { it.uuid })
    }
}
