package co.rallaro.sdk;

import com.squareup.moshi.JsonClass;

/**
 * generateAdapter is false, so Moshi handles this enum without a generated adapter.
 */
@JsonClass(generateAdapter = false)
public enum ProxySDKEnv {
  /**
   * Each constant takes its URLs from the sdk BuildConfig values.
   */
  STAGING(BuildConfig.stageApiBaseUrl, BuildConfig.stagePhotoUrl),
  PROD(BuildConfig.prodApiBaseUrl, BuildConfig.prodPhotoUrl);

  public final String apiBaseUrl;
  public final String photoBaseUrl;

  ProxySDKEnv(String apiBaseUrl, String photoBaseUrl) {
    this.apiBaseUrl = apiBaseUrl;
    this.photoBaseUrl = photoBaseUrl;
  }
}
