/*
 * Presents the app's main screen: it builds the bottom-navigation tabs, routes deep links, shares
 * referral links and keeps the view in step with the default building, theme and user info. Calls
 * arrive through MainContract, and results go back through the nullable view field and the router.
 * Work that finishes after unbindView updates no view but still reaches the router. Most methods
 * subscribe to repository streams and skip ahead to a SUCCESS or ERROR status before acting.
 * screenItems gathers tabs as loadScreens and its helpers add to it, and availableBuildings caches
 * the building list that deep-link checks read.
 */
package com.brilatix.modules.main.presenter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle

import androidx.annotation.IdRes
import androidx.core.os.bundleOf

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.app.data.track.entities.TrackContentType
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.wallet.WalletDataEntity
import com.brilatix.modules.articleview.typed.ArticleType
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.main.DeepLinkKeys
import com.brilatix.modules.main.DeepLinkScreen
import com.brilatix.modules.main.DeepLinkUtilityButton
import com.brilatix.modules.main.ScreenItem
import com.brilatix.modules.main.ScreenItemPosition
import com.brilatix.modules.main.contract.MainContract
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import com.brilatix.modules.reward.view.RewardFragment
import com.brilatix.modules.spotlight.view.SpotlightFragment
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.UtilityButtonsRepository
import com.brilatix.services.WalletRepository
import com.brilatix.utils.extensions.enableLocalLogger

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.SortedSet

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

import timber.log.Timber

