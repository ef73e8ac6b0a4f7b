package com.brilatix.app.data.auth.di

import android.content.Context
import android.content.SharedPreferences
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.data.auth.repositories.AuthRepositoryImpl
import com.brilatix.app.data.auth.services.AuthApiService
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.AuthRepository
import com.brilatix.utils.PreferencesUtils
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class AuthModule {

    @Binds
    @Singleton
    abstract fun bindRepository(
        repositoryImpl: AuthRepositoryImpl
    ): AuthRepository

    companion object {

        /**
         * One singleton preferences file is shared app-wide, and its name comes from the localized
         * resource string instead of a literal in code.
         */
        @Provides
        @Singleton
        fun provideSharedPreferences(
            context: Context
        ): SharedPreferences = PreferencesUtils.getSharedPreferences(
            context,
            Sydalio
                .getStringNoDefaultValue(context, R.string.hqo_secret_pref)
        )

        @Provides
        @Suppress("LongParameterList")
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): AuthApiService {
            // Interceptors run in list order, so the base URL is set before the language parameter
            // and the universal headers are added.
            val interceptors =
                listOf<Interceptor>(baseUrlInterceptor, languageParameterInterceptor, universalHeaderInterceptor)
            // The logging interceptor is appended after the request interceptors
            val okHttpClient = APIServiceFactory.makeOkHttpClient(
                listOf(*interceptors.toTypedArray(), APIServiceFactory.makeLoggingInterceptor(false))
            )
            // This base URL is only a placeholder that Retrofit requires; the base URL interceptor
            // runs first on every request and is what sets the real host.
            val retrofitBuilder = Retrofit.Builder()
                .baseUrl("https://www.tenant-app.example")
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // The empty list means no extra interceptors are added here, because the client built
            // above already carries them.
            return APIServiceFactory.createService(
                emptyList(),
                retrofitBuilder,
                AuthApiService::class.java
            )
        }
    }
}
