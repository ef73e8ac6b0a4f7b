package com.brilatix.app.data.communityforum.di

import android.content.Context
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl
import com.brilatix.app.data.communityforum.services.CommunityForumApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.CommunityForumRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Dagger module wiring the community forum repository and its Retrofit service; both are single
 * instances per component.
 */
@Module
abstract class CommunityForumModule {

    /**
     * Callers depend on the CommunityForumRepository interface, so the implementation can be
     * swapped here without touching them.
     */
    @Singleton
    @Binds
    abstract fun bindRepository(communityForumRepository: CommunityForumRepositoryImpl): CommunityForumRepository

    companion object {
        @Singleton
        @Provides
        fun provideApiService(
            context: Context,
            authHeaderInterceptor: AuthHeaderInterceptor,
            baseUrlInterceptor: BaseUrlInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): CommunityForumApiService {
            // Order matters: OkHttp runs application interceptors in list order, so auth and base
            // URL are applied before the language parameter and universal headers.
            val interceptors = listOf<Interceptor>(
                authHeaderInterceptor,
                baseUrlInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
            // The logging interceptor is appended after the request interceptors
            val loggingInterceptor = APIServiceFactory.makeLoggingInterceptor(false)
            // The fixed base URL is only a starting point; BaseUrlInterceptor sees every request
            // and can rewrite the host.
            return Retrofit.Builder()
                .baseUrl("https://forum-api.example/")
                .client(APIServiceFactory.makeOkHttpClient(listOf(*interceptors.toTypedArray(), loggingInterceptor)))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(APIServiceFactory.makeConverterFactory(emptyList()))
                .build()
                .create(CommunityForumApiService::class.java)
        }
    }
}
