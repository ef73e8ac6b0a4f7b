package com.brilatix.app.data.homecontent.di

import android.content.Context
import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase
import com.brilatix.app.data.homecontent.database.dao.EventsDao
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao
import com.brilatix.app.data.homecontent.database.dao.OffersDao
import com.brilatix.app.data.homecontent.database.dao.PostsDao
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao
import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao
import com.brilatix.app.data.homecontent.entities.ClaimableStatusMoshiAdapter
import com.brilatix.app.data.homecontent.entities.CtaTypeMoshiAdapter
import com.brilatix.app.data.homecontent.entities.HomeContentTypeMoshiAdapter
import com.brilatix.app.data.homecontent.repositories.EventsRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.OffersRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.PostsRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.PromotedArticleRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.PromotedContentRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.UniversalContentRepositoryImpl
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.app.data.richtext.database.dao.SanitizedTagDao
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.miniappsdk.data.api.APIServiceFactory
import com.brilatix.services.EventsRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.OffersRepository
import com.brilatix.services.PostsRepository
import com.brilatix.services.PromotedArticleRepository
import com.brilatix.services.PromotedContentRepository
import com.brilatix.services.UniversalContentRepository
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProviderImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import javax.inject.Singleton

@Module
abstract class HomeScreenContentModule {

    /**
     * Each repository is bound as a singleton, so every caller shares one instance and any state
     * it caches.
     */
    @Binds
    @Singleton
    abstract fun bindEventsRepository(eventsRepositoryImpl: EventsRepositoryImpl): EventsRepository

    @Binds
    @Singleton
    abstract fun bindHomeScreenContentRepository(
        homeScreenContentRepositoryImpl: HomeScreenContentRepositoryImpl
    ): HomeScreenContentRepository

    @Binds
    @Singleton
    abstract fun bindOffersRepository(offersRepositoryImpl: OffersRepositoryImpl): OffersRepository

    @Binds
    @Singleton
    abstract fun bindPostsRepository(postsRepositoryImpl: PostsRepositoryImpl): PostsRepository

    @Binds
    @Singleton
    abstract fun bindPromotedArticleRepository(
        promotedArticleRepositoryImpl: PromotedArticleRepositoryImpl
    ): PromotedArticleRepository

    @Binds
    @Singleton
    abstract fun bindPromotedContentRepository(
        promotedContentRepositoryImpl: PromotedContentRepositoryImpl
    ): PromotedContentRepository

    @Binds
    @Singleton
    abstract fun bindUniversalContentRepository(
        universalContentRepositoryImpl: UniversalContentRepositoryImpl
    ): UniversalContentRepository

    @Binds
    @Singleton
    abstract fun bindHomeScreenConfigProvider(
        homeScreenConfigProviderImpl: HomeScreenConfigProviderImpl
    ): HomeScreenConfigProvider

    companion object {

        /**
         * All home content network calls share this one client, so the interceptors, logging and
         * Moshi setup apply to every endpoint of the service.
         */
        @Provides
        @Singleton
        fun provideApiService(
            context: Context,
            baseUrlInterceptor: BaseUrlInterceptor,
            authHeaderInterceptor: AuthHeaderInterceptor,
            universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
            contentTypeAudienceHeaderInterceptor: ContentTypeAudienceHeaderInterceptor,
            languageParameterInterceptor: LanguageParameterInterceptor,
        ): HomeScreenContentApiService {
            // These adapters let Moshi map the enum-like fields of the home content responses; an
            // API type with no matching adapter fails to parse.
            val adapters = listOf(
                CtaTypeMoshiAdapter(),
                ClaimableStatusMoshiAdapter(),
                HomeContentTypeMoshiAdapter()
            )
            // OkHttp runs interceptors in list order, so each one sees the request as changed by
            // those before it; the base URL is set first, before headers and the language
            // parameter are added.
            val interceptors: List<Interceptor> = listOf(
                baseUrlInterceptor,
                authHeaderInterceptor,
                languageParameterInterceptor,
                universalHeaderInterceptor,
                contentTypeAudienceHeaderInterceptor
            )
            val loggingInterceptor = APIServiceFactory.makeLoggingInterceptor(false)
            // The logging interceptor always runs after the request interceptors
            val client = APIServiceFactory.makeOkHttpClient(listOf(*interceptors.toTypedArray(), loggingInterceptor))
            // Retrofit asks converter factories in the order they are added, so Scalars must come
            // before Moshi for String bodies to be read as plain text rather than parsed as JSON.
            return Retrofit.Builder()
                .baseUrl("https://www.app.example")
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(APIServiceFactory.makeMoshi(adapters)))
                .build()
                .create(HomeScreenContentApiService::class.java)
        }

        /**
         * All the DAOs below come from this single database instance, so they share one connection
         * pool and see each other's writes.
         */
        @Provides
        @Singleton
        fun provideDataBase(context: Context): HomeScreenContentDatabase =
            HomeScreenContentDatabase.getInstance(context)

        @Provides
        @Singleton
        fun provideHomeScreenContentDao(dataBase: HomeScreenContentDatabase): HomeScreenContentDao =
            dataBase.homeScreenContentDao()

        @Provides
        @Singleton
        fun provideUniversalContentDao(dataBase: HomeScreenContentDatabase): UniversalContentDao =
            dataBase.universalContentDao()

        @Provides
        @Singleton
        fun providePromotedArticlesDao(dataBase: HomeScreenContentDatabase): PromotedArticlesDao =
            dataBase.promotedArticlesDao()

        @Provides
        @Singleton
        fun provideHomePromotedContentDao(dataBase: HomeScreenContentDatabase): HomePromotedContentDao =
            dataBase.homePromotedContentDao()

        @Provides
        @Singleton
        fun provideHomeContentDao(dataBase: HomeScreenContentDatabase): HomeContentDao =
            dataBase.homeContentDao()

        @Provides
        @Singleton
        fun provideEventsDao(dataBase: HomeScreenContentDatabase): EventsDao =
            dataBase.eventsDao()

        @Provides
        @Singleton
        fun providePostsDao(dataBase: HomeScreenContentDatabase): PostsDao =
            dataBase.postsDao()

        @Provides
        @Singleton
        fun provideOffersDao(dataBase: HomeScreenContentDatabase): OffersDao =
            dataBase.offersDao()

        @Provides
        @Singleton
        fun provideHomeScreenSpotlightContentDao(dataBase: HomeScreenContentDatabase): HomeScreenSpotlightContentDao =
            dataBase.spotlightContentDao()

        /**
         * This DAO lives in another package but is stored in this database, so it shares its
         * schema and lifetime.
         */
        @Provides
        @Singleton
        fun provideSanitizedTagDao(dataBase: HomeScreenContentDatabase): SanitizedTagDao = dataBase.sanitizedTagDao()
    }
}
