package com.brilatix.app.data.payments.di

import android.content.Context
import com.brilatix.app.data.payments.database.PaymentDatabase
import com.brilatix.app.data.payments.database.dao.PaymentCardDao
import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.payments.repositories.PaymentsRepositoryImpl
import com.brilatix.app.data.payments.services.PaymentsApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.PaymentsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Dagger module for the payments feature, which binds the repository and provides the API service,
 * the database and its DAOs as singletons.
 */
@Module
abstract class PaymentsModule {

    /**
     * Callers that inject PaymentsRepository receive PaymentsRepositoryImpl, which is shared as
     * one instance.
     */
    @Singleton
    @Binds
    abstract fun bindRepository(repository: PaymentsRepositoryImpl): PaymentsRepository

    companion object {

        @Singleton
        @Provides
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): PaymentsApiService {

            fun createRetroFitService(): PaymentsApiService {
                // OkHttp runs application interceptors in list order, so the base URL interceptor
                // acts on each request before the auth, language and header interceptors do.
                val interceptors = listOf<Interceptor>(
                    baseUrlInterceptor,
                    authHeaderInterceptor,
                    languageParameterInterceptor,
                    universalHeaderInterceptor
                )

                val apiServiceFactory = APIServiceFactory
                // The logging interceptor is appended last, so it sees each request after every
                // interceptor above has changed it.
                val client = apiServiceFactory.makeOkHttpClient(interceptors + apiServiceFactory.makeLoggingInterceptor(false))
                // Retrofit needs a base URL to build, and this fixed host is the only one set
                // here.
                val retrofit = Retrofit.Builder()
                        .baseUrl("https://www.app.example")
                        .client(client)
                        .addConverterFactory(MoshiConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                // Built once per graph because the provider is @Singleton, so all payment calls
                // share this client and its interceptors.
                return retrofit.create(PaymentsApiService::class.java)
            }

            return createRetroFitService()
        }

        @Provides
        @Singleton
        fun provideDataBase(context: Context): PaymentDatabase = PaymentDatabase.getInstance(context)

        @Provides
        @Singleton
        fun provideDao(dataBase: PaymentDatabase): PaymentDao = dataBase.paymentsDao()

        @Provides
        @Singleton
        fun providePaymentCardsDao(dataBase: PaymentDatabase): PaymentCardDao = dataBase.paymentCardsDao()
    }
}
