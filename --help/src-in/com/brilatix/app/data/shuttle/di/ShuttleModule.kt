package com.brilatix.app.data.shuttle.di

import android.content.Context
import com.renviren.di.createService
import com.brilatix.app.data.shuttle.repositories.ShuttleRepositoryImpl
import com.brilatix.app.data.shuttle.services.ShuttleApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.ShuttleRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Suppress("unused")
@Module
abstract class ShuttleModule {

    /**
     * Callers depending on ShuttleRepository get the singleton ShuttleRepositoryImpl.
     */
    @Singleton
    @Binds
    abstract fun bindRepository(repository: ShuttleRepositoryImpl): ShuttleRepository

    companion object {
        /**
         * A single instance is shared app-wide, so every request carries the same interceptor
         * chain.
         */
        @Provides @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): ShuttleApiService = with(APIServiceFactory) {
            // Interceptors run in list order, so the base URL is rewritten before the auth,
            // language and universal headers are added.
            createService(
                interceptorList = listOf(
                    baseUrlInterceptor,
                    authHeaderInterceptor,
                    languageParameterInterceptor,
                    universalHeaderInterceptor
                ),
                baseUrl = "https://www.shuttle-app.example",
                logging = false,
                serviceClass = ShuttleApiService::class.java,
            )
        }
    }
}
