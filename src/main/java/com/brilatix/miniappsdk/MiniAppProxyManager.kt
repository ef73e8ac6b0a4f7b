package com.brilatix.miniappsdk

import io.reactivex.Completable
import io.reactivex.Single

/**
 * What a web mini app asks of its host: identity, buildings, payment methods and a key-value
 * storage, each answered as a string.
 */
interface MiniAppProxyManager {
    val buildingsForWeb: Single<String>
    val currentBuildingForWeb: Single<String>
    val hostInfo: Single<String>
    val jwtTokenForWeb: String
    val paymentsMethods: Single<String>
    val userForWeb: Single<String>
    fun initWeb(appUuid: String): Single<String>
    fun getStorageObjectForWeb(key: String?): Single<String>
    fun setStorageObjectForWeb(key: String?, value: String?): Completable
    fun tokenizePaymentCard(cardId: Long, userId: Long): Single<String>
}
