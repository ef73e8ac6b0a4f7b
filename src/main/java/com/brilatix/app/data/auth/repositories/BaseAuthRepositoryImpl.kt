/*
 * Signs users in, looks up signup buildings, reads the stored auth token and logs out against the
 * remote auth service. Sign-in goes through the inherited fetchResource, which reaches the network
 * only through the binder that wraps service.auth; the result is then converted by
 * MainPresenterFunction. Token checks read the "AUTH_TOKEN" entry of the shared preferences, and
 * the logout header is built from the same entry. Logout calls the server first, then clears the
 * local DAO tables, then runs a cleanup action. Most streams subscribe and observe on
 * subscribeOnScheduler and observeOnScheduler, while clearDatabases uses the io and main-thread
 * schedulers.
 */
package com.brilatix.app.data.auth.repositories

import android.accounts.AuthenticatorException
import android.content.Context
import android.content.SharedPreferences

import com.brilatix.app.data.auth.entities.Auth
import com.brilatix.app.data.auth.entities.AuthRequest
import com.brilatix.app.data.auth.entities.ValidateEmail
import com.brilatix.app.data.auth.services.AuthApiService
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.companies.database.dao.CompanyDao
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao
import com.brilatix.app.data.payments.database.dao.PaymentCardDao
import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.preferences.database.dao.PreferencesDao
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao
import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.wallet.database.dao.WalletDao
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.utils.extensions.DataExtensionCleanupAction
import com.brilatix.core.utils.extensions.getStringOrDefault
import com.brilatix.entities.auth.AuthEntity
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpAuthEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.SignUpResponseEntity
import com.brilatix.modules.main.presenter.MainPresenterFunction
import com.brilatix.services.AuthRepository
import com.brilatix.utils.tokenprovider.TokenProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

/**
 * Members marked internal stay visible to subclasses and the rest of the module, while the other
 * DAOs are used only by clearDatabases.
 */
