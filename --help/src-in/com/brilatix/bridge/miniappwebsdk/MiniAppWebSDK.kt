package com.brilatix.bridge.miniappwebsdk

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The calls a web mini app makes through the JavaScript bridge.
 */
interface MiniAppWebSDK {
    fun getBuildings(): Single<String>
    fun getCurrentBuilding(): Single<String>
    fun getHostInfo(): Single<String>
    fun getJWTToken(): String
    fun getPaymentMethods(): Single<String>
    fun getStorageObject(key: String?): Single<String>
    fun getUser(): Single<String>
    fun init(appUuid: String): Single<String>
    fun setStorageObject(key: String?, value: String?): Completable
    fun tokenizePaymentCard(cardId: Long, userId: Long): Single<String>
}
