/*
 * Adds a building UUID header to requests, read synchronously from the local database. The value
 * is the stored user's non-blank default building UUID, or else the first stored building's UUID.
 */
package com.brilatix.app.interceptors

import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.core.utils.extensions.runNotEmpty

import io.reactivex.Single

import okhttp3.Interceptor
import okhttp3.Response

class HqoBuildingHeaderInterceptor(private val userInfoDao: UserInfoDao,
                                   private val buildingsDao: BuildingDao) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        // blockingGet runs the database reads on the calling network thread. onErrorReturn turns
        // failures, such as first() on an empty building list, into an empty string so the request
        // still proceeds.
        val buildingUuid = getDefaultBuildingUuid().onErrorReturn { "" }.blockingGet()
        buildingUuid.orEmpty().runNotEmpty {
            requestBuilder.addHeader("hqo-building-uuid", it)
        }

        return chain.proceed(requestBuilder.build())
    }

    // Falls back to the first stored building when the user has no default one
    private fun getDefaultBuildingUuid(): Single<String> =
        Single.fromCallable(userInfoDao::getUserInfo)
            .map { userInfo -> userInfo.defaultBuildingUuid?.takeIf { it.isNotBlank() } ?: buildingsDao.getBuildings().first().uuid }
}
