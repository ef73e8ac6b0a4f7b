package co.rallaro.common.network

/**
 * Source of the current OAuth access token for the shared interceptors.
 */
interface OauthTokenProvider {

  /**
   * The access token to send now, or null when nobody is signed in.
   */
  fun getCurrentAccessToken(): String?

  /**
   * Refreshes the stored tokens; true when a new access token is available.
   */
  fun refreshTokens(): Boolean
}
