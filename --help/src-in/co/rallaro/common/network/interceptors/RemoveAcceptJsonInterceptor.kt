package co.rallaro.common.network.interceptors

import co.rallaro.common.network.UserAgentBuilder
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the default headers but drops Accept, for endpoints that should not get
 * "application/json".
 */
class RemoveAcceptJsonInterceptor
@Inject
constructor(private val userAgentBuilder: UserAgentBuilder) : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request =
      createDefaultRequestBuilder(userAgentBuilder, chain)
        .apply { removeHeader(HEADER_ACCEPT) }
        .build()
    return chain.proceed(request)
  }
}
