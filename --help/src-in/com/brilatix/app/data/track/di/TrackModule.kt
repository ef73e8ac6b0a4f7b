package com.brilatix.app.data.track.di

import android.content.Context

import com.brilatix.app.data.track.repositories.TrackRepositoryImpl
import com.brilatix.app.data.track.services.TrackApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.core.interceptors.NetworkConnectionInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.TrackRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
abstract class TrackModule {

    @Singleton
    @Binds
    abstract fun bindRepository(trackRepositoryImpl: TrackRepositoryImpl): TrackRepository

    @Module
    companion object {
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
            networkConnectionInterceptor: NetworkConnectionInterceptor
        ): TrackApiService {
            // Interceptors run in list order, so the base URL is rewritten before the auth,
            // language and header interceptors add to the request.
            return APIServiceFactory.createApiService(
                emptyList(),
                retrofitBuilder = APIServiceFactory.makeRetrofit(
                    "https://www.service.example",
                    APIServiceFactory.makeOkHttpClient(
                        listOf(
                            baseUrlInterceptor,
                            authHeaderInterceptor,
                            languageParameterInterceptor,
                            universalHeaderInterceptor,
                            networkConnectionInterceptor,
                            APIServiceFactory.makeLoggingInterceptor(false)
                        )
                    )
                ).addCallAdapterFactory(RxJava2CallAdapterFactory.create()),
                serviceClass = TrackApiService::class.java
            )
        }
    }
}
