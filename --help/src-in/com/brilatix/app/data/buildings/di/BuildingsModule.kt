package com.brilatix.app.data.buildings.di

import android.content.Context
import com.brilatix.app.data.buildings.database.BuildingsDatabase
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService
import com.brilatix.app.data.shared.entities.ResponseStatusMoshiAdapter
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.BuildingsPublicRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
abstract class BuildingsModule {

    /**
     * Callers asking for BuildingsPublicRepository share a single BuildingsPublicRepositoryImpl
     * for the component's lifetime.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(impl: BuildingsPublicRepositoryImpl): BuildingsPublicRepository

    companion object {

        /**
         * One API service and one OkHttp client are built per component, so the interceptors and
         * connection pool are shared by all callers.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor
        ): BuildingsPublicApiService {
            val factory = APIServiceFactory
            // Interceptors run in list order. BaseUrlInterceptor comes first, so every later
            // interceptor sees the request after it has been handled.
            val interceptors = listOf(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor
            )
            val adapters = listOf(ResponseStatusMoshiAdapter())
            val loggingInterceptor = factory.makeLoggingInterceptor(false)
            // The logging interceptor goes last, after the app's own interceptors
            val client = factory.makeOkHttpClient(listOf(*interceptors.toTypedArray(), loggingInterceptor))
            // Retrofit asks converters in the order they were added, so Scalars handles String and
            // primitive bodies and Moshi takes every other type. Adding Moshi first would let it
            // claim plain String responses.
            return Retrofit.Builder()
                .baseUrl("https://www.tenant-platform.example")
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(factory.makeMoshiConverterFactory(adapters))
                .build()
                .create(BuildingsPublicApiService::class.java)
        }

        @Provides
        @Singleton
        fun provideBuildingsDao(dataBase: BuildingsDatabase): BuildingDao {
            return dataBase.buildingsDao()
        }

        @Provides
        @Singleton
        fun provideBuildingsDataBase(context: Context): BuildingsDatabase {
            // Scoped as a singleton so the DAO and every repository use the same database object.
            return BuildingsDatabase.getInstance(context)
        }
    }

}