class MainPresenter @Inject constructor(
    internal val context: Context,
    internal val router: MainContract.Router,
    private val sharedPreferences: SharedPreferences,
    internal val buildingsPublicRepository: BuildingsPublicRepository,
    internal val themeRepository: ThemeRepository,
    internal val userInfoRepository: UserInfoRepository,
    internal val companiesRepository: CompaniesRepository,
    internal val localizationProvider: LocalizedStringsProvider,
    internal val trackRepository: TrackRepository,
    internal val utilityButtonsRepository: UtilityButtonsRepository,
    private val walletRepository: WalletRepository,
    private val gecinaIconsProvider: GecinaIconsProvider,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(
    coroutinesScope = defaultCoroutinesScope,
    dispatchersProvider = defaultDispatchersProvider
), MainContract.Presenter {

    companion object {
        /**
         * A wallet needs a point balance above this value to get the rewards tab or to set
         * has_rewards to true. A null pointBalance counts as this value, so it never qualifies.
         */
        const val EMPTY_BALANCE = 0
    }

    /**
     * Set only by bindView and cleared by unbindView. Every use is null-safe, so callbacks that
     * finish while no view is bound are dropped.
     */
    internal var view: MainContract.View? = null
    /**
     * Built on first access, so the two home-screen flags are read from preferences at that
     * moment. Rewards and spotlight items added later stay in the set for the presenter's
     * lifetime, because nothing here removes items. Tab indices come from the set's iteration
     * order.
     */
    internal val screenItems: SortedSet<ScreenItem> by lazy {
        sortedSetOf(
            ScreenItem(
                id = R.id.bottom_nav_home,
                title = Sydalio.getStringNoDefaultValue(context, R.string.nav_bottom_HOME),
                imageUrl = null,
                fragmentClassName = HomeFragment::class.qualifiedName!!,
                iconRes = R.drawable.ic_home,
                fragmentArguments = bundleOf(
                    "use-old-home-screen-ui" to sharedPreferences.getBoolean("use-old-home-screen-ui", true),
                    "homescreen-ui-refresh" to sharedPreferences.getBoolean("homescreen-ui-refresh", false)
                ),
                screenItemPosition = ScreenItemPosition.HOME
            ),
            ScreenItem(
                id = R.id.bottom_nav_discover,
                title = Sydalio.getStringNoDefaultValue(context, R.string.nav_bottom_Discover),
                imageUrl = null,
                fragmentClassName = DiscoverFragment::class.qualifiedName!!,
                iconRes = R.drawable.ic_discover,
                screenItemPosition = ScreenItemPosition.DISCOVER
            )
        )
    }
    /**
     * Starts as "" and is replaced by the default building's uuid each time loadDefaultBuilding
     * succeeds.
     */
    internal var defaultBuildingUuid: String? = ""
    /**
     * Filled by onViewCreated or by a deep link's remote load. When it is empty, handleDeepLink
     * fetches remote buildings instead of trusting it.
     */
    internal var availableBuildings: List<BuildingEntity> = emptyList()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement MainContract.View leaves this field null, so later calls
        // silently update nothing.
        this.view = view as? MainContract.View
    }

    override fun createReferralLink() {
        // Only the first terminal emission matters for the link, and LOADING emissions are
        // skipped.
        userInfoRepository.loadUserInfo()
                .skipWhile { it.status != Status.SUCCESS && it.status != Status.ERROR }
                .subscribe({ resource ->
                    // The callback builds the link and the message, tracks the share and opens the share sheet.
                    resource.data?.uuid?.let { uuid ->
                        localizationProvider.getValues(listOf("Check_out_the", "app_for"), ReferralLinkLocalizedStringsCallback(this, uuid))
                    }
                    // Runs for every SUCCESS or ERROR resource, even when data is null and no link
                    // was requested.
                    view?.shareReferralLink(resource.data)
                }, { Timber.e(it) })
    }

    internal fun loadDefaultBuilding() {
        // Stores the uuid before notifying the view, so defaultBuildingUuid is current when
        // setDefaultBuildingUuid arrives.
        buildingsPublicRepository.getDefaultBuilding()
                .subscribe({ building ->
                    defaultBuildingUuid = building.uuid
                    view?.setDefaultBuildingUuid(building.uuid)
                }, { Timber.e(it) })
    }

    private fun loadTheme(onFinished: () -> Unit) {
        // A missing building uuid becomes "" for the theme request. onFinished runs once per theme
        // emission and also on error, so the callers' follow-up steps are never blocked by a theme
        // failure.
        buildingsPublicRepository.getDefaultBuilding()
                .flatMapObservable { building -> themeRepository.loadTheme(building.uuid.orEmpty()) }
                .subscribe({ onFinished() }, { onFinished() })
    }

    internal fun loadUserInfo() {
        // The value from MainPresenterFunction is consumed as a company and user-info pair, and
        // every pair updates both view fields.
        buildingsPublicRepository.getDefaultBuilding()
                .flatMapObservable { MainPresenterFunction(this).apply(it) as Observable<Pair<CompanyEntity?, UserInfoEntity?>> }
                .subscribe({ (company, userInfo) ->
                    view?.updateUserInfo(userInfo)
                    view?.setUserCompany(company)
                }, { Timber.e(it) })
    }

    internal fun trackReferralLink(onTracked: () -> Unit) {
        // onErrorComplete turns a failed send into completion, so onTracked runs whether or not
        // the event was recorded.
        trackRepository.sendHelixEvent(TrackEntity(TrackEventType.SHARE_LINK_BUTTON_CLICKED, emptyMap()))
                .onErrorComplete()
                .subscribe { onTracked() }
    }

    private fun createSpotlightItem(entity: BuildingEntity): ScreenItem {
        // Gecina buildings show the branded icon instead of the secondary content image
        val isGecina = "clientapp".equals("partnerbrand", true) &&
                context.resources.getStringArray(R.array.gecina_buildings_uuids).contains(entity.uuid)
        // A building without secondary content yields an empty title and no image.
        val title = entity.secondaryContent?.name ?: ""
        val image = if (isGecina) null else entity.secondaryContent?.imageUrl
        // When no Gecina icon is chosen or returned, the discover drawable is used in its place.
        val iconRes = if (isGecina) gecinaIconsProvider.getIcon("Spotlight tab") else null

        return ScreenItem(
            id = R.id.bottom_nav_spotlight,
            title = title,
            imageUrl = image,
            iconRes = iconRes ?: R.drawable.ic_discover,
            fragmentClassName = SpotlightFragment::class.qualifiedName!!,
            fragmentArguments = bundleOf(
                "title" to entity.secondaryContent?.name
            ),
            screenItemPosition = ScreenItemPosition.SECONDARY_CONTENT
        )
    }

    override fun handleBottomNavigationClick(id: Int) {
        // Returns -1 when no tab has this id, for example spotlight or rewards before they were
        // added. That -1 is passed to the router unchanged.
        val index = screenItems.indexOfFirst { it.id == id }
        router.openBottomNavigationItem(index)
    }

    override fun handleDeepLink(params: JSONObject?) {
        params ?: return
        // Referral tracking runs only for links flagged as clicked, and it runs alongside the
        // building handling below rather than instead of it.
        if (params.optBoolean(DeepLinkKeys.CLICKED_BRANCH_LINK.keyName)) {
            // optString gives "" when the key is absent.
            val userUuid: String = params.optString(DeepLinkKeys.REFEREE_UUID.keyName)
            val eventPropertiesMap = mutableMapOf<String, Any>().apply {
                put(DeepLinkKeys.REFEREE_UUID.keyName, userUuid)
                // The install flag is stored under APP_INSTALL but read from IS_FIRST_SESSION.
                put(DeepLinkKeys.APP_INSTALL.keyName, params.optBoolean(DeepLinkKeys.IS_FIRST_SESSION.keyName))
                if (params.has(DeepLinkKeys.CONTENT_TYPE.keyName)) {
                    put(DeepLinkKeys.CONTENT_TYPE.keyName, params.optString(DeepLinkKeys.CONTENT_TYPE.keyName))
                }
                if (params.has(DeepLinkKeys.CONTENT_UUID.keyName)) {
                    put(DeepLinkKeys.CONTENT_UUID.keyName, params.optString(DeepLinkKeys.CONTENT_UUID.keyName))
                }
            }
            // A user-info resource with no data maps to "". So when both the current user and the
            // referee uuid are missing, the values match as "" and no event is sent.
            userInfoRepository.loadUserInfo()
                    .skipWhile { it.status != Status.SUCCESS && it.status != Status.ERROR }
                    .map { it.data?.uuid.orEmpty() }
                    .flatMapCompletable { currentUserUuid ->
                        // The referee opening their own link is not tracked
                        if (currentUserUuid == userUuid) {
                            Completable.complete()
                        } else {
                            trackRepository.sendHelixEvent(
                                TrackEntity(TrackEventType.REFERRAL_LINK_OPENED, eventPropertiesMap)
                            )
                        }
                    }
                    .withDefaultProgressObserver(view)
                    .subscribe({}, { Timber.e(it) })
        }

        // Links without any building key go straight to the action handler. Links with a building
        // key are handled only when MATCH_GUARANTEED is true or absent; an explicit false does
        // nothing further.
        if (!params.has(DeepLinkKeys.BUILDING_UUID.keyName) && !params.has(DeepLinkKeys.BUILDING_UUIDS.keyName)) {
            handleDeeplinkAction(params)
        } else if (params.optBoolean(DeepLinkKeys.MATCH_GUARANTEED.keyName, true)) {
            val redeemerBuildingUuid = when {
                // With a uuid array, only its first element is used. For example, ["b1","b2"]
                // selects b1, and an empty array yields "".
                params.has(DeepLinkKeys.BUILDING_UUIDS.keyName) ->
                    params.optJSONArray(DeepLinkKeys.BUILDING_UUIDS.keyName)?.opt(0)?.toString().orEmpty()
                else -> params.optString(DeepLinkKeys.BUILDING_UUID.keyName)
            }

            if (redeemerBuildingUuid != "") {
                // If the building is known, the app switches to it and passes the params to the
                // splash screen. Otherwise the action runs in the current building.
                val deepLinkAction: (Boolean) -> Unit = { isBuildingAvailable ->
                    if (isBuildingAvailable) {
                        handleSelectedBuilding(redeemerBuildingUuid, false, params)
                    } else {
                        handleDeeplinkAction(params)
                    }
                }
                if (availableBuildings.isEmpty()) {
                    // The fetched list is cached in availableBuildings, so later deep links skip
                    // this request. A load failure falls back to treating the building as
                    // unavailable.
                    buildingsPublicRepository.loadRemoteBuildings()
                            .subscribe({ buildings ->
                                availableBuildings = buildings
                                deepLinkAction(buildings.any { it.uuid == redeemerBuildingUuid })
                            }, { deepLinkAction(false) })
                } else {
                    val containsBuilding = availableBuildings.any { it.uuid == redeemerBuildingUuid }
                    deepLinkAction(containsBuilding)
                }
            } else {
                Timber.d("Unable to get deeplink building UUID")
            }
        }
    }

    override fun handleDeeplinkAction(deepLinkParams: JSONObject) {
        // An unbound view counts as universal content being disabled.
        val universalContentEnabled = view?.isUniversalContentEnabled() ?: false
        if (universalContentEnabled && deepLinkParams.has(DeepLinkKeys.CONTENT_UUID.keyName)) {
            val contentUuid = deepLinkParams.optString(DeepLinkKeys.CONTENT_UUID.keyName)
            // An empty content type is tracked for universal content. Navigation runs from both
            // the success and the error callbacks, so the content opens even if tracking fails.
            trackContentClickedEvent(
                "",
                contentUuid,
                { router.openDeepLinkContent("", contentUuid) },
                { router.openDeepLinkContent("", contentUuid) }
            )
        } else if (!universalContentEnabled && deepLinkParams.has(DeepLinkKeys.CONTENT_TYPE.keyName)) {
            val contentType = deepLinkParams.optString(DeepLinkKeys.CONTENT_TYPE.keyName)
            val contentUuid = deepLinkParams.optString(DeepLinkKeys.CONTENT_UUID.keyName)
            trackContentClickedEvent(
                contentType,
                contentUuid,
                { router.openDeepLinkContent(contentType, contentUuid) },
                { router.openDeepLinkContent(contentType, contentUuid) }
            )
        } else if (deepLinkParams.has(DeepLinkKeys.SCREEN.keyName)) {
            // Unknown screen names map to null, and the link is then ignored.
            val screen = DeepLinkScreen.forScreenName(deepLinkParams.optString(DeepLinkKeys.SCREEN.keyName))
            if (screen != null) {
                // The amenity uuid is "" when the link does not carry one.
                val fragmentArgs = bundleOf(
                        "amenity_uuid" to deepLinkParams.optString("amenity_uuid")
                )
                when (screen) {
                    DeepLinkScreen.Profile -> router.openProfileScreen()
                    DeepLinkScreen.Discover -> openDeepLinkScreen(R.id.bottom_nav_discover)
                    DeepLinkScreen.Spotlight -> openDeepLinkScreen(R.id.bottom_nav_spotlight)
                    DeepLinkScreen.Notifications -> router.openNotificationsSettingsScreen()
                    DeepLinkScreen.Rewards -> openDeepLinkScreen(R.id.bottom_nav_rewards)
                    DeepLinkScreen.Drawer -> view?.openDrawer()
                    // Any integration name other than exactly Dallanex, including a missing value,
                    // opens the generic mobile access module.
                    DeepLinkScreen.MobileAccess -> if (sharedPreferences.getString("macIntegrationName", "").equals("Dallanex")) {
                        router.openDallanexMobileAccessModule()
                    } else {
                        router.openMobileAccessModule()
                    }
                    else -> {
                        // Screens outside this mapping give a null button, which is still passed
                        // to the router.
                        val utilityButton = when (screen) {
                            DeepLinkScreen.ResourceBooking -> DeepLinkUtilityButton.ResourceBookingUtilityButton
                            DeepLinkScreen.ServiceBooking -> DeepLinkUtilityButton.ServiceBookingUtilityButton
                            DeepLinkScreen.VisitorRegistration -> DeepLinkUtilityButton.VisitorRegistrationUtilityButton
                            DeepLinkScreen.WorkOrder -> DeepLinkUtilityButton.WorkOrderUtilityButton
                            DeepLinkScreen.Transit -> DeepLinkUtilityButton.TransitUtilityButton
                            DeepLinkScreen.Parking -> DeepLinkUtilityButton.ParkingUtilityButton
                            DeepLinkScreen.Amenities -> DeepLinkUtilityButton.AmenitiesUtilityButton
                            else -> null
                        }
                        // Opens the default building's utility button that matches the deep link screen
                        buildingsPublicRepository.getDefaultBuilding()
                                .flatMapObservable { building -> flowToObservable { utilityButtonsRepository.loadUtilityButtons(building.uuid.orEmpty()) } }
                                .skipWhile { it.status != Status.SUCCESS && it.status != Status.ERROR }
                                .subscribe({ resource ->
                                    router.openUtilityButton(utilityButton, resource.data, fragmentArgs)
                                }, { Timber.e(it) })
                    }
                }
            }
        }
    }

    override fun handleSelectedBuilding(buildingUuid: String, isFirstRun: Boolean, deepLinkParams: JSONObject?) {
        // The theme load starts only after the default building is updated. openSplash runs for
        // each item the theme stream emits, with no splash bitmaps.
        buildingsPublicRepository.updateDefaultBuildingUuid(buildingUuid, false)
                .withDefaultProgressObserver(view)
                .andThen(themeRepository.loadTheme(buildingUuid))
                .subscribe({ openSplash(null, null, isFirstRun, deepLinkParams) }, { Timber.e(it) })
    }

    override fun handleViewAllClick(category: CategoryDataEntity) {
        // Gives -1 if the discover tab is missing from the set.
        val discoverIndex = screenItems.indexOfFirst { it.id == R.id.bottom_nav_discover }
        router.openDiscoverScreen(category, discoverIndex)
    }

    override fun isLocalLoggerEnabled(): Boolean = enableLocalLogger(sharedPreferences)

    override fun loadLocalization(keys: List<String>?) {
        // Null keys load nothing and leave the view's localization unchanged.
        keys?.let { localizationProvider.getValues(it) { keysToStrings -> view?.setLocalization(keysToStrings) } }
    }

    override fun loadScreens(args: Bundle?) {
        // Branch order sets priority: maintenance, then update blocker, then cached rewards with
        // non-empty args, then fetching data for empty args, then the fallback.
        when {
            sharedPreferences.getBoolean("MAINTENANCE_MODE", false) -> {
                // Clearing the bundle drops any wallet or spotlight data it carried before the
                // single placeholder tab is shown.
                args?.clear()
                val maintenanceScreens = setOf(
                        ScreenItem(
                                id = R.id.bottom_nav_home,
                                title = Sydalio.getStringNoDefaultValue(context, R.string.title_maintenance),
                                imageUrl = null,
                                fragmentClassName = MaintenanceFragment::class.qualifiedName!!,
                                iconRes = R.drawable.ic_home,
                                screenItemPosition = ScreenItemPosition.HOME
                        )
                )
                view?.setSingleScreenItem(maintenanceScreens)
            }
            sharedPreferences.getBoolean("UPDATE-BLOCKER", false) -> {
                args?.clear()
                val updateBlockerScreens = setOf(
                        ScreenItem(
                                id = R.id.bottom_nav_home,
                                title = Sydalio.getStringNoDefaultValue(context, R.string.title_update_blocker),
                                imageUrl = null,
                                fragmentClassName = UpdateBlockerFragment::class.qualifiedName!!,
                                iconRes = R.drawable.ic_home,
                                screenItemPosition = ScreenItemPosition.HOME
                        )
                )
                view?.setSingleScreenItem(updateBlockerScreens)
            }
            // Null or empty args fall through to the later branches even when has_rewards is set.
            sharedPreferences.getBoolean("has_rewards", false) && !(args == null || args.isEmpty) -> setScreenItemsWithRewards(args)
            // An empty bundle means no wallet or spotlight data was passed in. Both are fetched
            // here, using the wallet's first terminal resource paired with the default building.
            args != null && args.isEmpty -> flowToObservable { walletRepository.loadWallet() }
                    .skipWhile { it.status != Status.SUCCESS && it.status != Status.ERROR }
                    .firstOrError()
                    .zipWith(buildingsPublicRepository.getDefaultBuilding()) { wallet, building -> wallet to building }
                    .subscribe({ (wallet, building) ->
                        args.putParcelable("walletContent", wallet.data)
                        if (building.secondaryContent != null) {
                            // The whole building is stored under secondaryContent, and
                            // createSpotlightItem later reads its secondary content from it.
                            args.putParcelable("secondaryContent", building)
                        }
                        setScreenItemsWithRewards(args)
                    }, { view?.setScreenItems(screenItems) })
            else -> {
                val walletDataEntity = args?.getParcelable<WalletDataEntity>("walletContent")
                if(walletDataEntity != null) {
                    // Example: a pointBalance of 120 stores true and a null balance stores false.
                    // A stored true sends later calls with non-empty args through the has_rewards
                    // branch above.
                    if ((walletDataEntity.pointBalance ?: EMPTY_BALANCE) > EMPTY_BALANCE) {
                        sharedPreferences.edit().putBoolean("has_rewards", true).apply()
                    } else {
                        sharedPreferences.edit().putBoolean("has_rewards", false).apply()
                    }
                    setScreenItemsWithRewards(args)
                } else {
                    args?.putBoolean("use-old-home-screen-ui", sharedPreferences.getBoolean("use-old-home-screen-ui", true))
                    args?.putBoolean("homescreen-ui-refresh", sharedPreferences.getBoolean("homescreen-ui-refresh", false))
                    // Assign the updated screenItems fragment arguments
                    args?.let { screenItems.firstOrNull { it.id == R.id.bottom_nav_home }?.fragmentArguments = it }
                    val spotlightEntity = args?.getParcelable<BuildingEntity>("secondaryContent")
                    if(spotlightEntity != null) {
                        screenItems.add(createSpotlightItem(spotlightEntity))
                    }
                    view?.setScreenItems(screenItems)
                }
            }
        }
    }

    override fun onViewCreated() {
        // Localization is requested first and does not wait for the building load below.
        loadLocalization(view?.getLocalizationKeys())
        val syncActions: () -> Unit = {
            loadTheme {
                loadUserInfo()
                loadDefaultBuilding()
            }
        }
        // Only the first non-LOADING emission is used. Null data stores an empty list, and an
        // error still runs the sync steps with availableBuildings unchanged.
        buildingsPublicRepository.loadBuildings()
                .filter { it.status != Status.LOADING }
                .firstOrError()
                .subscribe({ buildings ->
                    availableBuildings = buildings.data.orEmpty()
                    view?.setBuildings(availableBuildings)
                    syncActions()
                }, { syncActions() })

        // Cleared on every view creation.
        sharedPreferences.edit().remove("HqOAppInstanceUUID").apply()
    }

    private fun openDeepLinkScreen(@IdRes id: Int) {
        // Opening the tab and then selecting its menu item keeps the visible fragment and the
        // highlighted item in step.
        handleBottomNavigationClick(id)
        router.selectBottomNavigationItem(id)
    }

    override fun openSplash(
        preLollipopSplashLogoImage: Bitmap?,
        adaptiveIconSplashLogoImage: Bitmap?,
        isFirstRun: Boolean,
        deepLinkParams: JSONObject?
    ) {
        view?.hideLoading()
        router.openSplashScreen(preLollipopSplashLogoImage, adaptiveIconSplashLogoImage, isFirstRun, deepLinkParams)
    }

    internal fun setScreenItemsWithRewards(args: Bundle?) {
        // Elvis binds tighter than the comparison, so this reads as (balance ?: 0) > 0. For
        // example, 50 adds the rewards tab, while null or 0 does not.
        if (args?.getParcelable<WalletDataEntity>("walletContent")?.pointBalance ?: EMPTY_BALANCE > EMPTY_BALANCE) {
            screenItems.add(
                ScreenItem(
                    id = R.id.bottom_nav_rewards,
                    title = Sydalio.getStringNoDefaultValue(context, R.string.title_rewards),
                    imageUrl = null,
                    fragmentClassName = RewardFragment::class.qualifiedName!!,
                    iconRes = R.drawable.ic_rewards,
                    screenItemPosition = ScreenItemPosition.REWARDS
                )
            )
        }
        val spotlightEntity = args?.getParcelable<BuildingEntity>("secondaryContent")
        if (spotlightEntity != null) {
            screenItems.add(createSpotlightItem(spotlightEntity))
        }
        args?.putBoolean("use-old-home-screen-ui", sharedPreferences.getBoolean("use-old-home-screen-ui", true))
        args?.putBoolean("homescreen-ui-refresh", sharedPreferences.getBoolean("homescreen-ui-refresh", false))
        // Assign the updated screenItems fragment arguments
        args?.let { screenItems.firstOrNull { it.id == R.id.bottom_nav_home }?.fragmentArguments = it }
        // The cached-data flag is false when args is null or the key is absent.
        view?.setScreenItems(screenItems, args != null && args.getBoolean("extra_contains_cached_data", false))
    }

    private fun trackContentClickedEvent(
            contentType: String,
            contentUuid: String,
            success: () -> Unit,
            error: (Throwable) -> Unit
    ) {
        val trackEventType = TrackEventType.CONTENT_CLICKED
        // Article types are mapped to tracking names, and any other type, including "", is sent
        // unchanged.
        val contentTypeValue = when (contentType) {
            ArticleType.OFFER.typeName -> TrackContentType.DEAL.displayName
            ArticleType.EVENT_POST.typeName -> TrackContentType.EVENT.displayName
            ArticleType.POST.typeName -> TrackContentType.POST.displayName
            else -> contentType
        }
        val properties = mapOf(
                "content_type" to contentTypeValue,
                "content_uuid" to contentUuid
        )
        val trackEntity = TrackEntity(trackEventType, properties)
        // error receives the throwable, but both callers ignore it and navigate anyway.
        trackRepository.sendHelixEvent(trackEntity)
                .subscribe({ success() }, { error(it) })
    }

    override fun unbindView() {
        this.view = null
    }

    override fun updateUserInfo() {
        // The default building refresh is independent of the user-info chain that follows.
        loadDefaultBuilding()

        // loadUserInfo runs only after the cached user-info request succeeds, and a failure is
        // only logged.
        userInfoRepository.loadCachedUserInfo()
                .subscribe({ loadUserInfo() }, { Timber.e(it) })
    }

    override fun onViewDestroyed() {}
}
