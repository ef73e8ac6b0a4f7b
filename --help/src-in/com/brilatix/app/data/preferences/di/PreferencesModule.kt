package com.brilatix.app.data.preferences.di

import android.content.Context
import com.brilatix.app.data.preferences.database.PreferencesDatabase
import com.brilatix.app.data.preferences.database.dao.PreferencesDao
import com.brilatix.app.data.preferences.repositories.PreferencesRepositoryImpl
import com.brilatix.app.data.preferences.services.PreferencesApiService
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.PreferencesRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal abstract class PreferencesModule {

    @Binds
    @Singleton
    abstract fun bindRepository(
        repository: PreferencesRepositoryImpl
    ): PreferencesRepository

    companion object {
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): PreferencesApiService {
            // Interceptor order is the list order given here; the base URL is only a starting
            // value that the base URL interceptor may rewrite per request.
            return APIServiceFactory.createRxService(
                baseUrl = "https://www.service.example",
                interceptors = listOf(
                    baseUrlInterceptor,
                    languageParameterInterceptor,
                    universalHeaderInterceptor
                ),
                cache = null,
                enableLogging = false
            )
        }

        /**
         * Delegates to the database's own singleton, so this scope and any direct getInstance
         * caller share one instance.
         */
        @Provides
        @Singleton
        fun provideDataBase(context: Context): PreferencesDatabase {
            return PreferencesDatabase.getInstance(context)
        }

        /**
         * The DAO comes from the singleton database, so every injection point shares its
         * connection.
         */
        @Provides
        @Singleton
        fun provideDao(dataBase: PreferencesDatabase): PreferencesDao {
            return dataBase.preferencesDao()
        }
    }
}
