package co.rallaro.sdk.api.http;

import android.text.TextUtils;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.api.Token;
import co.rallaro.sdk.util.OAuthTokenStore;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Adds a bearer token to each request and on a 401 retries once after a token refresh.
 */
public class AuthenticatedInterceptor extends UnauthenticatedInterceptor {

  private static final String AUTH_HEADER = "Authorization";
  private static final String AUTH_HEADER_BEARER_FORMAT = "Bearer %s";

  private OAuthTokenStore oAuthTokenStore;

  public AuthenticatedInterceptor(OAuthTokenStore oAuthTokenStore) {
    this.oAuthTokenStore = oAuthTokenStore;
  }

  private String getAccessToken() {
    // Returns null when the SDK component or its resolver is not set up, which intercept treats as
    // having no token.
    Token token = (ProxySDK.getComponent() != null && ProxySDK.getComponent().oAuthResolver() != null) ?
        ProxySDK.getComponent().oAuthResolver().loadToken() :
        null;
    return token != null ? token.accessToken : null;
  }

  private String getAuthorizationHeader(String accessToken) {
    return String.format(AUTH_HEADER_BEARER_FORMAT, accessToken);
  }

  /**
   * Synchronized so concurrent 401s do not refresh at the same time. It reads the refresh token
   * from the store, not through the resolver used for access tokens.
   */
  private synchronized Response refreshOAuthToken(Chain chain, Response requestResponse) throws IOException {
    Response refreshResponse;
    Token currentToken = oAuthTokenStore.loadToken();
    String refreshToken = currentToken != null ? currentToken.refreshToken : null;
    if (TextUtils.isEmpty(refreshToken)) {
      Timber.e(new Exception(), "RefreshToken null during OAuth refresh flow");
      // With no refresh token the original 401 response is returned untouched.
      return requestResponse;
    }
    try {
      Token refreshedToken = ProxySDK.refreshToken(refreshToken);
      if (refreshedToken != null) { // refresh flow success, retry request with refreshed access token
        ResponseBody responseBody = requestResponse.body();
        if (responseBody != null) {
          // The first response must be closed before proceed is called again on the same chain.
          responseBody.close();
        }
        // requestBuilder reads the access token again, so the retry carries the refreshed token.
        refreshResponse = chain.proceed(requestBuilder(chain).build());
      } else {
        refreshResponse = requestResponse;
      }
    } catch (OAuthException e) {
      refreshResponse = requestResponse;
      Timber.e(new Exception(e), "OAuthException: code=%d, message=%s", e.getErrorCode(),
        e.getErrorMessage());
    }
    return refreshResponse;
  }

  @NotNull
  @Override
  public Response intercept(Chain chain) throws IOException {
    Response response;
    String accessToken = getAccessToken();
    // No network call is made; callers get a local 400 response to handle like any failure.
    if (TextUtils.isEmpty(accessToken)) { //If nil return synthetic response
      Timber.e(new Exception(), "AccessToken null, not sending request");
      ResponseBody responseBody = ResponseBody.create("Synthetic Bad Request", MediaType.parse("text/plain"));
      response = new Response.Builder()
          .code(400)
          .protocol(Protocol.HTTP_2)
          .message("Synthetic Bad Request")
          .body(responseBody)
          .request(chain.request())
          .build();
    } else {
      response = chain.proceed(requestBuilder(chain).build());
      if (response.code() == 401) {
        // Compares with the token the request was sent with to tell whether another thread
        // refreshed meanwhile.
        String currentAccessToken = getAccessToken();
        // A null current token leaves the 401 response as it is.
        if (currentAccessToken != null) {
          if (currentAccessToken.equals(accessToken)) { // Access token hasn't been refreshed, attempt refresh
            Timber.w("Access token has not been refreshed since request failed, refreshing now");
            response = refreshOAuthToken(chain, response);
          } else { // Access token has already been refreshed, retry with current token
            Timber.w("Access token has been refreshed since request failed, retrying now");
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
              responseBody.close();
            }
            response = chain.proceed(requestBuilder(chain).build());
          }
        }
      }
    }
    return response;
  }

  @Override
  public Request.Builder requestBuilder(Chain chain) {
    return super.requestBuilder(chain)
        .addHeader(AUTH_HEADER, getAuthorizationHeader(getAccessToken()));
  }

}
