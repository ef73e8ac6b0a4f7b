package co.rallaro.sdk.api;

/**
 * Request body that carries the token cursor.
 */
class TokensRequest {
  public String tokenCursor;

  public TokensRequest(String tokenCursor) { this.tokenCursor = tokenCursor; }
}
