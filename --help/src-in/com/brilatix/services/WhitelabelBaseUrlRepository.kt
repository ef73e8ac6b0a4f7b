package com.brilatix.services

import io.reactivex.Completable

/**
 * What the screens ask of the WhitelabelBaseUrl data; WhitelabelBaseUrlRepositoryImpl implements it.
 */
interface WhitelabelBaseUrlRepository {
    fun loadBaseUrl(): Completable
}
