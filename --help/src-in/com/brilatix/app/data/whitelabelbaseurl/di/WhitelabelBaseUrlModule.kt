package com.brilatix.app.data.whitelabelbaseurl.di

import android.content.Context
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl
import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.WhitelabelBaseUrlRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
abstract class WhitelabelBaseUrlModule {

    /**
     * The repository is provided as a singleton, so one instance is shared.
     */
    @Binds
    @Singleton
    abstract fun bindRepository(repository: WhitelabelBaseUrlRepositoryImpl): WhitelabelBaseUrlRepository

    @Module
    companion object {

        @Provides
        @Singleton
        fun provideApiService(context: Context): WhitelabelBaseUrlApiService {
            return Retrofit.Builder()
                .baseUrl("https://assets.example/")
                .client(
                    APIServiceFactory.makeOkHttpClient(
                        listOf(APIServiceFactory.makeLoggingInterceptor(false))
                    )
                )
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(WhitelabelBaseUrlApiService::class.java)
        }
    }
}
