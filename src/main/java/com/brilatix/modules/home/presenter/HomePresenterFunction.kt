/*
 * Implements one RxJava Function whose behaviour is picked by an integer id fixed at construction,
 * so one class can act as the mapper for eight different callers. Each secondary constructor
 * stores its argument as target together with its own id. apply then casts target and the incoming
 * value back to the types that id expects, and builds the result from them. Most branches turn a
 * building, user data or token into a reactive stream such as theme, home content, utility buttons
 * or a device-token upload. The casts mean that any value of the wrong type passed to apply throws
 * ClassCastException.
 */
package com.brilatix.modules.home.presenter

import android.provider.Settings

import com.telmetia.accesssdk.actions.AlEnrollmentService
import com.google.firebase.messaging.FirebaseMessaging
import com.brilatix.app.di.info.MiniAppHostInfoProviderImpl
import com.brilatix.app.di.info.MiniAppProxyInfoProviderImpl
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.modules.home.contract.HomeScreenContentData
import com.brilatix.modules.main.presenter.MainPresenter
import com.brilatix.modules.maintenance.presenter.MaintenancePresenter
import com.brilatix.modules.password.presenter.PasswordPresenter
import com.brilatix.modules.signup.policies.presenter.PoliciesPresenter
import com.brilatix.utils.extensions.getTokenSingle

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

/**
 * Rx mapping function shared by several presenters; the constructor used selects which mapping is applied.
 */
