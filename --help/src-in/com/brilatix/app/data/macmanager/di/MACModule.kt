package com.brilatix.app.data.macmanager.di

import android.content.Context
import com.brilatix.app.data.macmanager.repositories.MACRepositoryImpl
import com.brilatix.app.data.macmanager.services.MACApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.MACRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Dagger configuration for Mobile Access Credentialing
 */
@Module
abstract class MACModule {

    /**
     * Callers asking for MACRepository receive the single shared MACRepositoryImpl instance.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(implementation: MACRepositoryImpl): MACRepository

    companion object {

        /**
         * Interceptors run in list order, so the base URL is rewritten before auth, language and
         * universal headers are added, and logging sees the final request.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
        ): MACApiService = APIServiceFactory
            .createService(
                emptyList<Any>(),
                baseUrl = "https://api.example",
                okHttpClient = APIServiceFactory.makeOkHttpClient(
                    listOf(
                        baseUrlInterceptor,
                        authHeaderInterceptor,
                        languageParameterInterceptor,
                        universalHeaderInterceptor,
                        APIServiceFactory.makeLoggingInterceptor(false)
                    )
                ),
                serviceType = MACApiService::class.java
            )
    }

}
