package com.brilatix.app.data.wallet.di

import android.content.Context
import com.brilatix.app.data.wallet.database.WalletDatabase
import com.brilatix.app.data.wallet.database.dao.WalletDao
import com.brilatix.app.data.wallet.repositories.WalletRepositoryImpl
import com.brilatix.app.data.wallet.services.WalletApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.WalletRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
abstract class WalletModule {

    @Binds
    @Singleton
    abstract fun bindRepository(realization: WalletRepositoryImpl): WalletRepository

    companion object {

        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): WalletApiService {
            // OkHttp runs application interceptors in list order, so the base URL is rewritten
            // before the auth, language and universal headers are added.
            val interceptors = listOf(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
            // The logging interceptor is appended last, so it sees the request after every other
            // interceptor has changed it.
            val loggingInterceptor: Interceptor = APIServiceFactory.makeLoggingInterceptor(false)

            val okHttpClient = APIServiceFactory.makeOkHttpClient(interceptors + loggingInterceptor)
            val retrofit = APIServiceFactory.makeRetrofit(
                baseUrl = "https://www.service.example",
                okHttpClient = okHttpClient,
                coroutinesAdapters = false // RxJava2 call adapter
            )
            return retrofit.create(WalletApiService::class.java)
        }

        @Provides
        @Singleton
        fun provideDao(dataBase: WalletDatabase): WalletDao {
            return dataBase.walletDao()
        }

        @Provides
        @Singleton
        fun provideDataBase(
            context: Context
        ): WalletDatabase {
            // The database comes from WalletDatabase's own getInstance, while @Singleton caches
            // only this binding's result.
            return WalletDatabase.getInstance(context)
        }
    }
}
