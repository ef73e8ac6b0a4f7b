package co.rallaro.sdk.api.http;

import co.rallaro.sdk.ProxySDK;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UnauthenticatedInterceptor implements Interceptor {

  private static String HEADER_USER_AGENT = "User-Agent";

  private static String HEADER_ACCEPT = "Accept";
  private static String HEADER_ACCEPT_JSON = "application/json";

  public static String HEADER_ACCEPT_VERSION = "Accept-Version";

  private static String HEADER_ACCEPT_LANGUAGE = "Accept-Language";

  @Override
  public Response intercept(Chain chain) throws IOException {
    return chain.proceed(requestBuilder(chain).build());
  }

  public Request.Builder requestBuilder(Chain chain) {
    String apiVersion = chain.request().header(HEADER_ACCEPT_VERSION);
    Request.Builder builder = chain.request().newBuilder()
        .addHeader(HEADER_USER_AGENT, ProxySDK.getUserAgent())
        .addHeader(HEADER_ACCEPT, HEADER_ACCEPT_JSON);

    // A version header set by the caller is kept; otherwise this default is added.
    if (apiVersion == null) {
      builder.addHeader(HEADER_ACCEPT_VERSION, "2021-01-07");
    }

    String languageTag =  Locale.getDefault().toLanguageTag();
    // en-US gets no fallback, since it is the fallback for every other locale: fr-FR sends
    // "fr-FR;q=1.0, en-US;q=0.5".
    if(languageTag.equals("en-US")) {
      builder.addHeader(HEADER_ACCEPT_LANGUAGE, String.format("%s;q=1.0", languageTag));
    } else {
      builder.addHeader(HEADER_ACCEPT_LANGUAGE, String.format("%s;q=1.0, en-US;q=0.5", languageTag));
    }

    return builder;
  }

}
