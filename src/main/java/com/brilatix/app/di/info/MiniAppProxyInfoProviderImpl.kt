/*
 * Gives a mini-app SDK maps of user, building and proxy identity data, plus the settings for a
 * proxy API client. Building data comes from the theme of the default building, and user data
 * comes from the user info repository. Each getter skips LOADING emissions and hands a string map
 * to the caller's callback. On error it logs the failure and passes the same keys with empty
 * values, so the callback receives that key set either way.
 */
package com.brilatix.app.di.info

import android.content.Context
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.miniappsdk.builder.MiniAppProxyInfoProvider
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.Interceptor
import timber.log.Timber

class MiniAppProxyInfoProviderImpl @Inject constructor(
        context: Context,
        private val tokenProvider: TokenProvider,
        private val userInfoRepository: UserInfoRepository,
        internal val themeRepository: ThemeRepository,
        private val buildingsPublicRepository: BuildingsPublicRepository
) : MiniAppProxyInfoProvider, ProxyApiServiceInfoProvider {

    /**
     * zipWith pairs the nth non-loading theme emission with the nth non-loading user emission, so
     * the callback fires only once both streams have emitted. For example, two theme emissions and
     * one user emission give one callback. Work runs on the io scheduler, and the callback runs on
     * the main thread.
     */
    override fun getProxyInfo(proxyInfoCallback: (Map<String, String>) -> Unit) {
        // A default building without a uuid still loads a theme, using an empty uuid.
        buildingsPublicRepository
                .getDefaultBuilding()
                .flatMapObservable { themeRepository.loadTheme(it.uuid.orEmpty()) }
                .skipWhile { it.status == Status.LOADING }
                // Combines the default building's theme with the current user's info
                .zipWith(userInfoRepository.loadUserInfo().skipWhile { it.status == Status.LOADING },
                        { theBuilding: Resource<ThemeEntity>, theUserInfo: Resource<UserInfoEntity> ->
                            getProxyInfoMap(theUserInfo.data?.uuid.orEmpty(), theBuilding.data?.buildingUuid.orEmpty())
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { proxyInfoCallback(it) },
                        { Timber.e(it); proxyInfoCallback(getProxyInfoMap("", "")) }
                )
    }


    /**
     * There is no subscribeOn or observeOn here, so the callback runs on whichever thread the user
     * stream emits on. A non-loading Resource with null data still triggers the callback, with
     * empty fields.
     */
    override fun getUser(userCallback: (Map<String, String>) -> Unit) {
        userInfoRepository.loadUserInfo()
                .skipWhile { it.status == Status.LOADING }
                .subscribe(
                        { theUserInfoAndUuid ->
                            val theUsetUuid = theUserInfoAndUuid.data?.uuid.orEmpty()
                            userCallback(getUserInfoMap(theUsetUuid, theUserInfoAndUuid.data?.firstName.orEmpty()))
                        },
                        {
                            Timber.e(it)
                            userCallback(getUserInfoMap("", ""))
                        }
                )
    }

    /**
     * The uuid and name in this map come from the theme entity's buildingUuid and name, not from
     * the building entity itself.
     */
    override fun getBuilding(buildingCallback: (Map<String, String>) -> Unit) {
        buildingsPublicRepository
                .getDefaultBuilding()
                .flatMapObservable { themeRepository.loadTheme(it.uuid.orEmpty()) }
                .skipWhile { it.status == Status.LOADING }
                .subscribe(
                        { theBuilding: Resource<ThemeEntity>? ->
                            buildingCallback(getBuildingInfoMap(theBuilding?.data?.buildingUuid.orEmpty(), theBuilding?.data?.name.orEmpty()))
                        },
                        {
                            // The fallback keeps the uuid and name keys, so callers can read the
                            // map the same way after a failure.
                            Timber.e(it)
                            buildingCallback(getBuildingInfoMap("", ""))
                        }
                )
    }

    override fun isDebug() = false

    override fun getMoshiAdapters(): List<Any> = listOf()

    /**
     * Adds no interceptors of its own, unlike the office and payments providers.
     */
    override fun getInterceptors(): List<Interceptor> = listOf()

    override fun getBaseUrl(): String = "https://preprod.service.example/api/app-proxy/"

    fun getUserInfoMap(userUuid: String, firstName: String) = mapOf(
            "uuid" to userUuid,
            "first_name" to firstName
    )

    fun getBuildingInfoMap(buildingUuid: String, buildingName: String) = mapOf(
            "uuid" to buildingUuid,
            "name" to buildingName
    )

    /**
     * getToken() is read each time this is called, including in the error fallback, so the token
     * is the one current when the map is built. The last three values are fixed literal strings.
     */
    fun getProxyInfoMap(userUuid: String, buildingUuid: String): Map<String, String> {
        return mapOf(
                "user_uuid" to userUuid,
                "building_uuid" to buildingUuid,
                "user_access_token" to tokenProvider.getToken(),
                "mini_app_mame" to "miniAppName",
                "mini_app_version" to "miniAppVersion",
                "hqo_trace_id" to "hqoTraceId"
        )
    }
}
