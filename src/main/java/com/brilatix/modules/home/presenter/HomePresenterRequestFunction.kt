/*
 * Wraps eighteen unrelated reactive steps in one RxJava Function. Each secondary constructor
 * stores a fixed classId, a receiver and an optional argument, and nothing changes afterwards.
 * apply then casts the receiver, the argument and the incoming stream value to the types its
 * branch expects and calls into the receiver. Most branches return a Single or Observable for a
 * flatMap-style operator. Some return a plain object or null instead. Side effects stay inside the
 * receivers, such as the preference write in branch 10.
 */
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
 * constructor fixes it, so receiver, argument and the incoming value must match the types that
 * branch casts to, or apply throws ClassCastException.
 */
class HomePresenterRequestFunction private constructor(val classId: Int, val receiver: Any, val argument: Any?) : Function<Any, Any?> {
    @Throws(IOException::class)
    override fun apply(value: Any): Any? {
        // The branch is chosen by the id fixed by the constructor. Ids 0 to 16 have their own
        // branch. Id 17, set only by the MainMenuPresenter constructor, falls through to else.
        return when (classId) {
            0 -> {
                // Loads cached audience content for the emitted building. A null building uuid is
                // passed on as an empty string, and count, which may be null, is forwarded
                // unchanged as the last argument.
                val presenter = receiver as HomePresenter
                val count = argument as Int?
                val building = value as BuildingEntity
                presenter.homeScreenContentRepository.loadCachedHomeContent(
                    building.uuid ?: "",
                    listOf(CategoryTypeEntity.AudienceContent),
                    count
                )
            }
            1 -> {
                // Joins the registered device id with the account id from the stream and wraps the
                // enrollment request given at construction. Branch 2 uses the same two ids for the
                // rights pull request, but its receiver and argument are swapped.
                val device = receiver as RegisterDeviceResponse
                val request = argument as AlImmutableEnrollmentRequest
                val account = value as CreateAccountResponse
                AlImmutableEnrollmentConnectedAccountRequest(device.id, account.id, request)
            }
            2 -> {
                val request = receiver as AlPullRightsRequest
                val device = argument as RegisterDeviceResponse
                val account = value as CreateAccountResponse
                AlImmutableRightsPullRequest(request, device.id, account.id)
            }
            3 -> {
                // The incoming value is ignored. The result is whatever updateDefaultBuildingUuid
                // returns for the uuid fixed at construction, called with false as its second
                // argument.
                val impl = receiver as BaseBuildingsPublicRepositoryImpl
                val buildingUuid = argument as String
                // Stores the building as the selected one, as updateDefaultBuildingUuid does.
                impl.updateDefaultBuildingUuid(buildingUuid, false)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val contentResolver = receiver as Function2<String, Any?, Any?>
                val buildingUuid = argument as String
                // The resolver gets the building uuid and only the pair's second element, and its
                // result must be a Single. The whole pair is given to MainPresenterMapper for the
                // map step.
                val indexedCategory = value as Pair<*, *>
                (contentResolver.invoke(buildingUuid, indexedCategory.second) as Single<*>)
                    .map(MainPresenterMapper(indexedCategory))
            }
            5 -> {
                val impl = receiver as BaseHomeScreenContentRepositoryImpl
                val buildingUuid = argument as String
                val error = value as Throwable
                // Without a connection fall back to the locally cached content
                if (error.isNoConnectionError()) {
                    // The first page of the cached categories, mapped to domain entities.
                    impl.loadCachedFirstHomeScreenContent(buildingUuid)
                } else {
                    // Any other error is passed on unchanged as a failed Single, so the subscriber
                    // still sees it.
                    Single.error<Any>(error)
                }
            }
            // An empty cached tag list is treated as missing and triggers a load; a non-empty list
            // is emitted at once, as getSanitizedTagsForBuilding does.
            6 -> {
                val impl = receiver as UniversalContentRepositoryImpl
                val buildingUuid = argument as String
                val cachedTags = value as List<*>
                if (cachedTags.isEmpty()) {
                    impl.loadSanitizedTags(buildingUuid)
                } else {
                    Single.just(cachedTags)
                }
            }
            // Returns null when the init data has no building uuid.
            7 -> {
                val impl = receiver as MiniAppWebIdentifyProviderImpl
                val appUuid = argument as String
                val response = value as InitDataResponseEntity
                val buildingUuid = response.building?.uuid
                if (buildingUuid != null) {
                    // The web identity init for this app, as the provider's init does.
                    impl.init(appUuid)
                } else {
                    null
                }
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val binder = receiver as LocalResourceBinder<Any?, Any?>
                val request = argument
                // getDefaultValue is called with a null second argument, and its result decides
                // the outcome below. For example, a non-null default that shouldSaveDefaultValue
                // accepts is emitted only after saveResource emits. A rejected default is emitted
                // at once as a success without saving.
                val defaultValue = binder.getDefaultValue(request, null)
                val saved = if (defaultValue != null) {
                    val toSave = if (binder.shouldSaveDefaultValue(request, defaultValue)) defaultValue else null
                    if (toSave != null) {
                        // zip waits for the save to emit its Long and then drops it, so the
                        // success resource is released only after the save produces a value. If
                        // the save fails, the zipped stream fails too.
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
                // Reached when there was no default or it was not to be saved. The success then
                // wraps defaultValue, which may be null.
                saved ?: Observable.just(Resource.success(defaultValue))
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val resource = receiver as NetworkBoundResource<Any?, Any?>
                // The error fixed at construction, not one from the stream, is combined with each
                // incoming resource by mapResourceWithError.
                val error = argument as Throwable
                @Suppress("UNCHECKED_CAST")
                resource.mapResourceWithError(value as Resource<Any?>, error)
            }
            10 -> {
                val manager = receiver as HidManager
                val view = argument as MobileAccessParentContract.View
                val uuid = value as String
                val stringArray = manager.context.resources
                    .getStringArray(com.brilatix.mobileaccess.R.array.cf_portfolio_uuid)
                // The flag is only ever set to true here, so a uuid outside the portfolio array
                // leaves any earlier stored value as it was. apply writes asynchronously, and the
                // invitations load below does not wait for it.
                if (stringArray.contains(uuid)) {
                    val editor: SharedPreferences.Editor = manager.sharedPreferences.edit()
                    editor.putBoolean("IS_CF_PORTFOLIO", true)
                    editor.apply()
                }
                // The invitations request for the same uuid is wrapped with the view's default
                // progress observer, and that wrapped result is returned.
                manager.mobileAccessRepository.getUserInvitations(uuid).withDefaultProgressObserver(view)
            }
            11 -> {
                val presenter = receiver as UniversalArticleViewPresenter
                val uuid = argument as String
                val building = value as BuildingEntity
                val buildingUuid = building.uuid
                if (buildingUuid != null) {
                    // skipWhile drops LOADING states, so zip pairs the first non-loading content
                    // resource with the tag list. Because the tags source emits once, the zipped
                    // stream emits at most one pair.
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
                val presenter = receiver as DiscoverPresenter
                val buildingUuid = argument as String
                val page = value as Int
                // Pages hold six categories. Page 0 asks for 6 from offset 0, and page 2 asks for
                // 6 from offset 12.
                presenter.homeScreenContentRepository.loadHomeScreenCategories(
                    buildingUuid, CategoryTypeEntity.AudienceContent, 6, page * 6
                ).toObservable()
            }
            13 -> {
                val presenter = receiver as EventRsvpPresenter
                val eventUuid = argument as String
                val building = value as BuildingEntity
                // A building without a uuid produces a failed Single with IllegalStateException
                // instead of sending an attendance request.
                val buildingUuid = building.uuid
                (if (buildingUuid != null) presenter.eventsRepository.acceptAttendance(buildingUuid, eventUuid) else null)
                    ?: Single.error<Any>(IllegalStateException("No default building uuid "))
            }
            14 -> {
                val presenter = receiver as HomePresenter
                val buildingUuid = argument as String
                val config = value as HomeContentConfigEntity
                // Only the first entry named PROMOTED_CONTENT is used; a null content list or no
                // match yields a success with no article.
                val promotedContent = config.content
                    ?.firstOrNull { it.name == ConfigContentNameEntity.PROMOTED_CONTENT }
                if (promotedContent != null) {
                    // The promoted content load is wrapped by the presenter's flowToObservable,
                    // with this presenter and the building uuid passed along.
                    presenter.flowToObservable { loadUpdatedPromotedContent(presenter, buildingUuid, promotedContent) }
                } else {
                    Observable.just(Resource.success<CategoryInfoEntity>(null))
                }
            }
            15 -> {
                val presenter = receiver as SplashPresenter
                val segmentData = argument as SplashPresenter.SegmentData
                val throwable = value as Throwable
                // The stream error is only logged. The result is the remote segment lookup for the
                // segment data fixed at construction, so a failed cache load turns into a remote
                // load.
                Timber.e(throwable, "Unable to load cached payments and company")
                presenter.getRemoteSegmentInfo(segmentData)
            }
            16 -> {
                val presenter = receiver as SpotlightPresenter
                val buildingUuid = argument as String
                val page = value as Int
                // Uses the same paging as branch 12 but for SecondaryContent, so page 1 reads 6
                // categories from offset 6.
                presenter.homeScreenContentRepository.loadHomeScreenCategories(
                    buildingUuid, CategoryTypeEntity.SecondaryContent, 6, page * 6
                ).toObservable()
            }
            else -> {
                // The vendorId stored at construction is the first argument to getOrderItems, and
                // the emitted order id is the second.
                val presenter = receiver as MainMenuPresenter
                val orderId = value as String
                presenter.repository.getOrderItems(argument as String, orderId)
            }
        }
    }

    constructor(device: RegisterDeviceResponse, request: AlImmutableEnrollmentRequest) : this(1, device, request)
    constructor(request: AlPullRightsRequest, device: RegisterDeviceResponse) : this(2, request, device)
    constructor(impl: BaseBuildingsPublicRepositoryImpl, buildingUuid: String) : this(3, impl, buildingUuid)
    /**
     * The resolver is typed to take a String as its second parameter, so for branch 4 the second
     * element of every emitted pair must be a String.
     */
    constructor(contentResolver: Function2<String, String, Single<*>>, buildingUuid: String) : this(4, contentResolver, buildingUuid)
    constructor(impl: BaseHomeScreenContentRepositoryImpl, buildingUuid: String) : this(5, impl, buildingUuid)
    constructor(impl: UniversalContentRepositoryImpl, buildingUuid: String) : this(6, impl, buildingUuid)
    constructor(impl: MiniAppWebIdentifyProviderImpl, appUuid: String) : this(7, impl, appUuid)
    /**
     * request may be null. It is passed as is to getDefaultValue, shouldSaveDefaultValue and
     * saveResource.
     */
    constructor(binder: LocalResourceBinder<*, *>, request: Any?) : this(8, binder, request)
    /**
     * The error is fixed here, so every resource this function maps is combined with the same
     * Throwable.
     */
    constructor(resource: NetworkBoundResource<*, *>, error: Throwable) : this(9, resource, error)
    constructor(manager: HidManager, view: MobileAccessParentContract.View) : this(10, manager, view)
    constructor(presenter: UniversalArticleViewPresenter, uuid: String) : this(11, presenter, uuid)
    constructor(presenter: DiscoverPresenter, buildingUuid: String) : this(12, presenter, buildingUuid)
    constructor(presenter: EventRsvpPresenter, eventUuid: String) : this(13, presenter, eventUuid)
    /**
     * Both HomePresenter constructors differ only in argument's type, Int? for branch 0 and String
     * for branch 14, so the argument type picks the branch.
     */
    constructor(presenter: HomePresenter, count: Int?) : this(0, presenter, count)
    constructor(presenter: HomePresenter, buildingUuid: String) : this(14, presenter, buildingUuid)
    /**
     * Built for an error path: branch 15 casts each incoming value to Throwable.
     */
    constructor(presenter: SplashPresenter, segmentData: SplashPresenter.SegmentData) : this(15, presenter, segmentData)
    internal constructor(presenter: SpotlightPresenter, buildingUuid: String) : this(16, presenter, buildingUuid)
    constructor(presenter: MainMenuPresenter, vendorId: String) : this(17, presenter, vendorId)
}
