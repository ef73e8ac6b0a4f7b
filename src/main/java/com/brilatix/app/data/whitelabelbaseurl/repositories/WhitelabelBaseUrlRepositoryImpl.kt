/*
 * Fetches the white-label base URL from the remote service, saves it in SharedPreferences under
 * "whitelabelBaseUrl", and returns a Completable that runs on the IO scheduler and signals on the
 * main thread, ending in success or in one WhitelabelBaseUrlNotFoundException.
 */
package com.brilatix.app.data.whitelabelbaseurl.repositories

import android.content.SharedPreferences

import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService
import com.brilatix.services.WhitelabelBaseUrlRepository

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

class WhitelabelBaseUrlRepositoryImpl @Inject constructor(private val service: WhitelabelBaseUrlApiService,
                                                          val sharedPreferences: SharedPreferences) : WhitelabelBaseUrlRepository {

    override fun loadBaseUrl(): Completable {
        return service.getWhitelabelBaseUrl()
            .flatMapCompletable {
                // A body with no "url" key yields null and takes the error branch, so nothing is
                // written; apply() writes asynchronously, so completion can come before the disk
                // write.
                JSONObject(it.string()).optString("url", null)?.let { url ->
                    sharedPreferences.edit().putString("whitelabelBaseUrl", url).apply()
                    Completable.complete()
                } ?: Completable.error(WhitelabelBaseUrlNotFoundException())
            }
            .onErrorResumeNext {
                // Every upstream failure, such as a network error or malformed JSON, becomes the
                // same exception, so callers cannot tell causes apart.
                Completable.error { WhitelabelBaseUrlNotFoundException() }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    companion object

    /**
     * No white-label base URL could be loaded.
     */
    class WhitelabelBaseUrlNotFoundException : RuntimeException()
}
