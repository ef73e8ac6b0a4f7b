package com.brilatix.modules.home.presenter

import android.content.SharedPreferences
import co.rallaro.sdk.`ProxySDK$$ExternalSyntheticLambda3`
import co.rallaro.sdk.services.`BleOtaUpdater$$ExternalSyntheticLambda7`
import com.telmetia.accesshub.models.CreateAccountResponse
import com.telmetia.accesshub.models.RegisterDeviceResponse
import com.telmetia.accesssdk.actions.AlImmutableEnrollmentConnectedAccountRequest
import com.telmetia.accesssdk.actions.AlImmutableEnrollmentRequest
import com.telmetia.accesssdk.actions.AlImmutableRightsPullRequest
import com.telmetia.accesssdk.models.AlPullRightsRequest
import com.appboy.`Appboy$$ExternalSyntheticLambda19`
import com.brilatix.app.data.buildings.repositories.BaseBuildingsPublicRepositoryImpl
import com.brilatix.app.data.homecontent.entities.HomeScreenContentRequest
import com.brilatix.app.data.homecontent.entities.UniversalContentRequest
import com.brilatix.app.data.homecontent.repositories.BaseHomeScreenContentRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.UniversalContentRepositoryImpl
import com.brilatix.app.di.info.MiniAppWebIdentifyProviderImpl
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.entities.homecontent.ConfigContentNameEntity
import com.brilatix.entities.homecontent.config.HomeContentConfigEntity
import com.brilatix.entities.webidentity.InitDataResponseEntity
import com.brilatix.mobileaccess.data.macmanager.manager.HidManager
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.modules.articleview.universal.presenter.UniversalArticleViewPresenter
import com.brilatix.modules.discover.presenter.DiscoverPresenter
import com.brilatix.modules.eventrsvp.presenter.EventRsvpPresenter
import com.brilatix.modules.main.presenter.MainPresenterLambda6
import com.brilatix.modules.splash.presenter.SplashPresenter
import com.brilatix.modules.spotlight.presenter.SpotlightPresenter
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.io.IOException
import java9.util.function.`Predicate$$ExternalSyntheticLambda1`
import org.apache.commons.lang3.`Functions$$ExternalSyntheticLambda7`
import sdk.pendo.io.`a$$ExternalSyntheticLambda2`
import sdk.pendo.io.`a$$ExternalSyntheticLambda5`
import timber.log.Timber
import kotlin.jvm.functions.Function2

/**
 * One RxJava Function shared by many call sites; classId picks the branch and each secondary
 * constructor fixes it, so arg0, arg1 and the incoming value must match the types that branch
 * casts to, or apply throws ClassCastException.
 */
