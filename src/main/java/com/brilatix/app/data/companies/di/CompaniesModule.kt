/*
 * Wires the companies data layer into Dagger: the repository interface is bound to its
 * implementation, and the Retrofit API service, Room database and DAO are each provided as
 * singletons. The API service uses an OkHttp client built from four injected interceptors plus a
 * logging one, returns RxJava 2 types and reads bodies with Moshi.
 */
package com.brilatix.app.data.companies.di

import android.content.Context
import com.brilatix.app.data.companies.database.CompaniesDatabase
import com.brilatix.app.data.companies.database.dao.CompanyDao
import com.brilatix.app.data.companies.repositories.CompaniesRepositoryImpl
import com.brilatix.app.data.companies.services.CompaniesApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.CompaniesRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
public abstract class CompaniesModule {

    @Binds
    @Singleton
    abstract fun bindRepository(repository: CompaniesRepositoryImpl): CompaniesRepository

    companion object {
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            authHeaderInterceptor: AuthHeaderInterceptor,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): CompaniesApiService {
            // The interceptors are listed in a fixed order, base URL first, then auth, language
            // and universal headers, and makeOkHttpClient receives them in that order.
            val interceptors = listOf<Interceptor>(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
            // Bodies are read by Moshi.
            val converterFactories = listOf<Converter.Factory>(MoshiConverterFactory.create())
            val loggingInterceptor = APIServiceFactory.makeLoggingInterceptor(false)
            // The logging interceptor always runs after the request-shaping ones
            val client = APIServiceFactory.makeOkHttpClient(
                listOf(*interceptors.toTypedArray(), loggingInterceptor)
            )
            // Retrofit requires a base URL ending in a slash; relative paths in
            // CompaniesApiService are resolved against it.
            val retrofitBuilder = Retrofit.Builder()
                .baseUrl("https://api.example/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // Retrofit asks converter factories in the order they were added, so an earlier
            // factory wins for any type both can handle.
            converterFactories.forEach { retrofitBuilder.addConverterFactory(it) }
            return retrofitBuilder.build().create(CompaniesApiService::class.java)
        }

        /**
         * This Singleton scope sits on top of getInstance's own single instance, so the component
         * and any direct caller of getInstance share one database.
         */
        @Provides
        @Singleton
        fun provideDataBase(context: Context): CompaniesDatabase =
            CompaniesDatabase.getInstance(context)

        @Provides
        @Singleton
        fun provideDao(dataBase: CompaniesDatabase): CompanyDao =
            dataBase.companiesDao()
    }
}
