package com.brilatix.modules.home.presenter

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.brilatix.R
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.ZendeskCredentialsProvider
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.isMailTo
import com.brilatix.core.utils.extensions.isSms
import com.brilatix.core.utils.extensions.isTelPhoneNumber
import com.brilatix.core.utils.extensions.subscribeWithConnectionDialog
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.wallet.WalletDataEntity
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.brilatix.modules.home.ModuleRoutes
import com.brilatix.modules.home.contract.HomeContract
import com.brilatix.modules.home.contract.HomeScreenContentData
import com.brilatix.modules.home.contract.UpdateCachedDataStatus
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.MACRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.PromotedArticleRepository
import com.brilatix.services.PromotedContentRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.UtilityButtonsRepository
import com.brilatix.services.WalletRepository
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider
import com.brilatix.utils.tokenprovider.TokenProvider

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import timber.log.Timber

/**
 * Home tab: module tiles, categories with their content, the promoted tile and the cache banner.
 * The public members are read by the presenter's lambda classes in this package.
 */
@Suppress("TooManyFunctions", "UNCHECKED_CAST")
class HomePresenter @Inject constructor(
    val context: Context,
    val router: HomeContract.Router,
    val homeScreenContentRepository: HomeScreenContentRepository,
    val promotedArticleRepository: PromotedArticleRepository,
    val utilityButtonsRepository: UtilityButtonsRepository,
    val buildingsPublicRepository: BuildingsPublicRepository,
    val themeRepository: ThemeRepository,
    private val tokenProvider: TokenProvider,
    val sharedPreferences: SharedPreferences,
    val userInfoRepository: UserInfoRepository,
    val communityForumRepository: CommunityForumRepository,
    val macManager: MACInterface,
    val macRepository: MACRepository,
    private val trackRepository: TrackRepository,
    private val localizationProvider: LocalizedStringsProvider,
    val mobileAccessRepository: MobileAccessRepository,
    private val customizationsProvider: DefaultModuleCustomizationsProvider,
    val paymentsRepository: PaymentsRepository,
    val companiesRepository: CompaniesRepository,
    val walletRepository: WalletRepository,
    private val zendeskCredentialsProvider: ZendeskCredentialsProvider,
    val promotedContentRepository: PromotedContentRepository,
    val homeScreenConfigProvider: HomeScreenConfigProvider,
    @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider), HomeContract.Presenter {

    var view: HomeContract.View? = null

    /**
     * False once a page of categories came back shorter than [PAGE_SIZE]; later pages are not asked.
     */
    var hasNext: Boolean = true

    /**
     * Data the splash screen loaded before the home tab opened; its theme spares a theme request.
     */
    var preloadedHomeData: PreloadedHomeData? = null

    private var homeScreenContentData = HomeScreenContentData()

    /**
     * Set once the first content reached the view, so a later onViewCreated (new default building,
     * recreated view) reloads it.
     */
    private var isDataLoaded = false

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? HomeContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        if (isDataLoaded) {
            updateContent(true)
        }
    }

    override fun onViewDestroyed() {
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { strings -> view?.setLocalization(strings) }
        }
    }

    override fun handleShowNoConnectionDialog(
        fragmentManager: FragmentManager,
        onDismissListener: DialogInterface.OnDismissListener?,
        callback: () -> Unit
    ) {
        router.showNoConnectionDialog(fragmentManager, onDismissListener, callback)
    }

    override fun handleHideNoConnectionDialog(fragmentManager: FragmentManager) {
        router.hideNoConnectionDialog(fragmentManager)
    }

    /**
     * Shows what the splash screen handed over in the fragment arguments; without it everything is
     * loaded from the repositories. Content that came from the cache is refreshed behind a banner.
     */
    override fun loadData(savedInstance: Bundle?) {
        isDataLoaded = true
        preloadedHomeData = savedInstance?.getParcelable(HomeFragment.PRELOADED_HOME_DATA)
        val theme = savedInstance?.getParcelable<ThemeEntity>(HomeFragment.THEME_PARCELABLE)
        val traits = savedInstance?.getParcelableArrayList<TraitEntity>(HomeFragment.TRAITS_PARCELABLE)
        val homeContent = savedInstance?.getParcelableArrayList<CategoryDataEntity>(HomeFragment.HOME_CONTENT_PARCELABLE)
        if (theme == null || traits == null || homeContent == null) {
            updateContent()
            return
        }
        view?.setBuildingData(theme)
        setUtilityButtons(traits, theme, savedInstance.getBoolean(HomeFragment.GECINA_BUILDING))
        hasNext = homeContent.size >= PAGE_SIZE
        view?.setCategories(homeContent)
        view?.setPromotedArticle(savedInstance.getSerializable(HomeFragment.PROMOTED_ARTICLE_PARCELABLE) as CategoryInfoEntity?)
        if (savedInstance.getBoolean(HomeFragment.HOME_CONTENT_LOADED_FROM_CACHE)) {
            refreshCachedData()
        }
    }

    override fun updateContent(isRefresh: Boolean) {
        hasNext = true
        buildingsPublicRepository.defaultBuilding
            .subscribe(HomePresenterContentConsumer(this, null, 4), HomePresenterErrorConsumer.HOME_PRESENTER_ERROR)
        loadPromotedArticle(null, isRefresh)
        loadCategories(0, null)
    }

    /**
     * Sorts the buttons by their order and hands them to the view with the theme they are drawn in.
     */
    fun setUtilityButtons(configs: List<*>, theme: ThemeEntity, isGecinaBuilding: Boolean) {
        val modules = configs.filterIsInstance<TraitEntity>().sortedWith(TraitOrderComparator()).toMutableList()
        view?.setModules(modules, theme, isGecinaBuilding)
    }

    override fun trackHomePageRendered() {
        trackRepository.sendHelixEvent(TrackEntity(TrackEventType.HOMESCREEN_IMPRESSION, emptyMap()))
            .subscribe(HomePresenterLogAction, HomePresenterErrorTracker.INSTANCE)
    }

    override fun getHomeScreenContent(
        poiId: Int?,
        groupId: Int?,
        amenityTypeId: Int?,
        prospectId: Int?
    ): Single<List<CategoryDataEntity>> = buildingsPublicRepository.defaultBuilding
        .flatMap(BuildingHomeContentLoader(this, poiId, groupId, amenityTypeId, prospectId)
            as Function<Any, SingleSource<List<CategoryDataEntity>>>)

    override fun getCachedHomeScreenContent(customizedEntityId: Int?): Single<List<CategoryDataEntity>> =
        buildingsPublicRepository.defaultBuilding
            .flatMap(HomePresenterRequestFunction(this, customizedEntityId) as Function<Any, SingleSource<List<CategoryDataEntity>>>)

    /**
     * Loads one page of categories with their content; the content config decides the requests when
     * the content service is on.
     */
    fun loadHomeContent(
        buildingUuid: String,
        categoriesLimit: Int? = null,
        categoriesOffset: Int? = null,
        contentLimit: Int? = null,
        contentOffset: Int? = null
    ): Single<List<CategoryDataEntity>> = homeScreenConfigProvider.loadConfig()
        .flatMap(ConfigHomeContentLoader(this, buildingUuid, categoriesLimit, categoriesOffset, contentLimit, contentOffset)
            as Function<Any, SingleSource<List<CategoryDataEntity>>>)

    override fun loadCategories(page: Int, categoryLoaded: (() -> Unit)?) {
        if (isUniversalContentEnabled()) {
            if (page > 0 && !hasNext) {
                view?.setCategories(emptyList())
                categoryLoaded?.invoke()
                return
            }
            buildingsPublicRepository.defaultBuilding
                .flatMap(BuildingHomeContentLoader(this, PAGE_SIZE, page * PAGE_SIZE, null, null)
                    as Function<Any, SingleSource<List<CategoryDataEntity>>>)
                .subscribe(
                    HomePresenterContentConsumer(this, categoryLoaded, 0),
                    HomePresenterContentConsumer(this, categoryLoaded, 1)
                )
        } else {
            buildingsPublicRepository.defaultBuilding
                .flatMapObservable { building ->
                    homeScreenContentRepository.loadHomeScreenContent(building.uuid.orEmpty(), page)
                }
                .subscribe(
                    HomePresenterContentConsumer(categoryLoaded, this),
                    HomePresenterContentConsumer(this, categoryLoaded, 3)
                )
        }
    }

    override fun loadPromotedArticle(promotedArticleLoaded: (() -> Unit)?, isLoadingFastResponse: Boolean) {
        buildingsPublicRepository.defaultBuilding
            .flatMapObservable { building ->
                val buildingUuid = building.uuid.orEmpty()
                if (isUniversalContentEnabled()) {
                    updatedUniversalHomePromotedContent(buildingUuid)
                } else {
                    updatedHomePromotedContent(buildingUuid)
                }
            }
            .subscribe(
                PromotedArticleConsumer(this, isLoadingFastResponse, promotedArticleLoaded, 0),
                PromotedArticleConsumer(this, isLoadingFastResponse, promotedArticleLoaded, 1)
            )
    }

    /**
     * Reloads every home section behind the info banner; the banner turns to a warning when the
     * update fails.
     */
    override fun refreshCachedData() {
        view?.showCacheBanner(UpdateCachedDataStatus.INFO)
        val disposable = CompositeDisposable()
        disposable.add(
            userInfoRepository.loadUserInfo()
                .skipWhile { it.status == Status.LOADING }
                .firstOrError()
                .map { userInfo -> homeScreenContentData.copy().apply { this.userInfo = userInfo } }
                .flatMapObservable(HomePresenterMapper(this, 0) as Function<Any, ObservableSource<HomeScreenContentData>>)
                .flatMap(HomePresenterFunction(this) as Function<Any, ObservableSource<HomeScreenContentData>>)
                .subscribe(CacheRefreshConsumer(disposable, this, 0), CacheRefreshConsumer(disposable, this, 1))
        )
    }

    override fun setHomeScreenData(homeScreenContentData: HomeScreenContentData) {
        this.homeScreenContentData = homeScreenContentData
        val theme = homeScreenContentData.theme.data
        theme?.let { view?.setBuildingData(it) }
        val traits = homeScreenContentData.utilityButtons.data
        if (theme != null && traits != null) {
            val buildingUuids = context.resources.getStringArray(R.array.gecina_buildings_uuids)
            setUtilityButtons(traits, theme, buildingUuids.contains(homeScreenContentData.defaultBuilding.data?.uuid))
        }
        homeScreenContentData.homeScreenItems.data?.let { view?.setCategories(it) }
        view?.setPromotedArticle(homeScreenContentData.promotedArticle.data)
    }

    // The "content_service" flag chooses the universal (config driven) content requests.
    fun isUniversalContentEnabled(): Boolean = sharedPreferences.getBoolean("content_service", false)

    fun updatedUniversalHomeContent(buildingUuid: String): Single<List<CategoryDataEntity>> =
        UniversalHomeContentSource(this, buildingUuid).invoke() as Single<List<CategoryDataEntity>>

    fun updatedHomeContent(buildingUuid: String): Single<List<CategoryDataEntity>> =
        FirstHomeContentSource(this, buildingUuid).invoke() as Single<List<CategoryDataEntity>>

    fun updatedUniversalHomePromotedContent(buildingUuid: String): Observable<Resource<CategoryInfoEntity>> =
        UpdatedPromotedContentSource(this, buildingUuid).invoke() as Observable<Resource<CategoryInfoEntity>>

    fun updatedHomePromotedContent(buildingUuid: String): Observable<Resource<CategoryInfoEntity>> =
        PromotedArticleSource(this, buildingUuid).invoke() as Observable<Resource<CategoryInfoEntity>>

    fun updatedUniversalHomeSpotlightContent(buildingUuid: String): Single<List<CategoryDataEntity>> =
        SecondaryContentSource(this, buildingUuid).invoke().firstOrError() as Single<List<CategoryDataEntity>>

    fun updatedHomeSpotlightContent(buildingUuid: String): Single<List<CategoryDataEntity>> =
        SpotlightItemsSource(this, buildingUuid).invoke().firstOrError() as Single<List<CategoryDataEntity>>

    suspend fun updateAnnouncementCachingState(buildingUuid: String): Flow<Resource<List<TraitEntity>?>> =
        UtilityButtonsSource(this, buildingUuid).invoke() as Flow<Resource<List<TraitEntity>?>>

    suspend fun updateEventsCachingState(): Flow<Resource<WalletDataEntity>> =
        WalletSource(this).invoke() as Flow<Resource<WalletDataEntity>>

    override fun handleModuleClick(
        module: TraitEntity,
        bundle: Bundle?,
        convertedDeeplink: Map<String, Any?>?,
        isConnectionRequired: Boolean
    ) {
        // The click is tracked first; a failed tracking call still opens the module.
        trackRepository.sendHelixEvent(
            TrackEntity(TrackEventType.UTILITY_BUTTON_CLICKED, mapOf("utility_button_uuid" to module.uuid))
        ).onErrorComplete()
            .withDefaultProgressObserver(view)
            .subscribeWithConnectionDialog(
                view,
                { handleItem(module, bundle) },
                { throwable ->
                    Timber.e(throwable)
                    handleItem(module, bundle)
                },
                { handleModuleClick(module, bundle, convertedDeeplink, isConnectionRequired) },
                isConnectionRequired
            )
    }

    private fun handleItem(item: TraitEntity, bundle: Bundle?) {
        item.appInstanceUuid?.ifBlank { null }?.let {
            sharedPreferences.edit().putString("HqOAppInstanceUUID", it).apply()
        }
        val isType = fun(type: String?, constant: String) = type.equals(constant, true)
        when {
            item.type == SEE_LIST_TYPE -> router.openAllModules(bundle)
            isType(item.type, "WEBVIEW") -> handleWebModule(item, bundle)
            isType(item.type, "NATIVE") -> when {
                item.name == ModuleRoutes.CONCIERGE.routeName ||
                    item.utilityName == ModuleRoutes.CONCIERGE.routeName ||
                    item.route == ModuleRoutes.CONCIERGE.routeName ->
                    zendeskCredentialsProvider.getZendeskCredentials()
                        .withDefaultProgressObserver(view)
                        .subscribe({ credentials -> router.openConciergeItem(context, credentials) }, { Timber.e(it) })
                item.route == ModuleRoutes.AMENITIES.routeName -> router.openAmenitiesModule(item, item.text)
                item.route == ModuleRoutes.COMPANIES.routeName ->
                    router.openCompaniesModule(item, item.companyNames?.joinToString(", "))
                item.route == ModuleRoutes.MERCHANTS.routeName -> router.openCompaniesModule(item, "VENDOR")
                item.route == ModuleRoutes.MOBILE_ACCESS.routeName -> userInfoRepository.loadUserInfo()
                    .subscribe(HomePresenterSharedConsumer(this, item), HomePresenterErrorConsumer.HOME_ERROR)
                // The presence module signs in with the user's e-mail: it is stored before the module opens.
                item.route == ModuleRoutes.PROXY.routeName -> userInfoRepository.loadUserInfo().subscribe(
                    HomePresenterMobileAccessConsumer(this, 0),
                    HomePresenterErrorConsumer.EMAIL_ERROR,
                    HomePresenterCompletionAction(this, item)
                )
                item.route == ModuleRoutes.ATTENDANCE_REQUEST.routeName -> router.openAttendanceRequestModule(item)
                item.route == ModuleRoutes.LIVESAFE.routeName -> router.openLivesafeModule(item)
                item.route == ModuleRoutes.COMMUNITY_FORUM.routeName -> handleCommunityForumClick()
                item.route == ModuleRoutes.ORDER_AHEAD.routeName -> router.openOrderAheadModule(item.text, item.availableTabs)
                item.route == ModuleRoutes.SHUTTLE.routeName -> router.openShuttleModule()
                else -> router.openWebModule(item, bundle)
            }
            isType(item.type, "MICROFRONTEND") -> {
                val isVisitorRegistration = item.text?.contains("visitor registration", ignoreCase = true) == true ||
                    item.utilityName?.contains("visitor registration", ignoreCase = true) == true
                router.openMicroFrontendModule(item, !isVisitorRegistration)
            }
            isType(item.type, "DEEPLINK") -> router.openDeepLink(item)
            isType(item.type, "NATIVELINK") -> when {
                item.url.isTelPhoneNumber() -> view?.launchIntentForPhone(item.url ?: "")
                item.url.isSms() -> view?.launchIntentForSms(item.url ?: "")
                item.url.isMailTo() -> view?.launchIntentForEmail(item.url?.replace("mailto:", "") ?: "")
                else -> handleWebModule(item, bundle)
            }
        }
    }

    private fun handleWebModule(item: TraitEntity, bundle: Bundle?) {
        val url = item.url
        when {
            url?.contains(HomePresenterKt.TOKEN_PATH_PART, ignoreCase = true) == true ->
                router.openWebModuleWithToken(url.replace(HomePresenterKt.TOKEN_PATH_PART, tokenProvider.getToken()), item.text)
            url?.contains(HomePresenterKt.UTILITY_BUTTON_DEEP_LINK_URL_HOST, ignoreCase = true) == true -> router.openDeepLink(item)
            else -> router.openWebModule(item, bundle)
        }
    }

    override fun handleOpenAllModulesClick(bundle: Bundle?, isDeepLinkAction: Boolean) {
        router.openAllModules(bundle)
    }

    /**
     * Opens the forum when the user has accepted its terms, or else asks for them first.
     */
    override fun handleCommunityForumClick() {
        userInfoRepository.loadUserInfo()
            .subscribe(HomePresenterConsumer(this, 0), HomePresenterErrorConsumer.COMMUNITY_FORUM_CREATE_POST_ERROR)
    }

    override fun updateCommunityForumAcceptances(acceptances: String?) {
        communityForumRepository.updateAcceptances(
            com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity(acceptances)
        ).subscribe(HomePresenterUiActions(this), HomePresenterErrorConsumer.COMMUNITY_FORUM_CREATE_POST_ERROR)
    }

    override fun handleTermsOfUseClick(termsOfUseLink: String?) {
        router.openTermsOfUse(termsOfUseLink)
    }

    override fun handleArticleClick(data: CategoryInfoEntity, sharedViews: Map<View, String>) {
        router.openArticle(data, sharedViews)
    }

    override fun handleCategoryClick(category: CategoryDataEntity) {
        router.openCategory(category)
    }

    override fun handlePromotedArticleClick(data: CategoryInfoEntity, sharedViews: Map<View, String>) {
        router.openPromotedArticle(data, sharedViews)
    }

    /**
     * Starts the mobile-access reader once the MAC manager reports its setup; the default building
     * is stored for it first.
     */
    override fun startReaderScanning() {
        buildingsPublicRepository.defaultBuilding
            .subscribe(HomePresenterConsumer(this, 1), HomePresenterErrorConsumer.HOME_ERROR)
        macManager.startup({}, ReaderScanningResponseListener())
            .subscribe(HomePresenterConsumer(this, 2), HomePresenterErrorLogger.INSTANCE)
    }

    override fun stopReaderScanning() {
        macManager.stopScanning()
    }

    companion object {
        /**
         * Categories asked per page; a shorter page is the last one.
         */
        const val PAGE_SIZE = 10
        private const val SEE_LIST_TYPE = "V1_SEE_LIST_TYPE"

        // Fallbacks for the sources of a cache update: one failed request leaves its section empty
        // instead of failing the whole update.
        fun externalBalanceOnErrorFunc(throwable: Throwable): Resource<ThemeEntity> = Resource.error(throwable, null)

        fun paymentCardsOnErrorFunc(throwable: Throwable): Resource<List<PaymentCardEntity>> =
            Resource.error(throwable, null)

        fun userHasCompanyFunc(company: CompanyEntity): Resource<CompanyEntity> =
            HomePresenterResponseMapper.COMPANY_RESOURCE.apply(company) as Resource<CompanyEntity>

        fun userHasCompanyOnErrorFunc(throwable: Throwable): Resource<CompanyEntity> = Resource.error(throwable, null)

        fun announcementMapOnErrorFunc(throwable: Throwable): Resource<List<TraitEntity>?> = Resource.error(throwable, null)

        fun homeContentFunc(content: List<CategoryDataEntity>): Resource<List<CategoryDataEntity>> =
            HomePresenterRepositoryMapper.homePresenterInstance.apply(content) as Resource<List<CategoryDataEntity>>

        fun homeContentOnErrorFunc(throwable: Throwable): Resource<List<CategoryDataEntity>> =
            HomePresenterNullFallbackMapper.homePresenterErrorMapper.apply(throwable) as Resource<List<CategoryDataEntity>>

        fun promotedBalanceOnErrorFunc(throwable: Throwable): Resource<CategoryInfoEntity> = Resource.error(throwable, null)

        fun eventsMapOnErrorFunc(throwable: Throwable): Resource<WalletDataEntity> = Resource.error(throwable, null)

        fun homeSpotlightFunc(content: List<CategoryDataEntity>): Resource<List<CategoryDataEntity>> = Resource.success(content)

        fun homeSpotlightOnErrorFunc(throwable: Throwable): Resource<List<CategoryDataEntity>> = Resource.error(throwable, null)
    }
}
