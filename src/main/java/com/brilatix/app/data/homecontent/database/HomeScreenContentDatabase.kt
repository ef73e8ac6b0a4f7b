/*
 * Declares the Room database that caches home screen content (categories, posts, events, offers,
 * universal content, promoted and spotlight data, and sanitized rich-text tags) and exposes one
 * DAO per area. Callers get the single process-wide instance through getInstance and then call the
 * DAO accessors, whose implementations Room supplies. CtaTypeConverter and BaseConverters are
 * registered for every entity and DAO in the database.
 */
package com.brilatix.app.data.homecontent.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.TypeConverters

import com.brilatix.app.data.homecontent.database.dao.EventsDao
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao
import com.brilatix.app.data.homecontent.database.dao.OffersDao
import com.brilatix.app.data.homecontent.database.dao.PostsDao
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao
import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao
import com.brilatix.app.data.homecontent.database.entities.articles.ArticleCompanyDb
import com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb
import com.brilatix.app.data.homecontent.database.entities.articles.CacheControlDb
import com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb
import com.brilatix.app.data.homecontent.database.entities.articles.ExecutionDb
import com.brilatix.app.data.homecontent.database.entities.articles.HintDb
import com.brilatix.app.data.homecontent.database.entities.articles.OfferRulesDb
import com.brilatix.app.data.homecontent.database.entities.articles.ResolverDb
import com.brilatix.app.data.homecontent.database.entities.articles.TracingDb
import com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb
import com.brilatix.app.data.homecontent.database.entities.articles.events.UserDb
import com.brilatix.app.data.homecontent.database.entities.articles.offers.OfferDb
import com.brilatix.app.data.homecontent.database.entities.articles.posts.PostsDb
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.ClaimsDetailsDb
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.UniversalContentDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryInfoDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenCategoryDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenContentDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenPromotedContentDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.PromotedCategoryInfoDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryDataDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryInfoDb
import com.brilatix.app.data.richtext.database.dao.SanitizedTagDao
import com.brilatix.app.data.richtext.database.entities.SanitizedTagDb
import com.brilatix.core.data.database.BaseConverters
import com.brilatix.core.data.database.BaseRoomDatabase

/**
 * Room creates a table for each class listed here, so an entity a DAO uses must appear in this
 * list. Room compares version with the value stored on the device, and because no migrations are
 * supplied, raising it makes the builder drop and recreate all tables, discarding cached rows.
 * exportSchema = false stops Room from writing a schema file for this version.
 */
@Database(
    entities = [CategoryDataDb::class, CategoryInfoDb::class, PostsDb::class,
        EventPostDb::class, OfferDb::class, UniversalContentDb::class,
        ClaimsDetailsDb::class, ArticleCompanyDb::class, UserDb::class,
        TracingDb::class, ExecutionDb::class, ResolverDb::class, CacheControlDb::class,
        HintDb::class, OfferRulesDb::class, ClaimerDb::class, PromotedCategoryInfoDb::class,
        AttachableDb::class, SpotlightCategoryDataDb::class, SpotlightCategoryInfoDb::class,
        HomeScreenCategoryDb::class, HomeScreenContentDb::class, HomeScreenPromotedContentDb::class,
        SanitizedTagDb::class],
    version = 1658437200,
    exportSchema = false
)
/**
 * Converters declared at database level apply to every entity and DAO here, so a CtaType column
 * anywhere in this database is stored through CtaTypeConverter.
 */
@TypeConverters(
    value = [BaseConverters::class, CtaTypeConverter::class]
)
/**
 * Room supplies the concrete subclass, and creating it only through getInstance keeps every DAO on
 * the same underlying connection.
 */
abstract class HomeScreenContentDatabase : BaseRoomDatabase() {

    abstract fun homeContentDao(): HomeContentDao
    abstract fun spotlightContentDao(): HomeScreenSpotlightContentDao
    abstract fun postsDao(): PostsDao
    abstract fun eventsDao(): EventsDao
    abstract fun offersDao(): OffersDao
    abstract fun promotedArticlesDao(): PromotedArticlesDao
    abstract fun universalContentDao(): UniversalContentDao
    abstract fun homePromotedContentDao(): HomePromotedContentDao
    abstract fun homeScreenContentDao(): HomeScreenContentDao
    abstract fun sanitizedTagDao(): SanitizedTagDao

    companion object {

        /**
         * Volatile makes a write to INSTANCE by one thread visible to the unlocked read in
         * getInstance on other threads.
         */
        @Volatile
        private var INSTANCE: HomeScreenContentDatabase? = null

        /**
         * The fast path returns an existing instance without taking the lock. Inside the lock,
         * INSTANCE is checked again, so two threads that both saw null build only one database.
         * Passing applicationContext keeps the singleton from holding an Activity alive.
         */
        fun getInstance(context: Context): HomeScreenContentDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    HomeScreenContentDatabase::class.java,
                    "HomeScreenContentDatabase",
                ).fallbackToDestructiveMigration().build().also { INSTANCE = it }
            }
    }
}
