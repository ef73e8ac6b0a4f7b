package com.brilatix.app.data.userinfo.di

import android.content.Context
import com.brilatix.app.data.shared.entities.ResponseStatusMoshiAdapter
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl
import com.brilatix.app.data.userinfo.services.UserInfoApiService
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.UserInfoRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Dagger module wiring the user-info repository, its Retrofit service and its Room-backed DAO into
 * the singleton graph.
 */
@Module
abstract class UserInfoModule {

    /**
     * Callers depending on UserInfoRepository receive the one UserInfoRepositoryImpl instance.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: UserInfoRepositoryImpl): UserInfoRepository

    companion object {
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): UserInfoApiService {
            // Interceptors run in list order, so the base URL is rewritten before auth, language
            // and universal headers are added, and logging sees the final request.
            val okhttpClient = APIServiceFactory.makeOkHttpClient(
                listOf<Interceptor>(
                    baseUrlInterceptor,
                    authHeaderInterceptor,
                    languageParameterInterceptor,
                    universalHeaderInterceptor,
                    APIServiceFactory.makeLoggingInterceptor(false)
                )
            )
            // This base URL is only a required placeholder; BaseUrlInterceptor rewrites the host
            // on each request.
            val retrofit = Retrofit.Builder()
                .baseUrl("https://www.service.example")
                .client(okhttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // ResponseStatusMoshiAdapter is registered so response-status fields in this service's
            // payloads can be parsed.
            val apiService = APIServiceFactory.createApiService(
                listOf(ResponseStatusMoshiAdapter()),
                retrofit,
                UserInfoApiService::class.java
            )
            return apiService
        }

        /**
         * Scoped as a singleton so every DAO shares one database instance.
         */
        @Provides
        @Singleton
        fun provideDataBase(context: Context): UserInfoDatabase {
            return UserInfoDatabase.getInstance(context)
        }

        @Provides
        @Singleton
        fun provideDao(dataBase: UserInfoDatabase): UserInfoDao {
            return dataBase.userInfoDao()
        }
    }
}
