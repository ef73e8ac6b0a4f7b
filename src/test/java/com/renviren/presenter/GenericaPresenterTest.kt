package com.renviren.presenter

import com.renviren.contract.GenericaContract
import com.renviren.di.createService
import com.renviren.entities.Photo
import com.renviren.repositories.GenericaRepositoryImpl
import com.renviren.services.GenericaApiService
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The partner module sample: the presenter asks for a random photo below 1000 and shows what the
 * photo host returns.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GenericaPresenterTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        server.shutdown()
    }

    @Test
    fun `opening the module shows the photo the host returns`() {
        server.enqueue(MockResponse().setBody("""{"albumId":2,"id":42,"title":"harbor","url":"https://media.example/42.png"}"""))
        val service = createService(emptyList(), server.url("/").toString(), false, GenericaApiService::class.java)
        val shown = mutableListOf<Photo>()
        val presenter = GenericaPresenter(GenericaRepositoryImpl(service))
        presenter.bindView(object : GenericaContract.View {
            override fun setPhoto(photo: Photo) { shown += photo }
            override fun showLoading() = Unit
            override fun hideLoading() = Unit
            override fun setLocalization(localization: Map<String, String>) = Unit
            override fun getLocalizationKeys(): List<String> = emptyList()
        })

        presenter.onViewCreated()

        val id = server.takeRequest().path!!.removePrefix("/photos/").toInt()
        assertTrue(id in 0 until 1000)
        assertEquals(listOf("harbor"), shown.map { it.title })
    }
}
