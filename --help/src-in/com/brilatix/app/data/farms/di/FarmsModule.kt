package com.brilatix.app.data.farms.di

import android.content.Context

import com.brilatix.app.data.farms.repositories.FarmsRepositoryImpl
import com.brilatix.app.data.farms.services.FarmsApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.FarmsRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class FarmsModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: FarmsRepositoryImpl): FarmsRepository

    companion object {
        /**
         * Singleton scope shares one service and HTTP client across all farm repository users.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): FarmsApiService {
            // This order is the order the interceptors are handed to the client, with the logging
            // interceptor appended last.
            val interceptors = listOf<Interceptor>(authHeaderInterceptor, languageParameterInterceptor, universalHeaderInterceptor)
            return APIServiceFactory.createService(
                emptyList(),
                Retrofit.Builder()
                    .baseUrl("https://farmer.api.example/")
                    .client(
                        APIServiceFactory.makeOkHttpClient(
                            listOf(*interceptors.toTypedArray(), APIServiceFactory.makeLoggingInterceptor(false))
                        )
                    )
                    .addConverterFactory(MoshiConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()),
                FarmsApiService::class.java
            )
        }
    }
}
