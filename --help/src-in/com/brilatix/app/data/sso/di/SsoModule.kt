package com.brilatix.app.data.sso.di

import android.content.Context
import com.brilatix.app.data.sso.repositories.SsoRepositoryImpl
import com.brilatix.app.data.sso.services.SsoApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.SsoRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
abstract class SsoModule {

    companion object {

        /**
         * One SsoApiService is built per component, reusing the injected interceptors; logging
         * stays off for every call.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
        ): SsoApiService {
            // Interceptors run in list order, so the base URL rewrite happens before auth,
            // language and universal headers are applied; reordering changes which request each
            // later interceptor sees.
            return APIServiceFactory.generateAPIService(
                baseUrl = "https://api.example",
                interceptors = listOf(
                    baseUrlInterceptor,
                    authHeaderInterceptor,
                    languageParameterInterceptor,
                    universalHeaderInterceptor
                ),
                isLoggingEnabled = false,
                callAdapterFactory = RxJava2CallAdapterFactory.create(),
                serviceType = SsoApiService::class.java,
            )
        }
    }

    @Binds
    @Singleton
    abstract fun bindRepository(repository: SsoRepositoryImpl): SsoRepository
}
