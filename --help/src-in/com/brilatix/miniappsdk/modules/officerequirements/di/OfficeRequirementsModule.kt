package com.brilatix.miniappsdk.modules.officerequirements.di

import android.content.Context
import com.brilatix.miniappsdk.OfficeRequirementsProxyManager
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.OfficeRequirementsProxyManagerImpl
import com.brilatix.miniappsdk.data.repositories.OfficeRequestsRepositoryImpl
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.miniappsdk.services.OfficeProxyApiService
import com.brilatix.miniappsdk.services.OfficeRequestsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Binds the repository and proxy manager interfaces to their implementations, and builds the proxy
 * API service from the provider registered under the name below.
 */
@Module
internal abstract class OfficeRequirementsModule {

    @Binds
    @Singleton
    abstract fun bindRepository(impl: OfficeRequestsRepositoryImpl): OfficeRequestsRepository

    @Binds
    @Singleton
    abstract fun bindOfficeRequirementsProxyManager(impl: OfficeRequirementsProxyManagerImpl): OfficeRequirementsProxyManager

    companion object {

        /**
         * Whoever supplies the ProxyApiServiceInfoProvider must use this exact name, or the
         * service cannot be built.
         */
        const val OFFICE_CAPACITY_API_INFO_PROVIDER_DI_NAME = "OfficeRequirementsApiServiceProvider"

        @Singleton
        @Provides
        fun provideApiService(
            context: Context,
            @Named(OFFICE_CAPACITY_API_INFO_PROVIDER_DI_NAME)
            apiServiceInfoProvider: ProxyApiServiceInfoProvider
        ): OfficeProxyApiService {
            return with(APIServiceFactory) {
                val loggingInterceptor = makeLoggingInterceptor(apiServiceInfoProvider.isDebug)
                // The logging interceptor is placed after the provider's interceptors, so what it
                // records reflects their changes to the request.
                val okHttpClient = makeOkHttpClient(
                    listOf(
                        *apiServiceInfoProvider.interceptors.toTypedArray(),
                        loggingInterceptor
                    )
                )
                val retrofit = makeRetrofit(
                    apiServiceInfoProvider.baseUrl,
                    okHttpClient,
                    apiServiceInfoProvider.moshiAdapters
                )
                // The RxJava2 adapter is added here, after makeRetrofit, so the service interface
                // can return Rx types.
                retrofit
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .create(OfficeProxyApiService::class.java)
            }
        }
    }
}
