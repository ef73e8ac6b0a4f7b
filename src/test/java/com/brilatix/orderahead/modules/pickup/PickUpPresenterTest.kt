package com.brilatix.orderahead.modules.pickup

import com.brilatix.apiserver.ApiServer
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.orderahead.data.di.OrderAheadApiServiceInfoProvider
import com.brilatix.orderahead.data.di.OrderAheadModule
import com.brilatix.orderahead.data.repositories.OrderAheadRepositoryImpl
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.pickup.contract.PickUpContract
import com.brilatix.orderahead.modules.pickup.presenter.PickUpPresenter
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.nio.file.Path
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The pick-up tab's vendor list, from the presenter through the repository and the module's
 * Retrofit service to the API server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PickUpPresenterTest {

    private val server = ApiServer(Path.of("../stubs/server/data.json")).start(0)
    private val errors = mutableListOf<Throwable>()
    private val view = RecordingView()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        server.stop()
    }

    @Test
    fun `pick-up tab lists the vendors the server returns`() {
        presenter(signIn("alex@harbor.example", "harbor-pass-1")).onViewCreated()

        assertEquals(listOf("Ground Floor Cafe"), view.companies.map { it.name })
        assertEquals(false, view.empty)
        assertTrue(view.loadingShown && !view.loadingNow)
    }

    @Test
    fun `a refused request shows the empty state and logs the error`() {
        presenter(token = "not-a-token").onViewCreated()

        assertTrue(view.empty)
        assertTrue(view.companies.isEmpty())
        assertEquals(1, errors.size)
    }

    private fun presenter(token: String): PickUpPresenter {
        val auth = Interceptor { it.proceed(it.request().newBuilder().header("Authorization", "bearer $token").build()) }
        val service = OrderAheadModule.provideApiService(object : OrderAheadApiServiceInfoProvider {
            override fun getBaseUrl() = server.baseUrl()
            override fun getInterceptors() = listOf(auth)
            override fun getMoshiAdapters() = emptyList<Any>()
            override fun isDebug() = false
        })
        val embrace = object : EmbraceEventsListener {
            override fun logInfo(message: String, properties: Map<String, Any>?) = Unit
            override fun logError(message: String, error: Throwable?, properties: Map<String, Any>?, sendRemotely: Boolean) = Unit
            override fun sendLog(message: String) = Unit
            override fun sendError(error: Throwable, message: String) { errors += error }
        }
        val strings = object : LocalizedStringsProvider {
            override fun getValue(input: String, onSuccess: (String) -> Unit) = onSuccess(input)
            override fun getValues(input: List<String>, onSuccess: (Map<String, String>) -> Unit) =
                onSuccess(input.associateWith { it })
        }
        val router = object : PickUpContract.Router { override fun finish() = Unit }
        return PickUpPresenter(router, embrace, OrderAheadRepositoryImpl(service), strings).also { it.bindView(view) }
    }

    private fun signIn(email: String, password: String): String {
        val body = JSONObject().put("email", email).put("password", password).toString()
            .toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/auth/login").post(body).build()).execute().use {
            return JSONObject(it.body!!.string()).getString("token")
        }
    }

    private class RecordingView : PickUpContract.View {
        val companies = mutableListOf<CompanyEntity>()
        var empty = false
        var loadingShown = false
        var loadingNow = false
        override fun setCompanies(data: List<CompanyEntity>) { companies += data }
        override fun handleEmptyCompaniesList() { empty = true }
        override fun showLoading() { loadingShown = true; loadingNow = true }
        override fun hideLoading() { loadingNow = false }
        override fun setLocalization(localization: Map<String, String>) = Unit
        override fun getLocalizationKeys(): List<String> = emptyList()
    }
}
