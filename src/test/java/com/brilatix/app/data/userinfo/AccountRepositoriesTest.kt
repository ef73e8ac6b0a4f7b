package com.brilatix.app.data.userinfo

import com.brilatix.TestBackend
import com.brilatix.app.HqoApplication
import com.brilatix.app.data.farms.repositories.FarmsRepositoryImpl
import com.brilatix.app.data.farms.services.FarmsApiService
import com.brilatix.app.data.io
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl
import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.shared.ResponseStatusEntity
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.app.data.await
import com.brilatix.idleUntil
import kotlinx.coroutines.flow.toList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The signed-in account's data through the app's Dagger graph and the API server stand-in: user info (load, cache,
 * profile update, device token, profile image, password), the user's buildings and the primary/selected building,
 * the building theme, the update blocker's whitelabels, the farm list and the white-label base URL.
 */
@RunWith(RobolectricTestRunner::class)
class AccountRepositoriesTest {

    private val backend = TestBackend()
    private val component = (backend.context as HqoApplication).component

    @After
    fun tearDown() = backend.close()

    @Test
    fun `user info is loaded into the cache and a profile update replaces it`() {
        backend.signIn()
        val users = component.userInfoRepository()

        val loaded = users.loadUserInfo().await().last()
        assertEquals(Status.SUCCESS, loaded.status)
        assertEquals("alex@harbor.example", loaded.data!!.email)
        assertEquals("Alex", users.loadCachedUserInfo().await().firstName)

        users.updateUserProfile(UserUpdateEntity(firstName = "Alexa")).await()
        assertEquals("Alexa", users.loadCachedUserInfo().await().firstName)
        assertEquals("Alexa", users.loadUserInfo().await().last().data!!.firstName)
        assertEquals("android", users.sendDeviceTokens(DeviceTokensRequestEntity("fcm-1", appUuid = "app-1")).await().platform)
    }

    @Test
    fun `a profile image is uploaded and the password changes only with the current one`() {
        backend.signIn()
        val users = component.userInfoRepository()
        val image = MultipartBody.Part.createFormData("image", "me.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType()))

        val path = users.uploadProfileImage(image).await().path!!
        assertEquals(listOf<Byte>(1, 2, 3), OkHttpClient().newCall(Request.Builder().url(path).build()).execute().body!!.bytes().toList())

        val wrong = users.updatePassword(1, "not-it", "harbor-pass-2").test()
        assertTrue(idleUntil(10) { wrong.errorCount() == 1 })
        assertEquals(ResponseStatusEntity.OK, users.updatePassword(1, "harbor-pass-1", "harbor-pass-2").await().status)
    }

    @Test
    fun `buildings are cached and an unknown selected building falls back to the first one`() {
        backend.signIn()
        component.userInfoRepository().loadUserInfo().await()
        val buildings = component.buildingsPublicRepository()

        assertEquals(listOf("bldg-0001", "bldg-0003"), buildings.loadBuildings().await().last().data!!.map { it.uuid })
        assertEquals("Harbor Tower", buildings.primaryBuilding.await().name)

        buildings.updateDefaultBuildingUuid("bldg-gone").await()
        assertEquals("bldg-0001", buildings.defaultBuilding.await().uuid)
    }

    @Test
    fun `a building theme is loaded and read back from the cache`() {
        backend.signIn()
        val themes = component.themeRepository()

        assertEquals("#1B4F72", themes.loadTheme("bldg-0001").await().last().data!!.primaryColor)
        assertEquals("#F4D03F", themes.loadCachedTheme("bldg-0001").await().secondaryColor)
    }

    @Test
    fun `the update blocker lists a brand's whitelabels and none for an unknown brand`() {
        val blocker = component.updateBlockerRepository()

        val known = io { blocker.getUpdateBlockerWhitelabel("STATE75").toList() }.last()
        assertEquals(Status.SUCCESS, known.status)
        assertTrue(known.data!!.single().androidUrl!!.isNotEmpty())
        assertEquals(emptyList<Any>(), io { blocker.getUpdateBlockerWhitelabel("NOPE").toList() }.last().data)
    }

    /** The farm list and the white-label config have fixed hosts in their modules; here their services point at the stand-in. */
    @Test
    fun `the farm list and the white-label base URL come from the server`() {
        val retrofit = Retrofit.Builder().baseUrl(backend.server.baseUrl())
            .addConverterFactory(MoshiConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()

        val farms = io { FarmsRepositoryImpl(retrofit.create(FarmsApiService::class.java)).loadFarms().toList() }
        assertEquals(backend.server.baseUrl().trimEnd('/'), farms.last().data!!.single().url)

        backend.prefs.edit().remove("whitelabelBaseUrl").commit()
        WhitelabelBaseUrlRepositoryImpl(retrofit.create(WhitelabelBaseUrlApiService::class.java), backend.prefs).loadBaseUrl().await()
        assertEquals(backend.server.baseUrl().trimEnd('/'), backend.prefs.getString("whitelabelBaseUrl", null))
    }
}
