package com.brilatix.modules.home.presenter

import android.content.SharedPreferences
import com.telmetia.accesshub.models.CreateAccountResponse
import com.telmetia.accesshub.models.RegisterDeviceResponse
import com.telmetia.accesssdk.actions.AlImmutableEnrollmentConnectedAccountRequest
import com.telmetia.accesssdk.actions.AlImmutableEnrollmentRequest
import com.telmetia.accesssdk.actions.AlImmutableRightsPullRequest
import com.telmetia.accesssdk.models.AlPullRightsRequest
import com.brilatix.app.data.buildings.repositories.BaseBuildingsPublicRepositoryImpl
import com.brilatix.app.data.homecontent.entities.HomeScreenContentRequest
import com.brilatix.app.data.homecontent.entities.UniversalContentRequest
import com.brilatix.app.data.homecontent.repositories.BaseHomeScreenContentRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.UniversalContentRepositoryImpl
import com.brilatix.app.di.info.MiniAppWebIdentifyProviderImpl
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.extensions.isNoConnectionError
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.entities.homecontent.ConfigContentNameEntity
import com.brilatix.entities.homecontent.config.HomeContentConfigEntity
import com.brilatix.entities.webidentity.InitDataResponseEntity
import com.brilatix.mobileaccess.data.macmanager.manager.HidManager
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.modules.articleview.universal.presenter.UniversalArticleViewPresenter
import com.brilatix.modules.discover.presenter.DiscoverPresenter
import com.brilatix.modules.eventrsvp.presenter.EventRsvpPresenter
import com.brilatix.modules.main.presenter.MainPresenterMapper
import com.brilatix.modules.splash.presenter.SplashPresenter
import com.brilatix.modules.spotlight.presenter.SpotlightPresenter
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import java.io.IOException
import timber.log.Timber
import kotlin.jvm.functions.Function2

/**
 * One RxJava Function shared by many call sites; classId picks the branch and each secondary
 * constructor fixes it, so arg0, arg1 and the incoming value must match the types that branch
 * casts to, or apply throws ClassCastException.
 */
class HomePresenterRequestFunction private constructor(val classId: Int, val arg0: Any, val arg1: Any?) : Function<Any, Any?> {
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
                // Stores the building as the selected one, as updateDefaultBuildingUuid does.
                impl.updateDefaultBuildingUuid(buildingUuid, false)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val contentResolver = arg0 as Function2<String, Any?, Any?>
                val buildingUuid = arg1 as String
                val indexedCategory = value as Pair<*, *>
                (contentResolver.invoke(buildingUuid, indexedCategory.second) as Single<*>)
                    .map(MainPresenterMapper(indexedCategory))
            }
            5 -> {
                val impl = arg0 as BaseHomeScreenContentRepositoryImpl
                val buildingUuid = arg1 as String
                val error = value as Throwable
                // Without a connection fall back to the locally cached content
                if (error.isNoConnectionError()) {
                    // The first page of the cached categories, mapped to domain entities.
                    impl.loadCachedFirstHomeScreenContent(buildingUuid)
                } else {
                    Single.error<Any>(error)
                }
            }
            // An empty cached tag list is treated as missing and triggers a load; a non-empty list
            // is emitted at once, as getSanitizedTagsForBuilding does.
            6 -> {
                val impl = arg0 as UniversalContentRepositoryImpl
                val buildingUuid = arg1 as String
                val cachedTags = value as List<*>
                if (cachedTags.isEmpty()) {
                    impl.loadSanitizedTags(buildingUuid)
                } else {
                    Single.just(cachedTags)
                }
            }
            // Returns null when the init data has no building uuid.
            7 -> {
                val impl = arg0 as MiniAppWebIdentifyProviderImpl
                val appUuid = arg1 as String
                val response = value as InitDataResponseEntity
                val buildingUuid = response.building?.uuid
                if (buildingUuid != null) {
                    // The web identity init for this app, as the provider's init does.
                    impl.init(appUuid)
                } else {
                    null
                }
            }
            // Here the incoming value is ignored; the result depends only on the binder and
            // request.
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val binder = arg0 as LocalResourceBinder<Any?, Any?>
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
                            BiFunction<Resource<Any?>, Long, Resource<Any?>> { resource, _ -> resource }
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
                @Suppress("UNCHECKED_CAST")
                val resource = arg0 as NetworkBoundResource<Any?, Any?>
                val error = arg1 as Throwable
                @Suppress("UNCHECKED_CAST")
                resource.mapResourceWithError(value as Resource<Any?>, error)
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
                            .skipWhile { it.status == Status.LOADING },
                        presenter.universalContentRepository.getSanitizedTagsForBuilding(buildingUuid).toObservable(),
                        BiFunction<Resource<*>, List<*>, Pair<Resource<*>, List<*>>> { content, tags -> content to tags }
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
                // match yields a success with no article.
                val promotedContent = config.content
                    ?.firstOrNull { it.name == ConfigContentNameEntity.PROMOTED_CONTENT }
                if (promotedContent != null) {
                    presenter.flowToObservable { loadUpdatedPromotedContent(presenter, buildingUuid, promotedContent) }
                } else {
                    Observable.just(Resource.success<CategoryInfoEntity>(null))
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
    constructor(arg0: LocalResourceBinder<*, *>, arg1: Any?) : this(8, arg0, arg1)
    constructor(arg0: NetworkBoundResource<*, *>, arg1: Throwable) : this(9, arg0, arg1)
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
    internal constructor(arg0: SpotlightPresenter, arg1: String) : this(16, arg0, arg1)
    constructor(arg0: MainMenuPresenter, arg1: String) : this(17, arg0, arg1)
}
