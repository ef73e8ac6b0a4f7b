package com.brilatix.app.data.theme.di

import android.content.Context
import com.brilatix.app.data.theme.database.ThemeDatabase
import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.theme.repositories.ThemeRepositoryImpl
import com.brilatix.app.data.theme.services.ThemeApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.ThemeRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Dagger module for the theme feature: supplies the database, its DAO and the Retrofit service,
 * and binds the repository interface to its implementation.
 */
@Module
abstract class ThemeModule {

    companion object {

        @Provides
        @Singleton
        fun provideDataBase(context: Context): ThemeDatabase {
            // Singleton scope makes every injection point share one database instance.
            return ThemeDatabase.getInstance(context)
        }

        @Provides
        @Singleton
        fun provideDao(dataBase: ThemeDatabase): ThemeDao {
            return dataBase.themeDao()
        }

        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): ThemeApiService {
            val factory = APIServiceFactory
            // OkHttp runs application interceptors in list order, so the base URL is rewritten
            // before the auth, language and universal headers are added.
            val interceptors = listOf<Interceptor>(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
            val loggingInterceptor = factory.makeLoggingInterceptor(false)

            // The logging interceptor goes after the app's own interceptors
            val client = factory.makeOkHttpClient(listOf(*interceptors.toTypedArray(), loggingInterceptor))

            val retrofitBuilder = Retrofit.Builder()
                .baseUrl("https://www.themes-api.example")
                .client(client)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

            // The factory gets no extra interceptors here because the client built above already
            // carries all of them.
            return factory.makeRetrofit(emptyList(), retrofitBuilder).create(ThemeApiService::class.java)
        }
    }

    /**
     * Callers asking for ThemeRepository receive the single ThemeRepositoryImpl.
     */
    @Singleton
    @Binds
    abstract fun bindRepository(repository: ThemeRepositoryImpl): ThemeRepository
}
