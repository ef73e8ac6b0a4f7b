package com.brilatix.app.interceptors

import android.content.Context
import android.content.SharedPreferences

import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the universal device and app headers built by [UniversalHeadersProviderImpl] on every
 * request; a header already on the request is replaced by the universal value.
 */
class HqoUniversalHeaderInterceptor(
    context: Context,
    sharedPreferences: SharedPreferences,
    userInfoDao: UserInfoDao,
    buildingsDao: BuildingDao
) : Interceptor {

    private val headersProvider = UniversalHeadersProviderImpl(context, sharedPreferences, userInfoDao, buildingsDao)

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        headersProvider.getHeaders().forEach { (name, value) -> requestBuilder.header(name, value) }
        return chain.proceed(requestBuilder.build())
    }
}
