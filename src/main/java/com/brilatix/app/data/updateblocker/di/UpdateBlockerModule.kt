/*
 * Registers the update-blocker data layer with Dagger by binding the repository implementation to
 * its interface and building the API service as a Retrofit client. The provider collects the
 * interceptors into a list and passes it to APIServiceFactory to make an OkHttp client. A Retrofit
 * instance then uses that client, parses JSON with Moshi and returns RxJava 2 types. Both bindings
 * are singleton-scoped, so each component shares one repository and one service.
 */
package com.brilatix.app.data.updateblocker.di

import android.content.Context
import com.brilatix.app.data.updateblocker.repositories.UpdateBlockerRepositoryImpl
import com.brilatix.app.data.updateblocker.services.UpdateBlockerApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.UpdateBlockerRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
abstract class UpdateBlockerModule {

    /**
     * Any request for UpdateBlockerRepository gets the scoped UpdateBlockerRepositoryImpl, which
     * Dagger constructs itself.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: UpdateBlockerRepositoryImpl): UpdateBlockerRepository

    companion object {
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            hqoUniversalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): UpdateBlockerApiService {
            // This list order is the order passed to makeOkHttpClient, and the logging interceptor
            // is appended after the four injected ones.
            val interceptorsList = listOf<Interceptor>(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                hqoUniversalHeaderInterceptor
            ).plus(
                APIServiceFactory.makeLoggingInterceptor(
                    false
                )
            )

            val okHttpClient = APIServiceFactory.makeOkHttpClient(interceptorsList)

            // Moshi converts the bodies, and the RxJava 2 adapter lets service methods return Rx
            // types.
            return Retrofit.Builder()
                .baseUrl("https://www.updates.example")
                .client(okHttpClient)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(UpdateBlockerApiService::class.java)
        }
    }
}
