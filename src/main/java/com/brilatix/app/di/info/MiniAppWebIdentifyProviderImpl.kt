/*
 * Gives a mini app host its data as JSON strings: key-value storage in SharedPreferences under a
 * name prefix, plus the user, buildings, payment cards, the current building and the access token.
 * Repository streams are filtered past their loading states, reduced to exactly one result, turned
 * into JSON with Gson on the IO scheduler and delivered on the main thread. init stores the app
 * uuid and waits for the user and the default building. It then fetches a session through a
 * coroutine bridged into a Single and returns the session token together with the access token.
 */
package com.brilatix.app.di.info

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.entities.webidentity.SessionEntity
import com.brilatix.miniappsdk.builder.MiniAppWebIdentifyProvider
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.WebIdentityRepository
import com.brilatix.utils.tokenprovider.TokenProvider

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import okhttp3.Interceptor

import org.json.JSONObject

import timber.log.Timber

class MiniAppWebIdentifyProviderImpl @Inject constructor(
    context: Context,
    private val userInfoRepository: UserInfoRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val themeRepository: ThemeRepository,
    private val sharedPreferences: SharedPreferences,
    private val webIdentityRepository: WebIdentityRepository,
    private val companiesRepository: CompaniesRepository,
    private val tokenProvider: TokenProvider,
    private val paymentsRepository: PaymentsRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
): MiniAppWebIdentifyProvider, ProxyApiServiceInfoProvider {

    override fun getBaseUrl(): String = "https://preprod.miniapp-host.example/api/app-proxy/"
    override fun getInterceptors(): List<Interceptor> = emptyList()
    override fun getMoshiAdapters(): List<Any> = emptyList()
    override fun isDebug(): Boolean = false

    private val subscribeOnScheduler: Scheduler = Schedulers.io()
    private val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()

    /**
     * The preference is read when this method is called, not when the Single is subscribed. For
     * example, key "theme" reads "webStorage_theme" and yields {"key":"theme","value":...}. A null
     * key reads "webStorage_null". A missing value drops the "value" entry, because JSONObject.put
     * with a null value removes the mapping.
     */
    override fun getStorageObject(key: String?): Single<String> {
        return Single.just(
            JSONObject().apply {
                put("key", key)
                put(
                    "value",
                    sharedPreferences.getString(WEB_STORAGE_KEY + key, null),
                )
            }.toString()
        )
    }
    /**
     * The write runs only on subscription. apply() updates memory at once, so a later
     * getStorageObject sees the value. A null value removes the entry.
     */
    override fun setStorageObject(key: String?, value: String?): Completable {
        return Completable.fromAction {
            sharedPreferences.edit().putString(WEB_STORAGE_KEY + key, value).apply()
        }
    }

    override fun getBuildings(): Single<String> {
        return buildingsPublicRepository
            .loadBuildings()
            .skipWhile {
                // Loading resources are dropped, so only the first real payload reaches the JSON
                // conversion.
                return@skipWhile it.status == Status.LOADING
            }
            .flatMapSingle {
                return@flatMapSingle it.toJsonSingle()
            }
            .singleOrError()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getPaymentsMethods(): Single<String> {
        return paymentsRepository
            .getPaymentCards()
            .skipWhile {
                return@skipWhile it.status == Status.LOADING
            }
            .flatMapSingle {
                // Missing card data is sent as "[]" rather than "null".
                return@flatMapSingle (it.data ?: emptyList()).toJsonSingle()
            }.singleOrError()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getUser(): Single<String> {
        return userInfoRepository
            .loadUserInfo()
            .skipWhile {
                return@skipWhile it.status == Status.LOADING
            }
            .flatMapSingle {
                // Unlike the payment cards, null user data is passed through and serialized as
                // "null".
                return@flatMapSingle it.data.toJsonSingle()
            }
            .singleOrError()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getCurrentBuilding(): Single<String> {
        return buildingsPublicRepository
            .getDefaultBuilding()
            .flatMap { it.toJsonSingle() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    /**
     * Built synchronously with whatever token the provider holds at call time.
     */
    override fun getJWTToken(): String {
        return JSONObject().apply {
            put("token",tokenProvider.getToken())
        }.toString()
    }

    /**
     * No schedulers are set here, so the result arrives on whatever thread the repository's Single
     * uses.
     */
    override fun tokenizeCard(cardId: Long, paymentId: Long): Single<String> {
        return paymentsRepository
            .tokenizePaymentCard(cardId, paymentId)
            .map {
                JSONObject().apply {
                    put("card_id", cardId)
                    put("token", it.data.token)
                }.toString()
            }
    }

    override fun init(appUuid: String): Single<String> {
        // Saved before any request runs, so the uuid is stored even when the session request later
        // fails.
        sharedPreferences.edit().putString("web_identity_app_uuid", appUuid).apply()

        return Single
            .fromObservable(
                userInfoRepository
                .loadUserInfo()
                .skipWhile {
                    return@skipWhile it.status == Status.LOADING
                }
            )
            .zipWith(buildingsPublicRepository.getDefaultBuilding())
            { user, building ->
                (user.error?.let { throw it } ?: user.data) to building.uuid.orEmpty()
            }
            .flatMap {
                getSessionSingle(appUuid, it.second).map { session ->
                    JSONObject().apply {
                        put("session", session.token)
                        put("token", tokenProvider.getToken())
                    }.toString()
                }
            }
    }

    // Bridges the suspending session request into an Rx Single
    private fun getSessionSingle(
        appUuid: String,
        buildingUuid: String,
    ): Single<SessionEntity> {
        // The coroutine is cancelled on dispose, and a late error is dropped if the emitter is
        // already disposed.
        return Single.create { emitter ->
            val job = defaultCoroutinesScope.launch(defaultDispatchersProvider.io) {
                try {
                    emitter.onSuccess(webIdentityRepository.getSession(appUuid, buildingUuid))
                } catch (e: Throwable) {
                    Timber.e(e, "Unable to get the session")
                    // tryOnError avoids sending an undeliverable error to the global Rx handler
                    // after disposal.
                    emitter.tryOnError(e)
                }
            }
            // Registered after launch, so a dispose that happens before this line is only applied
            // once the cancellable is set.
            emitter.setCancellable { job.cancel() }
        }
    }

    // Each value goes to the mini app as its JSON text; a null value gives "null".
    private fun Any?.toJsonSingle(): Single<String> = Single.fromCallable { Gson().toJson(this) }

    companion object {
        /**
         * Prefix for every storage key, which keeps mini app entries apart from other preferences
         * in the same file.
         */
        const val WEB_STORAGE_KEY = "webStorage_"
    }
}
