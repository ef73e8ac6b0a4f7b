/*
 * Registers the office-capacity data layer with Dagger. A companion provider builds the Retrofit
 * API service, and an abstract binding exposes the repository implementation through its
 * interface. The provider collects four injected interceptors and adds a logging interceptor. It
 * builds one OkHttp client from them, then builds Retrofit with Moshi conversion and RxJava2 call
 * adaptation.
 */
package com.brilatix.app.data.officecapacity.di

import android.content.Context
import com.brilatix.app.data.officecapacity.repositories.OfficeCapacityRepositoryImpl
import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.OfficeCapacityRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class OfficeCapacityModule {

    companion object {

        @Provides
        fun provideApiService(
            context: Context,
            authHeaderInterceptor: AuthHeaderInterceptor,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
        ): OfficeCapacityApiService {
            // APIServiceFactory is an object, so this only aliases it and creates nothing.
            val api = APIServiceFactory
            // This list order is handed unchanged to makeOkHttpClient: auth header, base URL,
            // language parameter, then universal header.
            val interceptors = listOf<Interceptor>(
                authHeaderInterceptor,
                baseUrlInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
            val loggingInterceptor = api.makeLoggingInterceptor(false)
            // The spread copies the four interceptors and appends logging as the fifth and last
            // entry.
            val allInterceptors = listOf(*interceptors.toTypedArray(), loggingInterceptor)
            val httpClient = api.makeOkHttpClient(allInterceptors)

            // The Moshi converter uses a default Moshi instance, which finds @JsonClass-generated
            // adapters such as AddOfficeRequestBodyJsonAdapter.
            val retrofit = Retrofit.Builder()
                .baseUrl("https://www.workplace.example")
                .client(httpClient)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

            // The provider has no scope, so each injection builds a new OkHttp client and Retrofit
            // instance.
            return retrofit.create(OfficeCapacityApiService::class.java)
        }

    }

    /**
     * Singleton scope means the component shares one repository instance with every consumer.
     */
    @Singleton
    @Binds
    abstract fun bindRepository(repositoryImpl: OfficeCapacityRepositoryImpl): OfficeCapacityRepository

}
