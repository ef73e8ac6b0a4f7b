package com.brilatix.mobileaccess.data.mobileaccess.di

import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.mobileaccess.data.macmanager.manager.OPItemsCache
import com.brilatix.mobileaccess.data.macmanager.manager.OpenpathCardsCache
import com.brilatix.mobileaccess.data.mobileaccess.repositories.MobileAccessRepositoryImpl
import com.brilatix.mobileaccess.data.mobileaccess.services.MobileAccessApiService
import com.brilatix.mobileaccess.services.MobileAccessRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
abstract class MobileAccessModule {

    @Binds
    abstract fun bindRepository(mobileAccessRepository: MobileAccessRepositoryImpl): MobileAccessRepository

    /**
     * Requests for OPItemsCache are served by OpenpathCardsCache.
     */
    @Binds
    abstract fun bindOpenpathCardsCache(opCardsCache: OpenpathCardsCache): OPItemsCache

    @Module
    companion object {

        @Singleton
        @Provides
        fun provideApiService(apiServiceInfoProvider: MobileAccessApiServiceInfoProvider): MobileAccessApiService =
            APIServiceFactory.run {
                // No fallback here: the provider must supply a usable base URL.
                val baseUrl = apiServiceInfoProvider.baseUrl

                // Logging is added after the provider's interceptors so it records the final
                // request.
                val interceptors = listOf(
                    *apiServiceInfoProvider.interceptors.toTypedArray(),
                    makeLoggingInterceptor(apiServiceInfoProvider.isDebug)
                )

                val client = makeOkHttpClient(interceptors)
                // The RxJava2 call adapter lets service methods return Rx types.
                val builder = createRetrofit(baseUrl, client).addCallAdapterFactory(
                    RxJava2CallAdapterFactory.create()
                )

                // Provider adapters are passed in so response types such as CardStatusResponse get
                // their custom Moshi adapters.
                createService(this, apiServiceInfoProvider.moshiAdapters, builder, MobileAccessApiService::class.java)
            }
    }
}
