package com.brilatix.app.data.forgotpassword.di

import android.content.Context
import com.brilatix.app.data.forgotpassword.repositories.ForgotPasswordRepositoryImpl
import com.brilatix.app.data.forgotpassword.services.ForgotPasswordApiService
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.ForgotPasswordRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import javax.inject.Singleton

@Module
abstract class ForgotPasswordModule {
    /**
     * The repository is a singleton, so every consumer of ForgotPasswordRepository shares one
     * ForgotPasswordRepositoryImpl.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: ForgotPasswordRepositoryImpl): ForgotPasswordRepository

    companion object {
        /**
         * Unscoped, so each injection builds a fresh OkHttp client and Retrofit instance.
         */
        @Provides
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): ForgotPasswordApiService {
            // Interceptors run in list order, so the base URL is rewritten before the language
            // parameter and universal headers are added.
            val interceptors = listOf(
                baseUrlInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
            return APIServiceFactory.run {
                // The logging interceptor is appended last, after the three request interceptors.
                val httpBuilder =
                    makeOkHttpClient(interceptors + makeLoggingInterceptor(false))
                // This base URL is only the starting point; BaseUrlInterceptor runs on every
                // request.
                val retrofitBuilder = createRetrofitBuilder("https://www.service.example", httpBuilder)
                // The RxJava2 adapter lets service methods return Rx types instead of Call.
                val retrofit =
                    buildRetrofit(retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create()))
                createService(retrofit, ForgotPasswordApiService::class.java)
            }
        }
    }
}
