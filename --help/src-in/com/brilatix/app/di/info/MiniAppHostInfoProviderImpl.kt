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

class MiniAppHostInfoProviderImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val themeRepository: ThemeRepository,
    private val companiesRepository: CompaniesRepository,
    private val userInfoRepository: UserInfoRepository
) : MiniAppHostInfoProvider, ProxyApiServiceInfoProvider {

    /**
     * Host info is built from the default building and the user's company id in it, e.g. property
     * code P1 and company 42 give "sdk-debug|access-fe|P1|42".
     */
    override fun getHostInfo(): Single<String> =
        buildingsPublicRepository
            .getDefaultBuilding()
            .flatMap { building -> userInfoRepository
                .getCompanyIdNumber(building.uuid.orEmpty(), building.isUuidLifetime)
                .map { companyId -> Pair(companyId, building) }
            }
            .map { pair ->
                "sdk-debug|access-fe|${pair.second.propertyCode}|${pair.first}"
            }

    override fun getBaseUrl(): String = "https://preprod.app.example/api/app-proxy/"

    override fun isDebug(): Boolean = false

    override fun getInterceptors(): List<Interceptor> = emptyList()

    override fun getMoshiAdapters(): List<Any> = emptyList()

    companion object
}
