package com.brilatix.bridge.miniappwebsdk

import com.brilatix.miniappsdk.MiniAppProxyManager

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject

/**
 * Each call is passed straight to the proxy manager, so results, threading and errors are exactly
 * those of the proxy manager's members.
 */
class MiniAppWebSDKImpl @Inject constructor(
    private val proxyManager: MiniAppProxyManager
) : MiniAppWebSDK {
    override fun getBuildings(): Single<String> {
        return proxyManager.buildingsForWeb
    }

    override fun getCurrentBuilding(): Single<String> {
        return proxyManager.currentBuildingForWeb
    }

    override fun getHostInfo(): Single<String> {
        return proxyManager.hostInfo
    }

    /**
     * This one alone returns a plain String rather than a Single, so the token is read
     * synchronously on the caller's thread.
     */
    override fun getJWTToken(): String {
        return proxyManager.jwtTokenForWeb
    }

    override fun getPaymentMethods(): Single<String> {
        return proxyManager.paymentsMethods
    }

    override fun getStorageObject(key: String?): Single<String> {
        return proxyManager.getStorageObjectForWeb(key)
    }

    override fun getUser(): Single<String> {
        return proxyManager.userForWeb
    }

    override fun init(appUuid: String): Single<String> {
        return proxyManager.initWeb(appUuid)
    }

    override fun setStorageObject(key: String?, value: String?): Completable {
        return proxyManager.setStorageObjectForWeb(key, value)
    }

    override fun tokenizePaymentCard(cardId: Long, userId: Long): Single<String> {
        return proxyManager.tokenizePaymentCard(cardId, userId)
    }
}
