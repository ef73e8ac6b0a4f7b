package com.brilatix.app.data.homecontent

import android.app.Application
import android.content.Context
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.brilatix.TestBackend
import com.brilatix.app.data.auth.di.AuthModule
import com.brilatix.app.data.buildings.database.BuildingsDatabase
import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase
import com.brilatix.app.data.homecontent.repositories.EventsRepositoryImpl
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.utils.tokenprovider.TokenProviderImpl
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.util.function.BiConsumer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Home content through the app's repositories: categories and their content come from the API
 * server stand-in, are written to the Room cache, and are read back from it offline; an RSVP sent
 * through the events repository changes what the next load of that event shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenContentRepositoryTest {

    private val backend = TestBackend()
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: HomeScreenContentDatabase
    private lateinit var service: HomeScreenContentApiService

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        backend.close()
    }

    @Test
    fun `loaded home content is cached and read back by category type`() {
        backend.signIn()
        val repository = repository()
        val type = CategoryTypeEntity.AudienceContent

        val loaded = repository.loadHomeContent("bldg-0001", type, null, null, null, null).blockingGet()
        assertTrue(loaded.isNotEmpty())
        assertTrue(loaded.all { !it.contents.isNullOrEmpty() })

        backend.close()
        val cached = repository.loadCachedHomeContent("bldg-0001", listOf(type), null).blockingGet()
        assertEquals(summary(loaded), summary(cached))
        assertTrue(repository.loadCachedHomeContent("bldg-0001", listOf(CategoryTypeEntity.Perks), null).blockingGet().isEmpty())
    }

    @Test
    fun `home content keeps the categories' order when their contents arrive out of order`() {
        backend.signIn()
        RxJavaPlugins.setIoSchedulerHandler(null)
        val repository = repository()
        backend.server.beforeAnswer = BiConsumer { path, _ -> if ("cat-0001/content" in path) Thread.sleep(500) }

        val loaded = repository.loadHomeContent("bldg-0001", CategoryTypeEntity.AudienceContent, null, null, null, null).blockingGet()
        assertEquals(listOf("cat-0001", "cat-0002", "cat-0003"), loaded.map { it.uuid })
    }

    @Test
    fun `accepting an event shows the user among its attendants on the next load`() {
        backend.signIn()
        repository()
        val events = EventsRepositoryImpl(service, db.eventsDao())
        assertFalse(events.loadEvent("evt-0002").blockingLast().data!!.data!!.attendants.orEmpty().contains("user-0001"))

        events.acceptAttendance("bldg-0001", "evt-0002").blockingGet()
        assertTrue(events.loadEvent("evt-0002").blockingLast().data!!.data!!.attendants!!.contains("user-0001"))
    }

    @Test
    fun `universal content that is not cached reads back as null`() {
        repository()
        assertNull(db.universalContentDao().readResource("evt-0001"))
    }

    private fun summary(categories: List<CategoryDataEntity>) =
        categories.map { category -> category.uuid to category.contents.orEmpty().map { it.uuid to it.title } }

    private fun repository(): HomeScreenContentRepositoryImpl {
        val prefs = AuthModule.provideSharedPreferences(context)
        val userInfo = Room.inMemoryDatabaseBuilder(context, UserInfoDatabase::class.java).allowMainThreadQueries().build().userInfoDao()
        val buildings = Room.inMemoryDatabaseBuilder(context, BuildingsDatabase::class.java).allowMainThreadQueries().build().buildingsDao()
        db = Room.inMemoryDatabaseBuilder(context, HomeScreenContentDatabase::class.java).allowMainThreadQueries().build()
        service = HomeScreenContentModule.provideApiService(
            context,
            BaseUrlInterceptor(prefs, context),
            AuthHeaderInterceptor(TokenProviderImpl(prefs)),
            HqoUniversalHeaderInterceptor(context, prefs, userInfo, buildings),
            ContentTypeAudienceHeaderInterceptor(),
            LanguageParameterInterceptor(prefs)
        )
        return HomeScreenContentRepositoryImpl(
            context, prefs, service, db.homeScreenContentDao(), db.spotlightContentDao(), db.homeContentDao()
        )
    }
}
