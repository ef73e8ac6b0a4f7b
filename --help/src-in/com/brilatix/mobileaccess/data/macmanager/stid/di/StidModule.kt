package com.brilatix.mobileaccess.data.macmanager.stid.di

import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.ixtarex.stidcontroller.di.StidApiServiceInfoProvider
import com.ixtarex.stidcontroller.repositories.StidRepositoryImpl
import com.ixtarex.stidcontroller.services.StidApiService
import com.ixtarex.stidcontroller.services.StidRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
abstract class StidModule {

    @Binds
    abstract fun bindRepository(stidRepository: StidRepositoryImpl): StidRepository

    @Module
    companion object {

        /**
         * One shared service instance per component, since building the HTTP client is costly.
         */
        @Singleton
        @Provides
        fun provideApiService(apiServiceInfoProvider: StidApiServiceInfoProvider): StidApiService =
            APIServiceFactory.run {
                // A null base URL from the provider falls back to this fixed host, so the service
                // is always built.
                val baseUrl = apiServiceInfoProvider.baseUrl ?: "https://stidmobile-id.com:9092"

                // Provider interceptors come first and the logging interceptor last, so logging
                // sees requests after the provider's interceptors have changed them.
                val interceptors = listOf(
                    *apiServiceInfoProvider.interceptors.toTypedArray(),
                    makeLoggingInterceptor(apiServiceInfoProvider.isDebug)
                )

                val client = makeOkHttpClient(interceptors)
                val builder = createRetrofit(baseUrl, client).addCallAdapterFactory(
                    RxJava2CallAdapterFactory.create()
                )

                // No extra Moshi adapters are registered here, unlike the mobile access service.
                createService(this, emptyList(), builder, StidApiService::class.java)
            }
    }
}
