package com.brilatix.orderahead.data.di

import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.orderahead.data.repositories.OrderAheadRepositoryImpl
import com.brilatix.orderahead.data.services.OrderAheadApiService
import com.brilatix.orderahead.services.OrderAheadRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Binds the repository interface to its implementation and provides the one Retrofit-backed API
 * service.
 */
@Module
abstract class OrderAheadModule {

    @Binds
    abstract fun bindRepository(repository: OrderAheadRepositoryImpl): OrderAheadRepository

    companion object {
        @Provides
        @Singleton
        fun provideApiService(apiServiceInfoProvider: OrderAheadApiServiceInfoProvider): OrderAheadApiService {
            val factory = APIServiceFactory
            val isDebug = apiServiceInfoProvider.isDebug
            val baseUrl = apiServiceInfoProvider.baseUrl
            // Copies the provider's interceptors into a fresh list so the logging interceptor can
            // be added without touching the provider's list.
            val interceptors: List<Interceptor> = listOf(*apiServiceInfoProvider.interceptors.toTypedArray())
            val moshiAdapters = apiServiceInfoProvider.moshiAdapters
            val loggingInterceptor = factory.makeLoggingInterceptor(isDebug)
            // The logging interceptor is appended after the provider's interceptors
            val client = factory.makeOkHttpClient(listOf(*interceptors.toTypedArray(), loggingInterceptor))
            // RxJava2 call adapter lets service methods return Rx types; Moshi converter uses the
            // provider's extra adapters.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(factory.makeMoshiConverterFactory(moshiAdapters))
                .build()
                .create(OrderAheadApiService::class.java)
        }
    }
}
