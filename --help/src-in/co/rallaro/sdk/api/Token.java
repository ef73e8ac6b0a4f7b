package co.rallaro.sdk.api;

import com.squareup.moshi.Json;

import java.util.Date;

public class Token {
  @Json(name = "refresh_token") public final String refreshToken;
  @Json(name = "access_token") public final String accessToken;
  @Json(name = "token_type") public final String tokenType;
  @Json(name = "expires_in") @JsonSecondsFromNow public final Date expiresAt;
  public final User user;

  public Token(
      String refreshToken,
      String accessToken,
      String tokenType,
      Date expiresAt,
      User user
  ) {
    this.refreshToken = refreshToken;
    this.accessToken = accessToken;
    this.tokenType = tokenType;
    this.expiresAt = expiresAt;
    this.user = user;
  }

  /**
   * expiresIn is in seconds from now, e.g. 3600 becomes the current time plus 3,600,000 ms.
   */
  public Token(
    String refreshToken,
    String accessToken,
    String tokenType,
    long expiresIn,
    User user) {
    this.refreshToken = refreshToken;
    this.accessToken = accessToken;
    this.tokenType = tokenType;
    this.expiresAt = new Date(expiresIn * 1000 + System.currentTimeMillis());
    this.user = user;
  }
}
