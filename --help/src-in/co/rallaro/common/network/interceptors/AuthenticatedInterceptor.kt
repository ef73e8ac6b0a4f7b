package co.rallaro.common.network.interceptors

import co.rallaro.common.network.OauthTokenProvider
import co.rallaro.common.network.UserAgentBuilder
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Adds the shared default headers and a bearer token to every request, and retries once through
 * checkFor401Response when the server answers 401.
 */
internal class AuthenticatedInterceptor
@Inject
constructor(
  private val userAgentBuilder: UserAgentBuilder,
  private val oauthTokenProvider: OauthTokenProvider
) : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {

    val accessToken = oauthTokenProvider.getCurrentAccessToken()

    // A missing or blank token never reaches the network; callers get a local 400 response tied to
    // the original request.
    if (accessToken.isNullOrBlank()) {
      // no access token: answer locally with a synthetic 400 instead of calling the server
      return Response.Builder()
        .code(400)
        .protocol(Protocol.HTTP_2)
        .message("Synthetic Bad Request")
        .body("Synthetic Bad Request".toResponseBody("text/plain".toMediaType()))
        .request(chain.request())
        .build()
    }

    // Request customization: add authorization header only if accessToken exists
    createDefaultRequestBuilder(userAgentBuilder, chain)
      .addHeader(AUTH_HEADER, getAuthorizationHeader(oauthTokenProvider.getCurrentAccessToken()))
      .build()
      .run {
        // The token read before the call is passed on so a 401 can tell a token changed by another
        // thread from a stale one.
        val response = chain.proceed(this)

        // intercept any 401 errors (Unauthorized) by fetching a new token and rerunning
        // the same request
        return checkFor401Response(
          userAgentBuilder,
          oauthTokenProvider,
          response,
          accessToken,
          chain
        )
      }
  }
}
