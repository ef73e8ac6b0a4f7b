package com.brilatix.app.data.traits.di

import android.content.Context
import com.brilatix.app.data.traits.database.UtilityButtonsDatabase
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao
import com.brilatix.app.data.traits.repositories.UtilityButtonsRepositoryImpl
import com.brilatix.app.data.traits.services.UtilityButtonsApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.UtilityButtonsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
abstract class TraitsModule {

    @Singleton
    @Binds
    abstract fun bindRepository(repository: UtilityButtonsRepositoryImpl): UtilityButtonsRepository

    companion object {

        @Singleton
        @Provides
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            hqoUniversalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): UtilityButtonsApiService {
            // Interceptors run in list order, so the base URL is rewritten before auth, language
            // and universal headers are added; the logging interceptor is appended last so it sees
            // the final request.
            val okHttpClient = APIServiceFactory.makeOkHttpClient(
                listOf(
                    baseUrlInterceptor,
                    authHeaderInterceptor,
                    languageParameterInterceptor,
                    hqoUniversalHeaderInterceptor,
                ).plus(APIServiceFactory.makeLoggingInterceptor(false))
            )

            // The base URL is a placeholder that Retrofit requires; the real host comes from
            // BaseUrlInterceptor at request time.
            val retrofit = Retrofit.Builder()
                .baseUrl("https://www.app.example")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

            // An empty list means no extra interceptors are added on top of the client already set
            // on this Retrofit instance.
            return APIServiceFactory.makeService(listOf(), retrofit, UtilityButtonsApiService::class.java)
        }

        @Singleton
        @Provides
        fun provideDataBase(context: Context): UtilityButtonsDatabase {
            // The database comes from getInstance rather than being built here, and @Singleton
            // keeps one instance across the graph.
            return UtilityButtonsDatabase.getInstance(context)
        }

        @Singleton
        @Provides
        fun provideDao(dataBase: UtilityButtonsDatabase): UtilityButtonDao {
            // The DAO is taken from the singleton database, so every injection shares one database
            // connection.
            return dataBase.traitsDao()
        }
    }
}