class HomePresenterLambda17 private constructor(val classId: Int, val arg0: Any, val arg1: Any?) : Function<Any, Any?> {
    @Throws(IOException::class)
    override fun apply(value: Any): Any? {
        // Any classId not matched below, including 17, falls to the MainMenuPresenter branch, so a
        // new branch must be added before else.
        return when (classId) {
            0 -> {
                val presenter = arg0 as HomePresenter
                val count = arg1 as Int?
                val building = value as BuildingEntity
                presenter.homeScreenContentRepository.loadCachedHomeContent(
                    building.uuid ?: "",
                    listOf(CategoryTypeEntity.AudienceContent),
                    count
                )
            }
            1 -> {
                val device = arg0 as RegisterDeviceResponse
                val request = arg1 as AlImmutableEnrollmentRequest
                val account = value as CreateAccountResponse
                AlImmutableEnrollmentConnectedAccountRequest(device.id, account.id, request)
            }
            2 -> {
                val request = arg0 as AlPullRightsRequest
                val device = arg1 as RegisterDeviceResponse
                val account = value as CreateAccountResponse
                AlImmutableRightsPullRequest(request, device.id, account.id)
            }
            3 -> {
                val impl = arg0 as BaseBuildingsPublicRepositoryImpl
                val buildingUuid = arg1 as String
                Completable.fromCallable(`Appboy$$ExternalSyntheticLambda19`(impl, buildingUuid))
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val contentResolver = arg0 as Function2<String, Any?, Any?>
                val buildingUuid = arg1 as String
                val indexedCategory = value as Pair<*, *>
                (contentResolver.invoke(buildingUuid, indexedCategory.second) as Single<*>)
                    .map(MainPresenterLambda6(indexedCategory))
            }
            5 -> {
                val impl = arg0 as BaseHomeScreenContentRepositoryImpl
                val buildingUuid = arg1 as String
                val error = value as Throwable
                // Without a connection fall back to the locally cached content
                if (error.isNoConnectionError()) {
                    // When localResourceBinder is null the result is null rather than an error
                    // Single, so the caller must accept a null from apply.
                    impl.localResourceBinder
                        ?.getResourceObservable(HomeScreenContentRequest(buildingUuid, 4, 0))
                        ?.map(HomePresenterLambda23.`INSTANCE$com$hqo$app$data$homecontent$repositories$BaseHomeScreenContentRepositoryImpl$$InternalSyntheticLambda$1$42148b01a31bf821f9c7a6ba426e68f6ec02c725188eee77ccce7981fcf5a9d3$0`)
                        ?.singleOrError()
                        ?.subscribeOn(impl.subscribeOnScheduler)
                        ?.observeOn(impl.observeOnScheduler)
                } else {
                    Single.error<Any>(error)
                }
            }
            // An empty cached tag list is treated as missing and triggers a load; a non-empty list
            // is emitted at once and the doFinally step still runs after it.
            6 -> {
                val impl = arg0 as UniversalContentRepositoryImpl
                val buildingUuid = arg1 as String
                val cachedTags = value as List<*>
                if (cachedTags.isEmpty()) {
                    impl.loadSanitizedTags(buildingUuid)
                } else {
                    Single.just(cachedTags)
                        .doFinally(HomePresenterLambda2(impl, buildingUuid))
                }
            }
            // Returns null when the init data has no building uuid, since the theme lookup needs
            // one; the company uuid may be null and is passed through as is.
            7 -> {
                val impl = arg0 as MiniAppWebIdentifyProviderImpl
                val appUuid = arg1 as String
                val response = value as InitDataResponseEntity
                val buildingUuid = response.building?.uuid
                if (buildingUuid != null) {
                    val initData = Single.create(`Functions$$ExternalSyntheticLambda7`(impl, appUuid, buildingUuid))
                    val companyUuid = response.user?.company?.uuid
                    // zip emits only after all three sources succeed, and fails if any one fails.
                    Single.zip(
                        initData,
                        impl.companiesRepository.getCompanyByUuid(companyUuid),
                        impl.themeRepository.loadTheme(buildingUuid).firstOrError(),
                        `Predicate$$ExternalSyntheticLambda1`(response)
                    ).flatMap(`BleOtaUpdater$$ExternalSyntheticLambda7`.`INSTANCE$com$hqo$app$di$info$MiniAppWebIdentifyProviderImpl$$InternalSyntheticLambda$1$98ad52f921adf86a386404bcf0d788581f4b8cfe684609f60741c6bfb8723793$1`)
                } else {
                    null
                }
            }
            // Here the incoming value is ignored; the result depends only on the binder and
            // request.
            8 -> {
                val binder = arg0 as LocalResourceBinder
                val request = arg1
                val defaultValue = binder.getDefaultValue(request, null)
                // The default is saved only when it is non-null and shouldSaveDefaultValue accepts
                // it; the zip then emits only after the save completes.
                val saved = if (defaultValue != null) {
                    val toSave = if (binder.shouldSaveDefaultValue(request, defaultValue)) defaultValue else null
                    if (toSave != null) {
                        Observable.zip(
                            Observable.just(Resource.success(toSave)),
                            binder.saveResource(request, toSave).toObservable(),
                            `a$$ExternalSyntheticLambda2`(toSave)
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
                // When nothing is saved the default is emitted without saving, and this may wrap a
                // null default.
                saved ?: Observable.just(Resource.success(defaultValue))
            }
            9 -> {
                val resource = arg0 as NetworkBoundResource
                val error = arg1 as Throwable
                resource.mapResourceWithError(value as Resource<*>, error)
            }
            10 -> {
                val manager = arg0 as HidManager
                val view = arg1 as MobileAccessParentContract.View
                val uuid = value as String
                val stringArray = manager.context.resources
                    .getStringArray(com.brilatix.mobileaccess.R.array.cf_portfolio_uuid)
                // The flag is set only when the uuid is listed and is never cleared here; apply
                // writes asynchronously, so the flag may not be on disk yet when the invitations
                // call starts.
                if (stringArray.contains(uuid)) {
                    val editor: SharedPreferences.Editor = manager.sharedPreferences.edit()
                    editor.putBoolean("IS_CF_PORTFOLIO", true)
                    editor.apply()
                }
                manager.mobileAccessRepository.getUserInvitations(uuid).withDefaultProgressObserver(view)
            }
            11 -> {
                val presenter = arg0 as UniversalArticleViewPresenter
                val uuid = arg1 as String
                val building = value as BuildingEntity
                val buildingUuid = building.uuid
                // A building without a uuid yields null instead of an Observable, so the caller
                // must handle null.
                if (buildingUuid != null) {
                    // zip pairs each content item that passes skipWhile with one tag emission, so
                    // the output ends when the single-item tag stream is used up.
                    Observable.zip(
                        presenter.universalContentRepository.loadContent(UniversalContentRequest(buildingUuid, uuid))
                            .skipWhile(`a$$ExternalSyntheticLambda5`.`INSTANCE$com$hqo$modules$articleview$universal$presenter$UniversalArticleViewPresenter$$InternalSyntheticLambda$1$af3e2a2627c7fb4336fa07da5a65c5cf013128530718f81aa3385ffd0076b670$0`),
                        presenter.universalContentRepository.getSanitizedTagsForBuilding(buildingUuid).toObservable(),
                        `ProxySDK$$ExternalSyntheticLambda3`.`INSTANCE$com$hqo$modules$articleview$universal$presenter$UniversalArticleViewPresenter$$InternalSyntheticLambda$1$af3e2a2627c7fb4336fa07da5a65c5cf013128530718f81aa3385ffd0076b670$1`
                    )
                } else {
                    null
                }
            }
            12 -> {
                val presenter = arg0 as DiscoverPresenter
                val buildingUuid = arg1 as String
                // Pages are zero-based with a fixed size of 6, so page 2 requests offset 12; page
                // * 6 must stay in the same unit as the limit.
                val page = value as Int
                presenter.homeScreenContentRepository.loadHomeScreenCategories(
                    buildingUuid, CategoryTypeEntity.AudienceContent, 6, page * 6
                ).toObservable()
            }
            13 -> {
                val presenter = arg0 as EventRsvpPresenter
                val eventUuid = arg1 as String
                val building = value as BuildingEntity
                val buildingUuid = building.uuid
                (if (buildingUuid != null) presenter.eventsRepository.acceptAttendance(buildingUuid, eventUuid) else null)
                    ?: Single.error<Any>(IllegalStateException("No default building uuid "))
            }
            14 -> {
                val presenter = arg0 as HomePresenter
                val buildingUuid = arg1 as String
                val config = value as HomeContentConfigEntity
                // Only the first entry named PROMOTED_CONTENT is used; a null content list or no
                // match yields null.
                val promotedContent = config.content
                    ?.firstOrNull { it.name == ConfigContentNameEntity.PROMOTED_CONTENT }
                if (promotedContent != null) {
                    presenter.flowToObservable { loadUpdatedPromotedContent(presenter, buildingUuid, promotedContent) }
                } else {
                    null
                }
            }
            15 -> {
                val presenter = arg0 as SplashPresenter
                val segmentData = arg1 as SplashPresenter.SegmentData
                // A cache failure is logged and then replaced by the remote lookup, so the error
                // never reaches the subscriber.
                val throwable = value as Throwable
                Timber.e(throwable, "Unable to load cached payments and company")
                presenter.getRemoteSegmentInfo(segmentData)
            }
            16 -> {
                val presenter = arg0 as SpotlightPresenter
                val buildingUuid = arg1 as String
                // Same paging as the discover branch: size 6, offset page * 6, but for secondary
                // content.
                val page = value as Int
                presenter.homeScreenContentRepository.loadHomeScreenCategories(
                    buildingUuid, CategoryTypeEntity.SecondaryContent, 6, page * 6
                ).toObservable()
            }
            else -> {
                val presenter = arg0 as MainMenuPresenter
                val orderId = value as String
                presenter.repository.getOrderItems(arg1 as String, orderId)
            }
        }
    }

    constructor(arg0: RegisterDeviceResponse, arg1: AlImmutableEnrollmentRequest) : this(1, arg0, arg1)
    constructor(arg0: AlPullRightsRequest, arg1: RegisterDeviceResponse) : this(2, arg0, arg1)
    constructor(arg0: BaseBuildingsPublicRepositoryImpl, arg1: String) : this(3, arg0, arg1)
    constructor(arg0: Function2<String, String, Single<*>>, arg1: String) : this(4, arg0, arg1)
    constructor(arg0: BaseHomeScreenContentRepositoryImpl, arg1: String) : this(5, arg0, arg1)
    constructor(arg0: UniversalContentRepositoryImpl, arg1: String) : this(6, arg0, arg1)
    constructor(arg0: MiniAppWebIdentifyProviderImpl, arg1: String) : this(7, arg0, arg1)
    constructor(arg0: LocalResourceBinder, arg1: Any?) : this(8, arg0, arg1)
    constructor(arg0: NetworkBoundResource, arg1: Throwable) : this(9, arg0, arg1)
    constructor(arg0: HidManager, arg1: MobileAccessParentContract.View) : this(10, arg0, arg1)
    constructor(arg0: UniversalArticleViewPresenter, arg1: String) : this(11, arg0, arg1)
    constructor(arg0: DiscoverPresenter, arg1: String) : this(12, arg0, arg1)
    constructor(arg0: EventRsvpPresenter, arg1: String) : this(13, arg0, arg1)
    /**
     * Both HomePresenter constructors differ only in arg1's type, Int? for branch 0 and String for
     * branch 14, so the argument type picks the branch.
     */
    constructor(arg0: HomePresenter, arg1: Int?) : this(0, arg0, arg1)
    constructor(arg0: HomePresenter, arg1: String) : this(14, arg0, arg1)
    constructor(arg0: SplashPresenter, arg1: SplashPresenter.SegmentData) : this(15, arg0, arg1)
    constructor(arg0: SpotlightPresenter, arg1: String) : this(16, arg0, arg1)
    constructor(arg0: MainMenuPresenter, arg1: String) : this(17, arg0, arg1)
}
