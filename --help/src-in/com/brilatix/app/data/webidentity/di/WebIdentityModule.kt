package com.brilatix.app.data.webidentity.di

import android.content.Context
import com.brilatix.app.data.shared.entities.ResponseStatusMoshiAdapter
import com.brilatix.app.data.webidentity.repositories.WebIdentityRepositoryImpl
import com.brilatix.app.data.webidentity.services.WebIdentityApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.WebIdentityRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
internal abstract class WebIdentityModule {

    /**
     * A single implementation instance is shared wherever WebIdentityRepository is injected.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: WebIdentityRepositoryImpl): WebIdentityRepository

    companion object {

        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            hqoUniversalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): WebIdentityApiService {
            // The interceptors run in list order on each request, so the base URL rewrite comes
            // before the auth, language and universal headers. The logging interceptor is appended
            // last so it sees the final request.
            val interceptors = listOf<Interceptor>(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                hqoUniversalHeaderInterceptor
            )
            // Registers the shared response-status adapter with the Moshi instance used for every
            // response from this service.
            val adapters = listOf(ResponseStatusMoshiAdapter())
            val loggingInterceptor = APIServiceFactory.makeLoggingInterceptor(false)
            return Retrofit.Builder()
                .baseUrl("https://www.workplace.example")
                .client(APIServiceFactory.makeOkHttpClient(listOf(*interceptors.toTypedArray(), loggingInterceptor)))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(adapters)))
                .build()
                .create(WebIdentityApiService::class.java)
        }
    }
}
