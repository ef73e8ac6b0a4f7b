package com.brilatix.miniappsdk.data.api

import com.brilatix.miniappsdk.data.api.interceptors.ResponseStatusHeaderInterceptor
import com.renviren.services.GenericaApiService
import okhttp3.Interceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit

class APIServiceFactoryTest {

    private val server = MockWebServer()
    private val photoJson = """{"albumId":1,"id":7,"title":"a photo","url":"https://media.example/7.png"}"""
    private val header = Interceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("hqo-test", "yes").build())
    }

    @Before
    fun setUp() = server.start()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `service built from interceptors and base url sends them and reads the body`() {
        server.enqueue(MockResponse().setBody(photoJson))
        val service = APIServiceFactory.createService(
            listOf(header), server.url("/").toString(), false, GenericaApiService::class.java
        )

        val photo = service.getPhoto(7).blockingGet()

        val request = server.takeRequest()
        assertEquals("/photos/7", request.path)
        assertEquals("yes", request.getHeader("hqo-test"))
        assertEquals("a photo", photo.title)
    }

    @Test
    fun `makeService adds the JSON converter to a Retrofit built without one`() {
        server.enqueue(MockResponse().setBody(photoJson))
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .client(APIServiceFactory.makeOkHttpClient(listOf(header)))
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .build()

        val photo = APIServiceFactory.makeService(emptyList(), retrofit, GenericaApiService::class.java).getPhoto(7).blockingGet()

        assertEquals(7, photo.id)
    }

    @Test
    fun `a reply without the operation status header reaches the caller`() {
        server.enqueue(MockResponse().setBody(photoJson))
        val service = APIServiceFactory.createService(
            listOf(ResponseStatusHeaderInterceptor()), server.url("/").toString(), false, GenericaApiService::class.java
        )

        assertEquals("a photo", service.getPhoto(7).blockingGet().title)
    }
}
