package co.rallaro.common.network.interceptors

import co.rallaro.common.network.UserAgentBuilder
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the shared default headers and no Authorization, for calls made before sign-in.
 */
class UnauthenticatedInterceptor
@Inject
constructor(private val userAgentBuilder: UserAgentBuilder) : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response =
    chain.proceed(createDefaultRequestBuilder(userAgentBuilder, chain).build())
}
