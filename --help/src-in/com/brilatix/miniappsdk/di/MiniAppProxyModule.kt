package com.brilatix.miniappsdk.di

import android.content.Context
import com.brilatix.miniappsdk.MiniAppProxyManager
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.MiniAppProxyManagerImpl
import com.brilatix.miniappsdk.data.api.interceptors.ResponseStatusHeaderInterceptor
import com.brilatix.miniappsdk.repository.MiniAppProxyRepository
import com.brilatix.miniappsdk.repository.MiniAppProxyRepositoryImpl
import com.brilatix.miniappsdk.services.MiniAppProxyService
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
abstract class MiniAppProxyModule {

    /**
     * Both bindings are scoped as singletons, so every injection point shares one repository and
     * one manager.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(apiRepository: MiniAppProxyRepositoryImpl): MiniAppProxyRepository

    @Binds
    @Singleton
    abstract fun bindProxyManager(miniAppProxyManager: MiniAppProxyManagerImpl): MiniAppProxyManager

    companion object {
        const val PROXY_API_INFO_PROVIDER_DI_NAME = "ProxyApiServiceProvider"

        /**
         * Built once per component, so base URL, debug flag, interceptors and Moshi adapters are
         * read from the named provider only at first injection.
         */
        @Singleton
        @Provides
        fun provideApiService(
            context: Context,
            @Named(PROXY_API_INFO_PROVIDER_DI_NAME) apiServiceInfoProvider: ProxyApiServiceInfoProvider
        ): MiniAppProxyService {
            val logging = APIServiceFactory.makeLoggingInterceptor(
                apiServiceInfoProvider.isDebug
            )
            // The status header interceptor runs first, the logging interceptor last
            val customInterceptors = mutableListOf<Interceptor>(ResponseStatusHeaderInterceptor())
            customInterceptors.addAll(apiServiceInfoProvider.interceptors)
            // Interceptors run in list order, so the status header interceptor comes first, then
            // the host-supplied interceptors, and logging is appended last so it sees the request
            // after every other interceptor has changed it.
            val okHttpClient = APIServiceFactory.makeOkHttpClient(customInterceptors.toTypedArray().plus(logging).toList())
            val retrofit = APIServiceFactory.makeRetrofit(
                apiServiceInfoProvider.baseUrl,
                okHttpClient,
                RxJava2CallAdapterFactory.create()
            )
            val moshi = APIServiceFactory.makeMoshi(apiServiceInfoProvider.moshiAdapters)
            return APIServiceFactory.makeApiService(retrofit, moshi, MiniAppProxyService::class.java)
        }
    }

}
