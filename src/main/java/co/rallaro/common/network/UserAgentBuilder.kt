package co.rallaro.common.network

/**
 * Builds the User-Agent header value sent with every request.
 */
interface UserAgentBuilder {
  fun build(): String
}
