package com.brilatix.miniappsdk.data.api

import android.content.Context
import com.brilatix.miniappsdk.MiniAppProxyManager
import com.brilatix.miniappsdk.builder.MiniAppHostInfoProvider
import com.brilatix.miniappsdk.builder.MiniAppProxyInfoProvider
import com.brilatix.miniappsdk.builder.MiniAppWebIdentifyProvider
import com.brilatix.miniappsdk.repository.MiniAppProxyRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Answers the web mini app calls from the host's identify and host-info providers.
 */
class MiniAppProxyManagerImpl @Inject constructor(
    private val repository: MiniAppProxyRepository,
    private val proxyInfoProvider: MiniAppProxyInfoProvider,
    private val webIdentifyProvider: MiniAppWebIdentifyProvider,
    private val context: Context,
    private val hostInfoProvider: MiniAppHostInfoProvider
) : MiniAppProxyManager {

    override val buildingsForWeb: Single<String>
        get() = webIdentifyProvider.buildings

    override val currentBuildingForWeb: Single<String>
        get() = webIdentifyProvider.currentBuilding

    override val hostInfo: Single<String>
        get() = hostInfoProvider.hostInfo

    override val jwtTokenForWeb: String
        get() = webIdentifyProvider.jwtToken

    override val paymentsMethods: Single<String>
        get() = webIdentifyProvider.paymentsMethods

    override val userForWeb: Single<String>
        get() = webIdentifyProvider.user

    override fun initWeb(appUuid: String): Single<String> = webIdentifyProvider.init(appUuid)

    override fun getStorageObjectForWeb(key: String?): Single<String> = webIdentifyProvider.getStorageObject(key)

    override fun setStorageObjectForWeb(key: String?, value: String?): Completable =
        webIdentifyProvider.setStorageObject(key, value)

    override fun tokenizePaymentCard(cardId: Long, userId: Long): Single<String> =
        webIdentifyProvider.tokenizeCard(cardId, userId)
}
