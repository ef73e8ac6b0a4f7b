package com.renviren.di

import com.renviren.contract.GenericaContract
import com.renviren.presenter.GenericaPresenter
import com.renviren.repositories.GenericaRepositoryImpl
import com.renviren.router.GenericaRouter
import com.renviren.services.GenericaApiService
import com.renviren.services.GenericaRepository
import com.brilatix.core.di.FragmentScope
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.miniappsdk.data.api.converters.NullOrEmptyConverterFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import okhttp3.Interceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class GenericaModule {

    @FragmentScope
    @Binds
    abstract fun bindRepository(repository: GenericaRepositoryImpl): GenericaRepository

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: GenericaRouter): GenericaContract.Router

    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: GenericaPresenter): GenericaContract.Presenter

    companion object {
        /**
         * One service instance is shared within a fragment scope.
         */
        @FragmentScope
        @Provides
        fun provideApiService(): GenericaApiService {
            val factory = APIServiceFactory
            val interceptors = emptyList<Interceptor>()
            // Logging is switched off; it is appended after the extra interceptors.
            val loggingInterceptor = factory.makeLoggingInterceptor(false)
            // Any extra interceptors come first, with the logging interceptor last.
            val client = factory.makeOkHttpClient(listOf(*interceptors.toTypedArray(), loggingInterceptor))
            return Retrofit.Builder()
                .baseUrl("https://jsonplaceholder.typicode.com")
                .client(client)
                .addConverterFactory(NullOrEmptyConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(factory.makeMoshi(emptyList())))
                .build()
                .create(GenericaApiService::class.java)
        }
    }
}
