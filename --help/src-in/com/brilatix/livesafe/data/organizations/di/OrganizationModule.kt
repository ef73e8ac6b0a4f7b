package com.brilatix.livesafe.data.organizations.di

import com.brilatix.livesafe.data.organizations.repositories.OrganizationRepositoryImpl
import com.brilatix.livesafe.data.organizations.services.OrganizationApiService
import com.brilatix.livesafe.services.OrganizationRepository
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
abstract class OrganizationModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: OrganizationRepositoryImpl): OrganizationRepository

    companion object {
        /**
         * One API service for the whole graph, built from the base URL, interceptors and Moshi
         * adapters of the injected provider.
         */
        @Provides
        @Singleton
        fun provideApiService(apiServiceInfoProvider: OrganizationApiServiceInfoProvider): OrganizationApiService {
            val factory = APIServiceFactory
            val isDebug = apiServiceInfoProvider.isDebug
            val baseUrl = apiServiceInfoProvider.baseUrl
            // Copies the provider's interceptors into a new list, so appending the logging
            // interceptor never changes the provider's collection.
            val interceptors = listOf(*apiServiceInfoProvider.interceptors.toTypedArray())
            val moshiAdapters = apiServiceInfoProvider.moshiAdapters
            // Provided interceptors first, the logging interceptor last
            val okHttpClient = factory.makeOkHttpClient(
                listOf(*interceptors.toTypedArray(), factory.makeLoggingInterceptor(isDebug))
            )
            // Scalars is added before Moshi, so String bodies are handled as plain text and every
            // other type falls through to Moshi.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(factory.makeMoshi(moshiAdapters)))
                .build()
                .create(OrganizationApiService::class.java)
        }
    }
}
