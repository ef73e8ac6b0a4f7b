package com.brilatix.app.data.auth

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.room.Room
import androidx.room.RoomDatabase
import org.robolectric.RuntimeEnvironment
import com.brilatix.apiserver.ApiServer
import com.brilatix.app.data.auth.di.AuthModule
import com.brilatix.app.data.auth.repositories.AuthRepositoryImpl
import com.brilatix.app.data.buildings.database.BuildingsDatabase
import com.brilatix.app.data.companies.database.CompaniesDatabase
import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase
import com.brilatix.app.data.payments.database.PaymentDatabase
import com.brilatix.app.data.preferences.database.PreferencesDatabase
import com.brilatix.app.data.rkstorage.database.RKStorageDatabase
import com.brilatix.app.data.theme.database.ThemeDatabase
import com.brilatix.app.data.traits.database.UtilityButtonsDatabase
import com.brilatix.app.data.userinfo.database.UserInfoDatabase
import com.brilatix.app.data.wallet.database.WalletDatabase
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.core.data.repository.Status
import com.brilatix.utils.tokenprovider.TokenProviderImpl
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Sign-in through the app's AuthRepository, its Retrofit service and interceptors, with the
 * `selected_farm` setting pointing the placeholder host at the API server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRepositoryLoginTest {

    private val server = ApiServer(Path.of("../stubs/server/data.json")).start(0)
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // A device always has an ANDROID_ID; the universal headers send it.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        server.stop()
    }

    @Test
    fun `login with the right password returns the user and a token`() {
        val last = repository().auth("alex@harbor.example", "harbor-pass-1").test().values().last()

        assertEquals(last.error?.toString(), Status.SUCCESS, last.status)
        assertEquals("alex@harbor.example", last.data?.user?.email)
        assertTrue(last.data?.token.orEmpty().isNotEmpty())
    }

    @Test
    fun `a wrong password ends in an error resource without data`() {
        val last = repository().auth("alex@harbor.example", "wrong").test().values().last()

        assertEquals(Status.ERROR, last.status)
        assertEquals(null, last.data)
    }

    private fun <T : RoomDatabase> db(type: Class<T>): T =
        Room.inMemoryDatabaseBuilder(context, type).allowMainThreadQueries().build()

    private fun repository(): AuthRepositoryImpl {
        val prefs = AuthModule.provideSharedPreferences(context)
        prefs.edit().putString("selected_farm", """{"url":"${server.baseUrl()}"}""").commit()
        val userInfo = db(UserInfoDatabase::class.java).userInfoDao()
        val buildings = db(BuildingsDatabase::class.java).buildingsDao()
        val home = db(HomeScreenContentDatabase::class.java)
        val payments = db(PaymentDatabase::class.java)
        val service = AuthModule.provideApiService(
            context,
            BaseUrlInterceptor(prefs, context),
            HqoUniversalHeaderInterceptor(context, prefs, userInfo, buildings),
            LanguageParameterInterceptor(prefs)
        )
        return AuthRepositoryImpl(
            context, service, prefs, TokenProviderImpl(prefs), buildings, payments.paymentsDao(),
            db(PreferencesDatabase::class.java).preferencesDao(), db(ThemeDatabase::class.java).themeDao(), userInfo,
            db(WalletDatabase::class.java).walletDao(), db(RKStorageDatabase::class.java).rKStorageDao(),
            payments.paymentCardsDao(), db(UtilityButtonsDatabase::class.java).traitsDao(), home.homeContentDao(),
            home.homePromotedContentDao(), home.spotlightContentDao(), home.promotedArticlesDao(),
            db(CompaniesDatabase::class.java).companiesDao()
        )
    }
}
