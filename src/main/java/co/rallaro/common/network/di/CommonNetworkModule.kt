package co.rallaro.common.network.di

import co.rallaro.common.network.OauthTokenProvider
import co.rallaro.common.network.UserAgentBuilder
import co.rallaro.common.network.interceptors.AuthenticatedInterceptor
import co.rallaro.common.network.interceptors.SoftAuthenticatedInterceptor
import co.rallaro.common.network.interceptors.createDefaultRequestBuilder
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

/**
 * Network bindings shared by the SDK modules: the interceptors and a plain client that sends the
 * default headers.
 */
@Module
object CommonNetworkModule {

  @Provides
  @JvmName("provideAuthenticatedInterceptor")
  internal fun provideAuthenticatedInterceptor(
    userAgentBuilder: UserAgentBuilder,
    oauthTokenProvider: OauthTokenProvider
  ): AuthenticatedInterceptor = AuthenticatedInterceptor(userAgentBuilder, oauthTokenProvider)

  @Provides
  @JvmName("provideSoftAuthenticatedInterceptor")
  internal fun provideSoftAuthenticatedInterceptor(
    userAgentBuilder: UserAgentBuilder,
    oauthTokenProvider: OauthTokenProvider
  ): SoftAuthenticatedInterceptor = SoftAuthenticatedInterceptor(userAgentBuilder, oauthTokenProvider)

  @Provides
  @JvmName("provideOkHttpClient\$PxCommon_Network_productionWorldRelease")
  internal fun provideOkHttpClient(userAgentBuilder: UserAgentBuilder): OkHttpClient =
    OkHttpClient.Builder()
      .addInterceptor { chain -> chain.proceed(createDefaultRequestBuilder(userAgentBuilder, chain).build()) }
      .build()
}
