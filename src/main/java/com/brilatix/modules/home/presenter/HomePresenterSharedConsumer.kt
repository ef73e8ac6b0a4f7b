/*
 * Implements a single RxJava Consumer that serves as the callback for home, mobile-access,
 * community-forum, office-capacity, password, settings and ordering flows. Each secondary
 * constructor fixes a branch id and stores two captured values. accept switches on that id, casts
 * the captured values and the emitted value back to concrete types, and then does that branch's
 * work: writing preferences, saving content through DAOs, routing, updating views, or starting
 * further subscriptions. Branches read and change state held by the captured presenters,
 * repositories and preferences. If an id, the captured arguments and the emitted value do not
 * agree, the mismatch shows up only as a ClassCastException inside accept.
 */
package com.brilatix.modules.home.presenter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import com.telmetia.accesssdk.actions.AlCacheStorageDecorator
import com.telmetia.accesssdk.actions.IAlImmutableRequestCacheable
import com.sydalio.android.Sydalio
import com.renviren.presenter.GenericaPresenterConsumer
import com.brilatix.R
import com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryDataDb
import com.brilatix.app.data.homecontent.entities.HomeScreenContentData
import com.brilatix.app.data.homecontent.repositories.BaseHomeScreenContentRepositoryImpl
import com.brilatix.app.data.homecontent.repositories.UniversalContentRepositoryImpl
import com.brilatix.app.data.richtext.database.entities.SanitizedTagDb
import com.brilatix.app.data.richtext.entities.SanitizedTagResponse
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.extensions.getAppLocale
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.entities.CardEntity
import com.brilatix.macmanager.entities.CardState
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.utils.sendLocalLoggerEvent
import com.brilatix.mobileaccess.data.macmanager.manager.OpenpathManager
import com.brilatix.mobileaccess.data.macmanager.manager.StidManager
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumPostPresenter
import com.brilatix.modules.main.presenter.MainPresenter
import com.brilatix.modules.main.presenter.MainPresenterMapper
import com.brilatix.modules.officecapacitynative.presenter.LoadRequestsDataCombiner
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityPresenter
import com.brilatix.modules.password.presenter.PasswordPresenter
import com.brilatix.modules.settings.presenter.SettingsPresenter
import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.entities.category.CategoryEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter
import com.brilatix.orderahead.modules.mainmenu.presenter.CategoryDisplayOrderComparator
import com.brilatix.orderahead.modules.menu.presenter.MenuPresenter
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function4
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Shared [Consumer] whose behaviour is selected by [classId]; the two captured values
 * are cast back to the types the selected branch expects.
 */
