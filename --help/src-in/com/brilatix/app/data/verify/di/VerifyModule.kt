package com.brilatix.app.data.verify.di

import android.content.Context

import com.brilatix.app.data.verify.repositories.VerifyRepositoryImpl
import com.brilatix.app.data.verify.services.VerifyApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.VerifyRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
abstract class VerifyModule {

    /**
     * A single VerifyRepositoryImpl instance is shared for every VerifyRepository injection in the
     * component.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(impl: VerifyRepositoryImpl): VerifyRepository

    companion object {

        /**
         * This provider has no scope, so each injection builds a new OkHttp client and Retrofit
         * instance.
         */
        @Provides
        fun provideApiService(
                context: Context,
                baseUrlInterceptor: BaseUrlInterceptor,
                authHeaderInterceptor: AuthHeaderInterceptor,
                universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
                languageParameterInterceptor: LanguageParameterInterceptor
        ): VerifyApiService {
            val verifyServiceApi = "https://www.company.example"
            // OkHttp runs application interceptors in list order, so the base URL is rewritten
            // before the auth, language and universal headers are applied.
            val interceptors: List<Interceptor> = listOf(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
            val okHttpClient = APIServiceFactory.makeOkHttpClient(
                interceptors + APIServiceFactory.makeLoggingInterceptor(false)
            )
            val retrofit = APIServiceFactory.buildRetrofit(
                APIServiceFactory.retrofitBuilder(verifyServiceApi, okHttpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            )
            // The interceptor list is empty because the client passed into Retrofit already
            // carries them. Passing them again could apply them twice.
            return APIServiceFactory.createService(emptyList(), retrofit, VerifyApiService::class.java)
        }
    }
}
