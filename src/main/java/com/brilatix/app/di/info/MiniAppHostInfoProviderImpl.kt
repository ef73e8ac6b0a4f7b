/*
 * Gives the mini-app SDK its host details and proxy settings. Host info chains the default
 * building into the cached user info and formats both into one pipe-separated string. The proxy
 * base URL is fixed, debug is off, and no interceptors or Moshi adapters are added.
 */
package com.brilatix.app.di.info

import android.content.Context
import android.content.SharedPreferences

import com.brilatix.miniappsdk.builder.MiniAppHostInfoProvider
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository

import io.reactivex.Single

import javax.inject.Inject

import okhttp3.Interceptor

/**
 * One instance satisfies both SDK interfaces. In getHostInfo, a missing companyUuid leaves the
 * last field blank, and a failure of either Single fails the whole result.
 */
class MiniAppHostInfoProviderImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    internal val themeRepository: ThemeRepository,
    internal val companiesRepository: CompaniesRepository,
    internal val userInfoRepository: UserInfoRepository
) : MiniAppHostInfoProvider, ProxyApiServiceInfoProvider {

    /**
     * Host info is built from the default building and the cached user's company, e.g. building
     * b1 and company c1 give "sdk-debug|access-fe|b1|c1".
     */
    override fun getHostInfo(): Single<String> =
        buildingsPublicRepository
            .getDefaultBuilding()
            .flatMap { building -> userInfoRepository
                .loadCachedUserInfo()
                .map { userInfo -> Pair(userInfo.companyUuid.orEmpty(), building) }
            }
            .map { pair ->
                "sdk-debug|access-fe|${pair.second.uuid}|${pair.first}"
            }

    /**
     * A constant, so every proxy call goes to this one host.
     */
    override fun getBaseUrl(): String = "https://preprod.app.example/api/app-proxy/"

    /**
     * Hard-coded false, whatever the build type.
     */
    override fun isDebug(): Boolean = false

    /**
     * Both lists are empty, so this host adds no interceptors and no Moshi adapters.
     */
    override fun getInterceptors(): List<Interceptor> = emptyList()

    override fun getMoshiAdapters(): List<Any> = emptyList()

    companion object
}