class HomePresenterFunction private constructor(
    private val classId: Int,
    private val target: Any
) : Function<Any, Any> {

    /**
     * Every public constructor pins classId to the apply branch for its argument type. Ids 0 to 7
     * are used, and target is cast back to that same type.
     */
    constructor(telmetiaService: AlEnrollmentService) : this(1, telmetiaService)

    constructor(impl: MiniAppHostInfoProviderImpl) : this(2, impl)

    constructor(impl: MiniAppProxyInfoProviderImpl) : this(3, impl)

    constructor(presenter: HomePresenter) : this(0, presenter)

    constructor(mainPresenter: MainPresenter) : this(4, mainPresenter)

    constructor(presenter: MaintenancePresenter) : this(5, presenter)

    constructor(presenter: PasswordPresenter) : this(6, presenter)

    constructor(policiesPresenter: PoliciesPresenter) : this(7, policiesPresenter)

    /**
     * The result is often an Observable or Single rather than a finished value, so callers receive
     * a stream they must subscribe to.
     */
    override fun apply(dto: Any): Any {
        return when (classId) {
            0 -> {
                val presenter = target as HomePresenter
                val data = dto as HomeScreenContentData

                // Stays "" when the default building or its uuid is null, and every
                // building-scoped load below then receives "". For example, a default building
                // with uuid "b1" makes all of them load for "b1".
                var buildingUUID = ""

                val defaultBuilding = data.defaultBuilding.data as BuildingEntity?
                defaultBuilding?.let {
                    defaultBuilding.uuid?.let {
                        buildingUUID = it
                    }
                }

                // A theme already held in preloadedHomeData is emitted at once as a success and
                // skips the repository.
                val themeObservable = presenter.preloadedHomeData?.theme?.let { theme ->
                    Observable.just(Resource.success(theme))
                }

                // Because the call chain binds tighter than ?:, skipWhile and onErrorReturn wrap
                // only the repository load, not the preloaded Observable.just.
                val loadThemeObservable = themeObservable ?: presenter.themeRepository.loadTheme(buildingUUID)
                .skipWhile { it.status == Status.LOADING }
                .onErrorReturn(
                    HomePresenter.Companion::externalBalanceOnErrorFunc
                )

                // zip pairs emissions by index, so it emits only after every source has emitted,
                // and it emits as many times as the shortest source. Skipping leading LOADING
                // items means the first combined value uses each source's first settled resource:
                // a source emitting LOADING then SUCCESS contributes SUCCESS. Each source turns
                // its own errors into a fallback value, so one failing load does not end the zip.
                // isUniversalContentEnabled() is called separately for each of the three content
                // sources.
                Observable.zip(
                    presenter.paymentsRepository.getPaymentCards()
                        .skipWhile { it.status == Status.LOADING }
                        .onErrorReturn(
                            HomePresenter.Companion::paymentCardsOnErrorFunc
                        ),
                    presenter.companiesRepository.getCompanyByUuid(data.userInfo.data?.companyUuid)
                        .map(HomePresenter.Companion::userHasCompanyFunc)
                        .onErrorReturn(
                            HomePresenter.Companion::userHasCompanyOnErrorFunc
                        )
                        .toObservable(),
                    loadThemeObservable,
                    presenter.flowToObservable { presenter.updateAnnouncementCachingState(buildingUUID) }
                        .skipWhile { it.status == Status.LOADING }
                        .onErrorReturn(
                            HomePresenter.Companion::announcementMapOnErrorFunc
                        ),
                    presenter.isUniversalContentEnabled().resolveIfOrElse(
                        { presenter.updatedUniversalHomeContent(buildingUUID) },
                        { presenter.updatedHomeContent(buildingUUID) }
                    )
                    .map(HomePresenter.Companion::homeContentFunc)
                    .onErrorReturn(
                        HomePresenter.Companion::homeContentOnErrorFunc
                    )
                    .toObservable(),
                    presenter.isUniversalContentEnabled().resolveIfOrElse(
                        { presenter.updatedUniversalHomePromotedContent(buildingUUID) },
                        { presenter.updatedHomePromotedContent(buildingUUID) }
                    )
                    .skipWhile { it.status == Status.LOADING }
                    .onErrorReturn(
                        HomePresenter.Companion::promotedBalanceOnErrorFunc
                    ),
                    presenter.flowToObservable { presenter.updateEventsCachingState() }
                        .skipWhile { it.status == Status.LOADING }
                        .onErrorReturn(
                            HomePresenter.Companion::eventsMapOnErrorFunc
                        ),
                    presenter.isUniversalContentEnabled().resolveIfOrElse(
                        { presenter.updatedUniversalHomeSpotlightContent(buildingUUID) },
                        { presenter.updatedHomeSpotlightContent(buildingUUID) }
                    )
                    .map(HomePresenter.Companion::homeSpotlightFunc)
                    .onErrorReturn(
                        HomePresenter.Companion::homeSpotlightOnErrorFunc
                    )
                    .toObservable(),
                    data::withUpdatedContent
                )
            }
            1 -> {
                val telmetiaService = target as AlEnrollmentService
                // Unlike the other branches, dto here must be a Throwable; the mapped error is
                // returned as it is.
                telmetiaService.mapEnrollmentError(dto as Throwable)
            }
            2 -> {
                val impl = target as MiniAppHostInfoProviderImpl
                // A null uuid is replaced by "" before the theme is loaded.
                val defaultBuilding = dto as BuildingEntity
                // LOADING emissions are skipped before firstOrError, as in the company lookup below.
                val themeSingle = impl.themeRepository.loadTheme(defaultBuilding.uuid ?: "")
                    .skipWhile { it.status == Status.LOADING }
                    .firstOrError()
                // Falls back to an empty value when the user's company cannot be resolved
                val companyNameSingle = impl.userInfoRepository.loadUserInfo()
                    .skipWhile { it.status == Status.LOADING }
                    .firstOrError()
                    .flatMap { userInfo -> impl.companiesRepository.getCompanyByUuid(userInfo.data?.companyUuid) }
                    .map { company -> company.name ?: "" }
                    .onErrorReturn { "" }
                // Emits a Pair of theme and company name. A failure in the company lookup only
                // blanks the name, but a theme error, or a theme stream that completes with
                // nothing past LOADING, fails the whole Single.
                Single.zip(
                    themeSingle,
                    companyNameSingle,
                    BiFunction { theme, companyName -> theme to companyName }
                )
            }
            3 -> {
                val impl = target as MiniAppProxyInfoProviderImpl
                val building = dto as BuildingEntity
                // LOADING emissions are not skipped here, so the caller gets the raw theme stream.
                impl.themeRepository.loadTheme(building.uuid ?: "")
            }
            4 -> {
                val mainPresenter = target as MainPresenter
                val building = dto as BuildingEntity
                // Same theme load as branch 3, with the same "" fallback for a missing uuid.
                mainPresenter.themeRepository.loadTheme(building.uuid ?: "")
            }
            5 -> {
                val presenter = target as MaintenancePresenter
                val data = dto as BuildingEntity
                // Runs as a side effect when apply is called, before the returned stream is
                // subscribed. With no attached view, the safe call skips it.
                presenter.view?.setBuildingData(data)
                // The repository call is wrapped by flowToObservable so the caller gets an
                // Observable.
                presenter.flowToObservable {
                    presenter.utilityButtonsRepository.loadUtilityButtons(data.uuid ?: "")
                }
            }
            6 -> {
                val presenter = target as PasswordPresenter
                val token = dto as String
                // ANDROID_ID can be null, and that null is passed through as appUuid.
                val androidId =
                    Settings.Secure.getString(presenter.context.contentResolver, Settings.Secure.ANDROID_ID)
                // Returns a plain entity, not a stream, so this branch works as a simple map step.
                DeviceTokensRequestEntity(token, appUuid = androidId)
            }
            else -> {
                // Only classId 7 reaches this branch, since the constructors assign no other ids,
                // and dto is ignored.
                val policiesPresenter = target as PoliciesPresenter
                // Fetches the messaging token, pairs it with ANDROID_ID into a request, and then
                // sends it. Any error from the token fetch or the send reaches the subscriber
                // unchanged.
                FirebaseMessaging.getInstance().getTokenSingle()
                    .map { token ->
                        DeviceTokensRequestEntity(
                            token,
                            appUuid = Settings.Secure.getString(policiesPresenter.context.contentResolver, Settings.Secure.ANDROID_ID)
                        )
                    }
                    .flatMap { deviceTokensRequestEntity ->
                        policiesPresenter.userInfoRepository.sendDeviceTokens(deviceTokensRequestEntity)
                    }
            }
        }
    }

}