class HomePresenterSharedConsumer private constructor(
    @JvmField val classId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Consumer<Any?> {

    /**
     * Each secondary constructor sets a fixed branch id, and the primary constructor is private,
     * so callers cannot pair an id with arguments of the wrong type. This overload selects branch
     * 9, which expects a Pair whose first item is a Resource.
     */
    constructor(bundle: Bundle, presenter: MainPresenter) : this(9, bundle, presenter)

    /**
     * Selects branch 1. The emitted value is stored in the decorator's storage service under the
     * cacheable's key.
     */
    constructor(decorator: AlCacheStorageDecorator<*, *>, cacheable: IAlImmutableRequestCacheable<*>) :
        this(1, decorator, cacheable)

    constructor(impl: BaseHomeScreenContentRepositoryImpl, buildingUuid: String) : this(2, impl, buildingUuid)

    constructor(entity: CommunityForumPostEntity?, presenter: CommunityForumPostPresenter) :
        this(8, entity, presenter)

    /**
     * The argument order tells these overloads apart. A StidManager first selects branch 6, while
     * a View first followed by an OpenpathManager or a List selects branch 5 or 4. The view may be
     * null because every branch calls it with safe calls.
     */
    constructor(manager: StidManager, view: MobileAccessParentContract.View?) : this(6, manager, view)

    constructor(view: MobileAccessParentContract.View?, manager: OpenpathManager) : this(5, view, manager)

    /**
     * The list captured here is what branch 4 shows as the generating-card screen when the emitted
     * MAC responses do not describe usable active credentials.
     */
    constructor(view: MobileAccessParentContract.View?, generatingCard: List<Any?>) : this(4, view, generatingCard)

    constructor(presenter: CommunityForumCreatePostPresenter, item: CommunityForumCreatePostBodyEntity) :
        this(7, presenter, item)

    constructor(presenter: HomePresenter, module: TraitEntity) : this(0, presenter, module)

    /**
     * The single-argument callback type separates this overload (branch 12) from the no-argument
     * callback overload (branch 10) below.
     */
    constructor(presenter: PasswordPresenter, callback: (ThemeEntity?) -> Unit) : this(12, presenter, callback)

    constructor(presenter: SettingsPresenter, title: String) : this(13, presenter, title)

    constructor(presenter: MainMenuPresenter, vendor: VendorEntity) : this(14, presenter, vendor)

    /**
     * No case matches 15 explicitly, so this overload is handled by the else branch of accept.
     */
    constructor(presenter: MenuPresenter, items: List<Any?>) : this(15, presenter, items)

    constructor(buildingUuid: String, impl: UniversalContentRepositoryImpl) : this(3, buildingUuid, impl)

    constructor(date: Date, presenter: OfficeCapacityPresenter) : this(11, date, presenter)

    constructor(callback: () -> Unit, presenter: MainPresenter) : this(10, callback, presenter)

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (classId) {
            0 -> {
                val homePresenter = firstArg as HomePresenter
                val traitEntity = secondArg as TraitEntity
                val resource = value as Resource<*>
                // Only SUCCESS is handled. LOADING and ERROR resources are ignored, so nothing is
                // routed until user info loads.
                if (resource.status == Status.SUCCESS) {
                    // This key is written on every successful load, before the integration check.
                    // apply() commits asynchronously, so reads in the same call come from the
                    // in-memory map.
                    homePresenter.sharedPreferences.edit()
                        .putString("MOBILE_ACCESS_APPLICATION_ID", "YOUR_MOBILE_ACCESS_APPLICATION_ID")
                        .apply()
                    val editor = homePresenter.sharedPreferences.edit()
                    val userInfoEntity = resource.data as UserInfoEntity?
                    editor.putString("USER_EMAIL_INFO", userInfoEntity?.email).apply()
                    // getString defaults to an empty string, so a missing macIntegrationName
                    // matches neither named integration and takes the final branch.
                    if (homePresenter.sharedPreferences.getString("macIntegrationName", "") == "Dallanex") {
                        homePresenter.router.openDallanexMobileAccessModule(traitEntity)
                    } else if (homePresenter.sharedPreferences.getString("macIntegrationName", "") == "SwiftConnect") {
                        homePresenter.router.openSwiftConnectLandScreen()
                    } else {
                        // The default-building request is not awaited. openMobileAccessModule runs
                        // right after subscribing, and the building result is handled later by
                        // HomePresenterConsumer mode 1. Errors go to the shared error consumer.
                        homePresenter.buildingsPublicRepository.getDefaultBuilding()
                            .doOnSuccess(HomePresenterConsumer(homePresenter, 1))
                            .subscribe({ }, HomePresenterErrorConsumer.HOME_PRESENTER_ERROR)
                        homePresenter.router.openMobileAccessModule(traitEntity)
                    }
                }
            }
            1 -> {
                val alCacheStorageDecorator = firstArg as AlCacheStorageDecorator<*, *>
                val iAlImmutableRequestCacheable = secondArg as IAlImmutableRequestCacheable<*>
                // The cache key must be a String and the emitted value must be Serializable;
                // otherwise the cast throws before anything is stored.
                alCacheStorageDecorator.storageService.store(iAlImmutableRequestCacheable.cacheKey as String, value as Serializable)
            }
            2 -> {
                val baseHomeScreenContentRepositoryImpl = firstArg as BaseHomeScreenContentRepositoryImpl
                val buildingUuid = secondArg as String
                val homeScreenContentData = value as HomeScreenContentData
                val homeScreenSpotlightContentDao = baseHomeScreenContentRepositoryImpl.homeScreenSpotlightContentDao
                val categories = homeScreenContentData.data?.categories
                // Each category becomes one row tagged with the building uuid and the current app
                // locale. For example, three categories give three rows for that building. If
                // categories is null, null is passed on to the DAO.
                val spotlightCategories = categories?.map { category ->
                    SpotlightCategoryDataDb(
                        category,
                        buildingUuid,
                        baseHomeScreenContentRepositoryImpl.sharedPreferences.getAppLocale()
                    )
                }
                // The locale is passed again so the DAO can scope the save to that locale.
                homeScreenSpotlightContentDao.saveSpotlightCategoryInfo(
                    spotlightCategories,
                    baseHomeScreenContentRepositoryImpl.sharedPreferences.getAppLocale()
                )
            }
            3 -> {
                val buildingUuid = firstArg as String
                val universalContentRepositoryImpl = secondArg as UniversalContentRepositoryImpl
                val sanitizedTagResponse = value as SanitizedTagResponse
                val sanitizedTags = sanitizedTagResponse.data?.sanitizedTags
                // A null tag list writes nothing. An empty list still calls insertSanitizedTag
                // with no rows.
                if (sanitizedTags != null) {
                    val sanitizedTagDbs = sanitizedTags.map { sanitizedTag ->
                        SanitizedTagDb(sanitizedTag.uuid ?: "", sanitizedTag.tag ?: "", buildingUuid)
                    }
                    universalContentRepositoryImpl.sanitizedTagDao.insertSanitizedTag(sanitizedTagDbs)
                }
            }
            4 -> {
                val view = firstArg as MobileAccessParentContract.View?
                val generatingCard = secondArg as List<Any?>
                val listMacResponses = value as List<MACResponse>
                // Cards are collected from every response, but the flags below inspect only the
                // first response.
                val cards = listMacResponses.map { it.params.second }
                val isReaderNotFound = listMacResponses.firstOrNull()?.params?.first == "Readers not found"
                val isActiveCredentials = listMacResponses.firstOrNull()?.type == MACResponseType.ACTIVE_CREDENTIALS
                val isCardObject = listMacResponses.firstOrNull()?.params?.first == "cardObject"
                // Worked cases: two responses where the first is ACTIVE_CREDENTIALS with
                // "cardObject" show two cards. A first response of ACTIVE_CREDENTIALS with
                // "Readers not found" shows the card screen with no cards. An empty list or any
                // other type falls to the generating-card screen.
                if (cards.isNotEmpty() && isActiveCredentials && (isCardObject || isReaderNotFound)) {
                    // This is an unchecked generic cast, so a non-CardEntity element fails only
                    // when the view reads it.
                    var shownCards = cards as List<CardEntity>
                    if (isReaderNotFound) {
                        shownCards = emptyList()
                    }
                    view?.showCardInfoScreen(shownCards)
                } else {
                    view?.showGeneratingCardScreen(generatingCard as List<CardEntity>)
                }
            }
            5 -> {
                val view = firstArg as MobileAccessParentContract.View?
                val openpathManager = secondArg as OpenpathManager
                val throwable = value as Throwable
                // The error dialog receives the manager's contact-us listener. The activate-card
                // button is then re-enabled before logging.
                view?.showDialogErrorOnGetCardsStatus(openpathManager.contactUsFlowListener)
                view?.setActivateCardButtonEnabled(true)
                Timber.e(throwable, "Unable to setup device")
                // throwable.message may be null; toString() then turns it into the text "null" for
                // the event.
                openpathManager.sendEvent(throwable.message.toString(), throwable)
            }
            6 -> {
                val stidManager = firstArg as StidManager
                val view = secondArg as MobileAccessParentContract.View?
                val listMacResponses = value as List<MACResponse>
                val cards = listMacResponses.map { it.params.second }
                if (cards.isNotEmpty()) {
                    // Scanning starts only when at least one card was returned, and before either
                    // card screen is shown.
                    stidManager.macManager.startScan()
                    // The preference flag defaults to false, so the standard card-info path is
                    // used unless it has been set.
                    if (stidManager.sharedPreferences.getBoolean("GECINA_APP", false)) {
                        // The flag path calls getStidCards with true and logs "PARTNER_APP" as the
                        // state. The standard path below passes false and logs the ACTIVE card
                        // state.
                        view?.showGesinaCard(stidManager.getStidCards(cards, true))
                        sendLocalLoggerEvent(
                            stidManager.localLoggerListener,
                            stidManager.sharedPreferences,
                            MacImplementation.STID.implementation,
                            "PARTNER_APP",
                            isBluetoothEnabled()
                        )
                    } else {
                        view?.showCardInfoScreen(stidManager.getStidCards(cards, false))
                        sendLocalLoggerEvent(
                            stidManager.localLoggerListener,
                            stidManager.sharedPreferences,
                            MacImplementation.STID.implementation,
                            CardState.ACTIVE.toString(),
                            isBluetoothEnabled()
                        )
                    }
                } else {
                    // With no cards, the onboarding screen is shown and the failure message is
                    // logged as the state, together with the current Bluetooth status.
                    view?.showOnBoardingScreen()
                    sendLocalLoggerEvent(
                        stidManager.localLoggerListener,
                        stidManager.sharedPreferences,
                        MacImplementation.STID.implementation,
                        "There was an error getting your mobile keys.",
                        isBluetoothEnabled()
                    )
                }
            }
            7 -> {
                val communityForumCreatePostPresenter = firstArg as CommunityForumCreatePostPresenter
                val communityForumCreatePostBodyEntity = secondArg as CommunityForumCreatePostBodyEntity
                val resource = value as Resource<*>
                // Only a SUCCESS user resource continues. Other statuses leave the view unchanged.
                if (resource.status == Status.SUCCESS) {
                    // MainPresenterMapper combines the acceptance result with the user resource
                    // and must yield a Boolean, because the next step casts it.
                    communityForumCreatePostPresenter.communityForumRepository.getAcceptances()
                        .map(MainPresenterMapper(resource))
                        .subscribe(
                            { accepted ->
                                if (accepted as Boolean) {
                                    // The post is created only when acceptances are confirmed.
                                    // Loading is hidden on both success and failure of the create
                                    // call.
                                    communityForumCreatePostPresenter.communityForumRepository.createPost(communityForumCreatePostBodyEntity).subscribe(
                                        {
                                            communityForumCreatePostPresenter.view?.hideLoading()
                                            communityForumCreatePostPresenter.view?.showSuccessDialog()
                                        },
                                        { e -> communityForumCreatePostPresenter.view?.hideLoading(); Timber.e(e) }
                                    )
                                } else {
                                    // When acceptances are not confirmed, the confirmation dialog
                                    // gets the user uuid (null if data is missing) and the
                                    // original post body, so it can be resubmitted.
                                    communityForumCreatePostPresenter.view?.hideLoading()
                                    communityForumCreatePostPresenter.view?.showConfirmationDialog(
                                        (resource.data as UserInfoEntity?)?.uuid,
                                        communityForumCreatePostBodyEntity
                                    )
                                }
                            },
                            { e -> communityForumCreatePostPresenter.view?.hideLoading(); Timber.e(e) }
                        )
                }
            }
            8 -> {
                val communityForumPostEntity = firstArg as CommunityForumPostEntity?
                val communityForumPostPresenter = secondArg as CommunityForumPostPresenter
                val resource = value as Resource<*>
                // An ERROR resource is also handled, because it may still carry user data.
                // Comments open only when both the post and a user uuid are present.
                if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                    val userInfoEntity = resource.data as UserInfoEntity?
                    val userUuid = userInfoEntity?.uuid
                    if (communityForumPostEntity != null && userUuid != null) {
                        communityForumPostPresenter.router.openComments(communityForumPostEntity, userUuid)
                    }
                }
            }
            9 -> {
                val bundle = firstArg as Bundle
                val mainPresenter = secondArg as MainPresenter
                val pair = value as Pair<*, *>
                // The first item of the pair is a Resource whose data is unwrapped. The second
                // item is already a Parcelable. Either may be null.
                bundle.putParcelable("walletContent", (pair.first as Resource<*>).data as Parcelable?)
                bundle.putParcelable("secondaryContent", pair.second as Parcelable?)
                // setScreenItemsWithRewards receives the same bundle, now holding both entries.
                mainPresenter.setScreenItemsWithRewards(bundle)
            }
            10 -> {
                val callback = firstArg as () -> Unit
                val mainPresenter = secondArg as MainPresenter
                val resource = value as Resource<*>
                // The callback runs on every SUCCESS, even when data is null. Buildings are then
                // both shown and cached in availableBuildings.
                if (resource.status == Status.SUCCESS) {
                    callback.invoke()
                    val buildings = resource.data as List<BuildingEntity>?
                    if (buildings != null) {
                        mainPresenter.view?.setBuildings(buildings)
                        mainPresenter.availableBuildings = buildings
                    }
                }
            }
            11 -> {
                val date = firstArg as Date
                val officeCapacityPresenter = secondArg as OfficeCapacityPresenter
                // The pair is expected as (BuildingEntity, UserInfoEntity?). A null first item
                // fails the non-null cast, while a null user leaves both company and user uuid
                // null.
                val pair = value as Pair<*, *>
                val userInfoEntity = pair.second as UserInfoEntity?
                val companyUuid = userInfoEntity?.companyUuid
                val buildingUuid = (pair.first as BuildingEntity).uuid
                // The date is formatted as, for example, 2024-03-05 for the request body, using
                // Latin digits regardless of the device locale.
                val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
                val secondUserInfoEntity = pair.second as UserInfoEntity?
                val getOfficeRequestEntity =
                    GetOfficeRequestEntity(companyUuid, buildingUuid, format, secondUserInfoEntity?.uuid)
                // Metadata is requested first. Its failure goes to GenericaPresenterConsumer, and
                // only its success triggers the four-way load.
                officeCapacityPresenter.officeCapacityRepository.getOfficeRequestsMetadata(getOfficeRequestEntity)
                    .subscribe(
                        { officeMetadataEntity ->
                            // zip emits only after all four sources have emitted, pairing their
                            // items in order.
                            val repository = officeCapacityPresenter.officeCapacityRepository
                            // LOADING emissions of the requests resource are skipped, so the first
                            // non-loading result is paired with the other three sources.
                            Observable.zip(
                                repository.getOfficePriorities().toObservable(),
                                repository.getOfficeApprovalStatuses().toObservable(),
                                repository.getOfficeRequests(getOfficeRequestEntity).skipWhile { it.status == Status.LOADING },
                                repository.getOfficeAgreements(getOfficeRequestEntity.companyUuid ?: "").toObservable(),
                                Function4(LoadRequestsDataCombiner()::invoke)
                            ).subscribe({ result ->
                                officeCapacityPresenter.view?.hideLoading()
                                // The combiner's third item is the requests resource, whose data
                                // is passed on. The first and second items are priorities and
                                // approval statuses.
                                officeCapacityPresenter.view?.setRequestsData(
                                    officeMetadataEntity, result.third.data, result.first, result.second, date,
                                    result.fourth.firstOrNull { it.type == "policy" }?.run {
                                        OfficeAgreementPolicyEntity(uuid, description, isRequired, type)
                                    }
                                )
                            }, { officeCapacityPresenter.view?.hideLoading() })
                        },
                        GenericaPresenterConsumer(officeCapacityPresenter)
                    )
            }
            12 -> {
                val passwordPresenter = firstArg as PasswordPresenter
                val callback = secondArg as (ThemeEntity?) -> Unit
                val resource = value as Resource<*>
                // Both SUCCESS and ERROR set the theme, possibly to null, and invoke the callback.
                // Each such emission triggers the callback again, and LOADING is ignored.
                when (resource.status) {
                    Status.SUCCESS, Status.ERROR -> {
                        passwordPresenter.theme = resource.data as ThemeEntity?
                        callback.invoke(resource.data as ThemeEntity?)
                    }
                    else -> {
                    }
                }
            }
            13 -> {
                val settingsPresenter = firstArg as SettingsPresenter
                val title = secondArg as String
                val resource = value as Resource<*>
                val view = settingsPresenter.view
                // Without an attached view, no intent is built.
                if (view != null) {
                    // SENDTO with a mailto: URI limits the chooser to email handlers. The
                    // recipient comes from the customization provider, as a one-element array.
                    val intent = Intent("android.intent.action.SENDTO")
                    intent.setData(Uri.parse("mailto:"))
                    intent.putExtra(
                        "android.intent.extra.EMAIL",
                        arrayOf(settingsPresenter.defaultModuleCustomizationsProvider.getSupportEmail)
                    )
                    intent.putExtra("android.intent.extra.SUBJECT", title)
                    val context = settingsPresenter.context
                    // The three format arguments fill the logged-in support template: app name,
                    // user email (null if unknown), and the fixed string below.
                    val formatArgs = arrayOfNulls<Any>(3)
                    formatArgs[0] = Sydalio.getStringNoDefaultValue(context, R.string.app_name)
                    val userInfoEntity = resource.data as UserInfoEntity?
                    formatArgs[1] = userInfoEntity?.email
                    formatArgs[2] = "22.07.08"
                    intent.putExtra(
                        "android.intent.extra.TEXT",
                        Sydalio.getStringNoDefaultValue(context, R.string.support_details_format_logged_in, *formatArgs)
                    )
                    view.sendMailToSupport(intent)
                }
            }
            14 -> {
                val mainMenuPresenter = firstArg as MainMenuPresenter
                val vendorEntity = secondArg as VendorEntity
                val categories = value as List<CategoryEntity>?
                if (categories == null || categories.isEmpty()) {
                    mainMenuPresenter.view?.showEmptyMenuView()
                } else {
                    val activeCategories = categories.filter { it.status == MenuStatus.ACTIVE }
                    val sortedCategories =
                        activeCategories.sortedWith(CategoryDisplayOrderComparator<CategoryEntity>())
                    mainMenuPresenter.view?.setCategories(vendorEntity, sortedCategories)
                }
            }
            else -> {
                // This branch handles id 15 and any other unmatched id. It is an error path, yet
                // it still shows the captured menu items.
                val menuPresenter = firstArg as MenuPresenter
                val menuItems = secondArg as List<Any?>
                val throwable = value as Throwable
                menuPresenter.view?.setMenuItems(menuItems as List<MenuItemEntity>)
                // The failure is logged at info level only, without telling the view about the
                // error.
                Timber.i(throwable)
            }
        }
    }
}
