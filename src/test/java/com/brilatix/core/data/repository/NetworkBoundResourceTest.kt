package com.brilatix.core.data.repository

import com.brilatix.core.data.exception.TooManyRequestsException
import com.brilatix.core.data.repository.coroutines.CoLocalResourceBinder
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.failIfTooManyRequests
import com.brilatix.core.utils.extensions.failIfUnauthorized
import io.reactivex.Observable
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class NetworkBoundResourceTest {

    private class Repo(
        private val remote: suspend () -> String
    ) : CoNetworkBoundResource<String, String>() {
        val saved = mutableListOf<String>()

        override val localResourceBinder = object : CoLocalResourceBinder<String, String> {
            override suspend fun getResource(query: String): Flow<String> = flowOf("cached $query")
            override fun saveResource(query: String, result: String): Flow<Long> = flow {
                saved += result
                emit(1L)
            }
        }

        override val remoteResourceBinder = object : CoRemoteResourceBinder<String, String> {
            override suspend fun getResource(query: String): Flow<String> = flow { emit(remote()) }
        }
    }

    @Test
    fun cachedDataIsShownWhileTheRemoteLoadsAndTheRemoteResultIsSaved() = runBlocking {
        val repo = Repo { "fresh" }

        val emitted = repo.fetchResource("q").toList()

        assertEquals(listOf(Status.LOADING, Status.SUCCESS), emitted.map { it.status })
        assertEquals("cached q", emitted[0].data)
        assertEquals("fresh", emitted[1].data)
        assertEquals(listOf("fresh"), repo.saved)
    }

    @Test
    fun aFailedRemoteKeepsTheCachedDataAndCarriesTheError() = runBlocking {
        val failure = IOException("offline")
        val repo = Repo { throw failure }

        val last = repo.fetchResource("q").toList().last()

        assertEquals(Status.SUCCESS, last.status)
        assertEquals("cached q", last.data)
        // kotlinx.coroutines may hand on a copy of the exception (stack-trace recovery under -ea).
        assertEquals(failure.message, last.error?.message)
        assertEquals(emptyList<String>(), repo.saved)
    }

    private fun httpError(code: Int) = HttpException(Response.error<String>(code, "".toResponseBody(null)))

    @Test
    fun tooManyRequestsEndsTheStreamWithItsOwnError() {
        val observer = Observable.just(Resource.error<String>(httpError(429)))
            .failIfTooManyRequests("Unable to load buildings")
            .test()

        observer.assertError { it is TooManyRequestsException && it.message == "Unable to load buildings" }
    }

    @Test
    fun unauthorizedEndsTheStreamWhileOtherErrorsPassOn() {
        val unauthorized = httpError(403)
        Observable.just(Resource.error<String>(unauthorized)).failIfUnauthorized().test()
            .assertError(unauthorized)

        val notFound = Resource.error<String>(httpError(404))
        Observable.just(notFound).failIfUnauthorized().failIfTooManyRequests("x").test()
            .assertValue(notFound)
    }
}
