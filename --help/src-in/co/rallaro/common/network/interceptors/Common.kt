package co.rallaro.common.network.interceptors

import co.rallaro.common.network.OauthTokenProvider
import co.rallaro.common.network.UserAgentBuilder
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

const val AUTH_HEADER = "Authorization"
const val AUTH_HEADER_BEARER_FORMAT = "Bearer %s"
const val HEADER_ACCEPT_LANGUAGE = "Accept-Language"
const val HEADER_ACCEPT = "Accept"
const val DEFAULT_LANGUAGE = "en-US"

/**
 * The returned builder is based on the chain's original request, so each caller's headers start
 * from that request again.
 */
fun createDefaultRequestBuilder(
  userAgentBuilder: UserAgentBuilder,
  chain: Interceptor.Chain
): Request.Builder {
  val acceptVersion = chain.request().header("Accept-Version")
  return chain
    .request()
    .newBuilder()
    .apply {
      addHeader("User-Agent", userAgentBuilder.build())
      addHeader(HEADER_ACCEPT, "application/json")
      // only add the Accept-version if not already present
      if (acceptVersion == null) addHeader("Accept-Version", "2021-01-07")

      val defaultlanguage = Locale.getDefault().toLanguageTag()

      // For "en-US" the header is "en-US;q=1.0"; for "fr-FR" it is "fr-FR;q=1.0, en-US;q=0.5",
      // keeping English as a fallback.
      if (defaultlanguage == DEFAULT_LANGUAGE) {
        addHeader(HEADER_ACCEPT_LANGUAGE, String.format("%s;q=1.0", defaultlanguage))
      } else {
        addHeader(
          HEADER_ACCEPT_LANGUAGE,
          String.format("%s;q=1.0, en-US;q=0.5", defaultlanguage)
        )
      }
    }
}

/**
 * A null token formats as "Bearer null", so callers pass a checked value.
 */
fun getAuthorizationHeader(accessToken: String?) =
  String.format(AUTH_HEADER_BEARER_FORMAT, accessToken)

/**
 * Returns the response unchanged unless it is a 401 and a current token exists; at most one retry
 * happens here.
 */
@Throws(IOException::class)
fun checkFor401Response(
  userAgentBuilder: UserAgentBuilder,
  oauthTokenProvider: OauthTokenProvider,
  response: Response,
  accessToken: String?,
  chain: Interceptor.Chain
): Response {
  var retryResponse = response
  if (response.code == 401) { // todo do we need to look for more "refresh" responses then just 401?

    // check to see if the token's changed while in the 401
    val newAccessToken = oauthTokenProvider.getCurrentAccessToken()
    // With no token at all there is nothing to retry with, so the 401 is returned.
    if (newAccessToken != null) {
      // grab the new accessToken
      retryResponse =
        if (newAccessToken == accessToken) { // if the accessToken hasn't changed, refresh oauthTokens
          // Same token means it was rejected, so only a refresh can help.
          refreshOAuthToken(userAgentBuilder, oauthTokenProvider, chain, retryResponse)
        } else {
          // The 401 body is closed before proceeding again so its connection is released.
          response.body?.close()

          // token changed, retry with current accessToken
          val newRequest = createDefaultRequestBuilder(userAgentBuilder, chain)
            .header(AUTH_HEADER, getAuthorizationHeader(newAccessToken))
            .build()
          chain.proceed(newRequest)
        }
    }
  }
  return retryResponse
}

/**
 * Synchronized so concurrent 401s refresh one at a time rather than in parallel.
 */
@Synchronized
@Throws(IOException::class)
fun refreshOAuthToken(
  userAgentBuilder: UserAgentBuilder,
  oauthTokenProvider: OauthTokenProvider,
  chain: Interceptor.Chain,
  response: Response
): Response {
  // When the refresh fails, the original 401 is returned with its body still open for the caller.
  return if (oauthTokenProvider.refreshTokens()) {
    response.body?.close()

    // Retry the request again with new accessToken
    val newRequest = createDefaultRequestBuilder(userAgentBuilder, chain)
      .apply {
        // Uses header, not addHeader, so a single Authorization value is sent.
        oauthTokenProvider.getCurrentAccessToken()?.let { header(AUTH_HEADER, getAuthorizationHeader(it)) }
      }
      .build()
    chain.proceed(newRequest)
  } else {
    response
  }
}
