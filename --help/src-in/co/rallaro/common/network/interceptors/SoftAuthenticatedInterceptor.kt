package co.rallaro.common.network.interceptors

import co.rallaro.common.network.OauthTokenProvider
import co.rallaro.common.network.UserAgentBuilder
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Like AuthenticatedInterceptor, but a request without a token is still sent, just without
 * Authorization.
 */
internal class SoftAuthenticatedInterceptor
@Inject
constructor(
  private val userAgentBuilder: UserAgentBuilder,
  private val oauthTokenProvider: OauthTokenProvider
) : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val originalToken = oauthTokenProvider.getCurrentAccessToken()

    // This builder starts from the raw request, so only Accept-Language and Authorization are
    // added here, not the other defaults.
    val modified = chain.request().newBuilder()
    // read the token again for the Authorization header
    val currentToken = oauthTokenProvider.getCurrentAccessToken()

    val defaultlanguage = Locale.getDefault().toLanguageTag()

    if (defaultlanguage == DEFAULT_LANGUAGE) {
      modified.addHeader(HEADER_ACCEPT_LANGUAGE, defaultlanguage + ";q=1.0")
    } else {
      modified.addHeader(
        HEADER_ACCEPT_LANGUAGE,
        defaultlanguage + ";q=1.0, en-US;q=0.5"
      )
    }

    // An empty token is skipped; unlike AuthenticatedInterceptor, a blank non-empty token is still
    // sent.
    currentToken
      ?.takeIf { it.isNotEmpty() }
      ?.let {
        modified.addHeader(AUTH_HEADER, getAuthorizationHeader(it))
      }
    val response = chain.proceed(modified.build())
    // A retry after 401 goes through createDefaultRequestBuilder and so carries the full default
    // headers.
    return checkFor401Response(
      userAgentBuilder,
      oauthTokenProvider,
      response,
      originalToken,
      chain
    )
  }
}