abstract class BaseAuthRepositoryImpl(
    internal val context: Context,
    private val service: AuthApiService,
    internal val sharedPreferences: SharedPreferences,
    internal val tokenProvider: TokenProvider,
    private val buildingsDao: BuildingDao,
    private val paymentDao: PaymentDao,
    private val preferencesDao: PreferencesDao,
    private val themeDao: ThemeDao,
    internal val userInfoDao: UserInfoDao,
    private val walletDao: WalletDao,
    private val rkStorageDao: RKStorageDao,
    private val paymentCardsDao: PaymentCardDao,
    private val utilityButtonsDao: UtilityButtonDao,
    private val homeContentDao: HomeContentDao,
    private val homePromotedContentDao: HomePromotedContentDao,
    private val homeScreenSpotlightContentDao: HomeScreenSpotlightContentDao,
    internal val promotedArticlesDao: PromotedArticlesDao,
    private val companyDao: CompanyDao
) : NetworkBoundResource<AuthRequest, Auth>(), AuthRepository {

    /**
     * Each read of this property builds a new binder object, and it never returns null despite the
     * nullable type. The Single from service.auth becomes an Observable so it fits the binder's
     * contract.
     */
    override val remoteResourceBinder: RemoteResourceBinder<AuthRequest, Auth>? get() = object : RemoteResourceBinder<AuthRequest, Auth> {
        override fun getResourceObservable(query: AuthRequest): Observable<Auth> =
            service.auth(query).toObservable()
    }

    /**
     * Each Resource emitted by fetchResource is passed to a MainPresenterFunction built around
     * this repository, and the result is cast to Resource<AuthEntity>.
     */
    override fun auth(email: String, password: String): Observable<Resource<AuthEntity>> =
        fetchResource(AuthRequest(email, password))
            .map { MainPresenterFunction(this).apply(it) as Resource<AuthEntity> }

    /**
     * Each building from the service becomes a domain entity in the same order, so an empty
     * response gives an empty list.
     */
    override fun getBuildingsByEmail(email: String): Single<List<SignupBuildingEntity>> =
        service.getBuildingsByEmail(email).map { buildings -> buildings.map { it.toDomainEntity() } }
            .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    override fun getGuestBuilding(): Single<List<SignupBuildingEntity>> =
        service.getGuestBuildings().map { buildings -> buildings.map { it.toDomainEntity() } }
            .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    /**
     * The preference read happens only on subscription, on the subscribe scheduler. Any exception
     * thrown by the read is turned into false instead of an error.
     */
    override fun isAuthTokenExists(): Single<Boolean> {
        return Single.fromCallable { sharedPreferences.getStringOrDefault("AUTH_TOKEN").isNotEmpty() }
            .onErrorReturn { false }
            .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
    }

    /**
     * Unlike isAuthTokenExists, the token is read when this method is called, not on subscription.
     * A token saved after the call but before subscription is therefore not seen.
     */
    override fun getAuthToken(): Single<String> {
        val token = sharedPreferences.getStringOrDefault("AUTH_TOKEN")
        return if (token.isEmpty()) {
            // An empty stored value fails the Single with AuthenticatorException, so callers can
            // tell a missing token from a real one.
            Single.error<String>(AuthenticatorException("No auth token exists"))
        } else {
            Single.fromCallable { token }
        }.subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
    }

    /**
     * mergeArray subscribes to all fifteen clears at once, so they run on io threads in no fixed
     * order. Completion comes on the main thread once every clear finishes, and the first failure
     * ends the whole Completable with that error. buildingsDao appears twice because public
     * buildings and secondary contents are cleared separately.
     */
    override fun clearDatabases(): Completable {
        return Completable.mergeArray(
                Completable.fromCallable { buildingsDao.clearPublicBuildings() },
                Completable.fromCallable { paymentDao.clearPaymentsDatabase() },
                Completable.fromCallable { preferencesDao.clearPreferenceDatabase() },
                Completable.fromCallable { themeDao.clearThemeDatabase() },
                Completable.fromCallable { userInfoDao.clearUserInfoDatabase() },
                Completable.fromCallable { walletDao.clearWalletDatabase() },
                Completable.fromCallable { rkStorageDao.clearRKStorageDatabase() },
                Completable.fromCallable { paymentCardsDao.clearPaymentCardsDatabase() },
                Completable.fromCallable { utilityButtonsDao.clearUtilityButtonsDatabase() },
                Completable.fromCallable { homeContentDao.clearDatabase() },
                Completable.fromCallable { homePromotedContentDao.clearDatabase() },
                Completable.fromCallable { homeScreenSpotlightContentDao.clearDatabase() },
                Completable.fromCallable { promotedArticlesDao.clearDatabase() },
                Completable.fromCallable { companyDao.clearCompanies() },
                Completable.fromCallable { buildingsDao.clearSecondaryContents() }
        )
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun logout(): Completable {
        // The header value is the raw stored token, read when logout is called.
        val headers = mapOf("Authorization" to sharedPreferences.getStringOrDefault("AUTH_TOKEN"))
        // Local data is cleared only after the server logout completes, so a failed server call
        // leaves the tables intact. doFinally still runs the cleanup action on completion, error
        // or disposal.
        return service.logout(headers)
            .andThen(clearDatabases())
            .doFinally(DataExtensionCleanupAction(this))
            .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    }

    /**
     * The conversion to a domain entity runs after observeOn, so it happens on the observe
     * scheduler.
     */
    override fun register(signUpEntity: SignUpEntity): Single<SignUpAuthEntity> = service.register(signUpEntity.toDataEntity())
        .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        .map { it.toDomainEntity() }

    override fun validateEmail(email: String): Single<Response<SignUpResponseEntity>> = service.validateEmail(ValidateEmail(email))
        .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
        .map { response ->
            if (response.isSuccessful) {
                // A successful response with no body becomes a success that carries null.
                Response.success(response.body()?.toDomainEntity())
            } else {
                // A failed response is rebuilt with the same error body and raw response, so
                // callers keep the HTTP status and error payload.
                Response.error<SignUpResponseEntity>(response.errorBody()!!, response.raw())
            }
        }
}
