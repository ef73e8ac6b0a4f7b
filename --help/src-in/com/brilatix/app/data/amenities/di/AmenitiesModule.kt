package com.brilatix.app.data.amenities.di

import android.content.Context

import com.brilatix.app.data.amenities.database.AmenitiesDatabase
import com.brilatix.app.data.amenities.repositories.AmenitiesRepositoryImpl
import com.brilatix.app.data.amenities.services.AmenitiesApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.AmenitiesRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
abstract class AmenitiesModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: AmenitiesRepositoryImpl): AmenitiesRepository

    companion object {

        @Provides
        @Singleton
        fun provideApiService(context: Context,
                              baseUrlInterceptor: BaseUrlInterceptor,
                              authHeaderInterceptor: AuthHeaderInterceptor,
                              universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
                              languageParameterInterceptor: LanguageParameterInterceptor): AmenitiesApiService {
            val factory = APIServiceFactory
            // The request interceptors go to the client in this list order, ahead of the logging
            // interceptor.
            val interceptors: List<Interceptor> = listOf(baseUrlInterceptor,
                    authHeaderInterceptor,
                    languageParameterInterceptor,
                    universalHeaderInterceptor)
            // No extra Moshi adapters are registered for this service.
            val adapters = emptyList<Any>()
            val loggingInterceptor = factory.makeLoggingInterceptor(false)
            // The logging interceptor always runs after the request interceptors
            val client = factory.makeOkHttpClient(listOf(*interceptors.toTypedArray(), loggingInterceptor))
            return Retrofit.Builder()
                    .baseUrl("https://www.hqoapp.com")
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(MoshiConverterFactory.create(factory.makeMoshi(adapters)))
                    .build()
                    .create(AmenitiesApiService::class.java)
        }

        /**
         * One database instance for the whole graph, so every DAO shares its connection.
         */
        @Provides
        @Singleton
        fun provideDataBase(context: Context) = AmenitiesDatabase.getInstance(context)

        @Provides
        @Singleton
        fun provideDao(dataBase: AmenitiesDatabase) = dataBase.amenityDao()

    }
}
