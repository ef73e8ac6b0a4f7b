/*
 * Runs the splash screen. It picks the app language and then routes to maintenance, the update
 * blocker, the main screen or sign-in. It also gathers home-screen data (theme, utility buttons,
 * home content, promoted content, wallet and spotlight items) from the cache or the network, and
 * collects user, building, payment and company data that the view uses to set up analytics. The
 * view is a nullable field set by bindView and cleared by unbindView, so any result that arrives
 * while no view is bound is dropped. currentSegmentData is written by loadInfoForSegmentAnalytics
 * and read by loadHomeScreenContent, so home content can only target the default building after
 * segment data has loaded. Most loading zips several RxJava streams and skips LOADING emissions,
 * with coroutine-based repositories bridged through suspendToSingle, flowToObservable and
 * launchCoroutine.
 */
package com.brilatix.modules.splash.presenter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.failIfTooManyRequests
import com.brilatix.core.utils.extensions.failIfUnauthorized
import com.brilatix.core.utils.extensions.getSerializable
import com.brilatix.core.utils.extensions.insertBuildingUuid
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.entities.homecontent.ConfigContentNameEntity
import com.brilatix.entities.homecontent.LoadHomeContentRequestEntity
import com.brilatix.entities.homecontent.PreloadedHomeData
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.wallet.WalletDataEntity
import com.brilatix.modules.splash.contract.SplashContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.MACRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.PromotedArticleRepository
import com.brilatix.services.PromotedContentRepository
import com.brilatix.services.RKStorageRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.UtilityButtonsRepository
import com.brilatix.services.WalletRepository
import com.brilatix.services.WhitelabelBaseUrlRepository
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider
import com.brilatix.utils.tokenprovider.TokenProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.first
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Most collaborators are internal rather than private, so code elsewhere in the module can reach
 * them through the presenter instance that is passed to helper objects such as the load-content
 * consumer and the bundlers.
 */
class SplashPresenter @Inject constructor(
    val router: SplashContract.Router,
    internal val authRepository: AuthRepository,
    internal val themeRepository: ThemeRepository,
    internal val buildingsPublicRepository: BuildingsPublicRepository,
    internal val utilityButtonsRepository: UtilityButtonsRepository,
    internal val homeScreenContentRepository: HomeScreenContentRepository,
    internal val promotedArticleRepository: PromotedArticleRepository,
    internal val walletRepository: WalletRepository,
    val sharedPreferences: SharedPreferences,
    internal val userInfoRepository: UserInfoRepository,
    internal val macRepository: MACRepository,
    internal val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    internal val paymentsRepository: PaymentsRepository,
    internal val rkStorageRepository: RKStorageRepository,
    internal val tokenProvider: TokenProvider,
    val context: Context,
    internal val whitelabelBaseUrlRepository: WhitelabelBaseUrlRepository,
    internal val companiesRepository: CompaniesRepository,
    private val fontsProvider: FontsProvider,
    internal val promotedContentRepository: PromotedContentRepository,
    internal val homeScreenConfigProvider: HomeScreenConfigProvider,
    private val localizationProvider: LocalizedStringsProvider,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider), SplashContract.Presenter {

    // Null until bindView receives a SplashContract.View, and null again after unbindView; every
    // view call uses a safe call, so callbacks that arrive while unbound do nothing.
    var view: SplashContract.View? = null
    // Stays null until loadInfoForSegmentAnalytics succeeds; its error path leaves any earlier
    // value in place. loadHomeScreenContent reads the default building from here.
    var currentSegmentData: SegmentData? = null

    // If no view is bound, the keys are null and loadLocalization skips the request, but custom
    // fonts are still handled.
    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        fontsProvider.handleCustomFonts()
    }

    // The view is read again when the values arrive, not when they are requested, so strings
    // delivered after unbindView are discarded.
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    // Chooses the language first and then calls openMainAction; each branch of the when below
    // reaches it exactly once. The Sydalio update at the end is started on every call, whichever
    // branch ran.
    override fun loadContent(
        backgroundBitmap: Bitmap?,
        sharedElements: Map<View, String>,
        deeplinkParams: String?,
        isFirstLoad: Boolean,
        isManualBuildingSwitch: Boolean,
        preloadedHomeData: PreloadedHomeData?
    ) {
        // A lambda, so the preference flags are read at the moment it is invoked, not when it is
        // built.
        val openMainAction: () -> Unit = {
            when {
                // Checks run in order: maintenance, then the update blocker, then the token. For
                // example, with both MAINTENANCE_MODE and UPDATE-BLOCKER set to true, only
                // maintenance opens.
                sharedPreferences.getBoolean("MAINTENANCE_MODE", false) ->
                    router.openMaintenance()
                sharedPreferences.getBoolean(MODULE_KEY_UPDATE_BLOCKER, false) -> router.openUpdateBlocker()
                else -> {
                    // A stored auth token leads to home content (or, unconfirmed, to the code entry);
                    // a failure to read it falls back to the token kept in RK storage before giving up
                    // to onboarding.
                    authRepository.getAuthToken().subscribe(
                        SplashPresenterLoadContentConsumer(
                            this,
                            sharedElements,
                            backgroundBitmap,
                            deeplinkParams,
                            isManualBuildingSwitch,
                            isFirstLoad,
                            preloadedHomeData
                        ),
                        {
                            checkInfoFromRKStorage(
                                backgroundBitmap,
                                sharedElements,
                                deeplinkParams,
                                isFirstLoad,
                                preloadedHomeData
                            )
                        }
                    )
                }
            }
        }
        Timber.d("Check App Language")
        val activeAppLocale = Locale.getDefault()
        // A language the user picked explicitly wins outright. In that case the system language is
        // neither checked nor stored.
        val userSelectLanguage = sharedPreferences.getSerializable<Language>("selected_language")
        val systemSelectLanguage = sharedPreferences.getSerializable<Language>("system_language")
        val showSydalioChips = sharedPreferences.getBoolean("show-sydalio-id-mode", false)
        if (showSydalioChips) Sydalio.setShowIdModeEnabled(true)
        // The middle condition reduces to: no stored system language, or a stored one whose code
        // differs from the locale tag. So the else branch runs only when system_language is stored
        // and equals the current tag. For example, stored en with tag en goes to else, and stored
        // en with tag de goes to the middle branch.
        when {
            userSelectLanguage != null -> {
                openMainAction()
            }
            (activeAppLocale.toLanguageTag() != systemSelectLanguage?.languageCode && systemSelectLanguage != null)
                || (activeAppLocale.toLanguageTag() != Language.ENGLISH.languageCode && systemSelectLanguage == null)
                    || systemSelectLanguage == null -> {
                // The flag is always true when no match exists at the point of the check below, so
                // it decides whether openMainAction is called from there instead.
                var isActiveLocaleExist = true
                // A locale matches if either its full tag or its bare language equals a code. For
                // example, tag pt-BR matches a code of pt-BR or of pt. The first match in enum
                // order is taken.
                val deviceLocaleLanguage = Language.values().find {
                    it.languageCode == activeAppLocale.toLanguageTag() || it.languageCode == activeAppLocale.language
                }
                deviceLocaleLanguage?.let {
                    isActiveLocaleExist = true
                    Timber.d("Load language ${it.displayName}")
                    // Storing the match means the next launch with the same locale tag goes
                    // straight to the else branch. apply writes in the background, before
                    // navigation starts.
                    sharedPreferences.edit().putSerializable("system_language", it).apply()
                    openMainAction()
                } ?: run {
                    isActiveLocaleExist = false
                }
                // When there is no match, nothing is stored, so the next launch runs this branch
                // again.
                if (!isActiveLocaleExist) {
                    Timber.d("\u0421an't find the device language")
                    openMainAction()
                }
            }
            else -> {
                openMainAction()
            }
        }

        // Runs after navigation has already been requested, and refreshes the view's strings once
        // the update finishes.
        Sydalio.update {
            // This handler will be executed after the update request finished.
            loadLocalization(view?.getLocalizationKeys())
        }
    }

    // Fallback for when the auth token cannot be read. It uses the token stored under @Token in RK
    // storage, and goes to sign-in if there is none.
    internal fun checkInfoFromRKStorage(
        backgroundBitmap: Bitmap?,
        sharedElements: Map<View, String>,
        deeplinkParams: String?,
        isFirstLoad: Boolean,
        preloadedHomeData: PreloadedHomeData?
    ) {
        launchCoroutine {
            // first suspends until the first non-LOADING emission. A null data map, or a missing
            // key, yields a null token.
            val storedToken = rkStorageRepository.getValues().first { it.status != Status.LOADING }.data?.get("@Token")
            // Both a null token and an empty one lead to clearing the databases and opening
            // authorization.
            if (storedToken.isNullOrEmpty()) {
                onEmptyToken()
            } else {
                // The token is set before openMain so that it is already available when the main
                // screen starts.
                tokenProvider.setToken(storedToken)
                router.openMain(
                    sharedElements,
                    bundleOf(
                        "deeplink_params" to deeplinkParams,
                        "isFirstLoad" to isFirstLoad,
                        "preloaded_home_data" to preloadedHomeData
                    )
                )
            }
        }
    }

    internal fun loadHomeScreenContent(
        sharedElements: Map<View, String>,
        backgroundBitmap: Bitmap?,
        deeplinkParams: String?,
        isFirstLoad: Boolean,
        isManualBuildingSwitch: Boolean,
        preloadedHomeData: PreloadedHomeData?
    ) {
        // The MAC implementation is requested only when the default building has a uuid.
        currentSegmentData?.defaultBuildingEntity?.uuid?.let { loadMACImplementation(it) }
        // Without segment data the building uuid becomes an empty string, and isFirstLoad doubles
        // as the use-cache flag.
        loadContentForHomeScreen(
            currentSegmentData?.defaultBuildingEntity?.uuid.orEmpty(),
            isFirstLoad,
            preloadedHomeData,
            HomeScreenContentBundler(
                this,
                sharedElements,
                backgroundBitmap,
                deeplinkParams,
                isManualBuildingSwitch,
                preloadedHomeData
            ),
            // A failed load still opens the home screen, with a bundle that holds no content.
            HomeScreenFailureBundler(
                this,
                sharedElements,
                backgroundBitmap,
                deeplinkParams,
                preloadedHomeData,
                isManualBuildingSwitch
            )
        )
    }

    // collect with an empty body runs the flow to completion and discards every value it emits.
    private fun loadMACImplementation(buildingUuid: String) {
        launchCoroutine {
            macRepository.loadMACImplementation(buildingUuid).collect {}
        }
    }

    private fun loadContentForHomeScreen(
        buildingUuid: String,
        useCache: Boolean,
        preloadedHomeData: PreloadedHomeData?,
        onLoaded: (HomeScreenData) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // When the cache succeeds, its data is delivered and no remote load starts here. Only a
        // cache error falls through to the network.
        if (useCache) {
            // Cached content is shown first; remote content is loaded if the cache can't be read
            loadCachedHomeScreenContent(buildingUuid)
                .subscribe(onLoaded) {
                    loadRemoteHomeScreenContent(buildingUuid, preloadedHomeData, onLoaded, onError)
                }
        } else {
            loadRemoteHomeScreenContent(buildingUuid, preloadedHomeData, onLoaded, onError)
        }
    }

    // Single.zip fails as a whole if any of the six cached sources fails, which in turn sends
    // loadContentForHomeScreen to the remote path. Null traits are filtered out, only the first
    // promoted item is kept, and isLoadedFromCache marks the result.
    private fun loadCachedHomeScreenContent(buildingUuid: String): Single<HomeScreenData> = Single.zip(
        themeRepository.loadCachedTheme(buildingUuid),
        suspendToSingle { utilityButtonsRepository.loadCachedUtilityButtons(buildingUuid) },
        getCachedHomeContent(buildingUuid),
        getCachedPromotedContent(buildingUuid),
        suspendToSingle { walletRepository.loadCachedWallet() },
        getCachedHomeSpotlightContent(buildingUuid)
    ) { themeResource, traitsResource, homeContentResource, promotedContentResource, walletResource, spotlightResource ->
        HomeScreenData(
            themeResource,
            traitsResource.filterNotNull(),
            homeContentResource,
            promotedContentResource.firstOrNull(),
            walletResource,
            spotlightResource,
            isLoadedFromCache = true
        )
    }

    // The content_service preference chooses between the category-based call, which asks for
    // AudienceContent with 10, and the older first-screen call.
    private fun getCachedHomeContent(buildingUuid: String) = isUniversalContentEnabled().resolveIfOrElse(
        { homeScreenContentRepository.loadCachedHomeContent(buildingUuid, listOf(CategoryTypeEntity.AudienceContent), 10) },
        { homeScreenContentRepository.loadCachedFirstHomeScreenContent(buildingUuid) }
    )

    // Uses the same flag to choose between cached promoted content and the cached promoted
    // article.
    private fun getCachedPromotedContent(buildingUuid: String) = isUniversalContentEnabled().resolveIfOrElse(
        { suspendToSingle { promotedContentRepository.loadCachedPromotedContent(buildingUuid) } },
        { promotedArticleRepository.loadCachedPromotedArticle(buildingUuid) }
    )

    // With the flag on, spotlight items are read as SecondaryContent categories. With it off, the
    // dedicated spotlight cache is used.
    private fun getCachedHomeSpotlightContent(buildingUuid: String) = isUniversalContentEnabled().resolveIfOrElse(
        { homeScreenContentRepository.loadCachedHomeContent(buildingUuid, listOf(CategoryTypeEntity.SecondaryContent), 10) },
        { homeScreenContentRepository.loadCachedSpotlightItems(buildingUuid) }
    )

    // Observable.zip pairs the nth emission of each source. After LOADING items are skipped, the
    // first combined result therefore uses the first settled item from each. Home content and
    // spotlight errors become empty lists, and a wallet error becomes success(null). Errors from
    // the theme, traits or promoted content reach onError, which the caller turns into an empty
    // home-screen bundle.
    internal fun loadRemoteHomeScreenContent(
        buildingUuid: String,
        preloadedHomeData: PreloadedHomeData?,
        onLoaded: (HomeScreenData) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // A preloaded theme is wrapped as a single success emission, so the theme request is
        // skipped entirely.
        Observable.zip(
            preloadedHomeData?.theme?.let { Observable.just(Resource.success(it)) }
                ?: themeRepository.loadTheme(buildingUuid).skipWhile { it.status == Status.LOADING },
            flowToObservable { utilityButtonsRepository.loadUtilityButtons(buildingUuid) }
                .skipWhile { it.status == Status.LOADING },
            getRemoteHomeContent(buildingUuid),
            getRemoteHomePromotedContent(buildingUuid)
                .skipWhile { it.status == Status.LOADING },
            flowToObservable { walletRepository.loadWallet() }
                .skipWhile { it.status == Status.LOADING }
                .onErrorReturn { Resource.success(null) },
            getRemoteHomeSpotlightContent(buildingUuid)
        ) { themeResource, traitsResource, homeContentResource, promotedContentResource, walletResource, spotlightResource ->
            HomeScreenData(
                themeResource.data,
                traitsResource.data,
                homeContentResource,
                promotedContentResource.data,
                walletResource.data,
                spotlightResource
            )
        }
            .subscribe(onLoaded, onError)
    }

    private fun getRemoteHomeContent(buildingUuid: String) = isUniversalContentEnabled().resolveIfOrElse(
        {
            // A missing CONTENT_CATEGORIES entry gives an empty list. A failure to load either the
            // config or the content is also turned into an empty list.
            homeScreenConfigProvider.loadConfig().flatMap { config ->
                config.content?.find { it.name == ConfigContentNameEntity.CONTENT_CATEGORIES }?.let {
                    homeScreenContentRepository.loadHomeContent(LoadHomeContentRequestEntity(
                        buildingUuid, it.categories, CategoryTypeEntity.AudienceContent, 10, 0, it.content, 4, 0))
                } ?: Single.just(emptyList())
            }.onErrorReturn { emptyList() }.toObservable()
        },
        { homeScreenContentRepository.loadFirstHomeScreenContent(buildingUuid).onErrorReturn { emptyList() }.toObservable() }
    )

    // Unlike the other remote helpers, this one does not catch errors. Its LOADING items are
    // skipped by the caller.
    private fun getRemoteHomePromotedContent(buildingUuid: String) = isUniversalContentEnabled().resolveIfOrElse(
        {
            homeScreenConfigProvider.loadConfig().flatMapObservable { config ->
                config.content?.find { it.name == ConfigContentNameEntity.PROMOTED_CONTENT }?.let {
                    flowToObservable {
                        promotedContentRepository.loadPromotedContent(Pair(buildingUuid, it.endpoint.insertBuildingUuid(buildingUuid)))
                    }
                } ?: Observable.just(Resource.success<CategoryInfoEntity>(null))
            }
        },
        { promotedArticleRepository.loadPromotedArticle(buildingUuid) }
    )

    private fun getRemoteHomeSpotlightContent(buildingUuid: String) = isUniversalContentEnabled().resolveIfOrElse(
        {
            // The 10, 0, 4, 0 arguments match those used in the request built for the categories
            // call above.
            homeScreenContentRepository.loadHomeContent(buildingUuid, CategoryTypeEntity.SecondaryContent, 10, 0, 4, 0)
                .onErrorReturn { emptyList() }.toObservable()
        },
        { homeScreenContentRepository.loadSpotlightItems(buildingUuid).onErrorReturn { emptyList() }.toObservable() }
    )

    // Defaults to false, so the older endpoints are used unless the preference is set.
    private fun isUniversalContentEnabled(): Boolean = sharedPreferences.getBoolean("content_service", false)

    override fun handleAnimationEnd(
        sharedElements: Map<View, String>,
        bundle: Bundle
    ) {
        router.openMain(sharedElements, bundle)
    }

    // The bundle is handed to the view along with a 1000 ms delay. Nothing happens if no view is
    // bound.
    override fun onContentLoaded(
        sharedElements: Map<View, String>,
        bundle: Bundle
    ) {
        view?.animateBottomLogo(DELAY_MILLIS, sharedElements, bundle)
    }

    // Sign-in opens whether clearing the databases succeeds or fails.
    fun onEmptyToken() {
        authRepository.clearDatabases()
            .subscribe(
                { router.openAuthorization() },
                { router.openAuthorization() }
            )
    }

    // The base URL is loaded only on a first load when the default building has no complete cache.
    // For example, with isFirstLoad set to false it completes at once. A failure to get the
    // building counts as no cache. The view is notified the same way on success and on error.
    override fun onStartLoaded(isFirstLoad: Boolean) {
        buildingsPublicRepository.getDefaultBuilding()
            .flatMap { building -> isCacheAvailable(building.uuid.orEmpty()) }
            .onErrorReturn { false }
            .flatMapCompletable { hasCache ->
                if (hasCache || !isFirstLoad) Completable.complete() else whitelabelBaseUrlRepository.loadBaseUrl()
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { view?.onStartLoaded(isFirstLoad) },
                { view?.onStartLoaded(isFirstLoad) }
            )
    }

    // When coming from onboarding, the selected building is reset and the base URL reloaded first.
    // Segment loading continues whether those steps succeed or fail.
    override fun startLoadInfoForSegmentAnalytics(
        isFromOnboarding: Boolean,
        isFromForegroundLoading: Boolean,
        selectedBuildingUuid: String?,
        preloadedHomeData: PreloadedHomeData?
    ) {
        // Runs once the view reports that analytics are ready: the theme background action first,
        // then the load-info action.
        val onAnalyticsInitialized: () -> Unit = {
            ThemeBackgroundLoadAction(isFromForegroundLoading, this, preloadedHomeData).invoke()
            LoadInfoStartedAction(this, isFromOnboarding).invoke()
        }
        if (isFromOnboarding) {
            buildingsPublicRepository.resetSelectedBuildingUuid()
                .andThen(whitelabelBaseUrlRepository.loadBaseUrl())
                .subscribe(
                    {
                        loadInfoForSegmentAnalytics(isFromOnboarding, preloadedHomeData, onAnalyticsInitialized)
                    },
                    {
                        loadInfoForSegmentAnalytics(isFromOnboarding, preloadedHomeData, onAnalyticsInitialized)
                    }
                )
        } else {
            loadInfoForSegmentAnalytics(isFromOnboarding, preloadedHomeData, onAnalyticsInitialized)
        }
    }

    // Without a readable auth token, the error branch initializes analytics with all values null.
    // Each SegmentData emitted upstream leads to its own payments and company fetch and to a fresh
    // initialization request.
    internal fun loadInfoForSegmentAnalytics(
        isFromOnboarding: Boolean,
        preloadedHomeData: PreloadedHomeData?,
        onLoaded: () -> Unit) {
        authRepository.getAuthToken()
            .flatMapObservable {
                // Preloaded data is ignored when coming from onboarding, which forces a fresh load
                // of buildings and user info.
                loadRemoteInfoForSegmentAnalytics(preloadedHomeData.takeUnless { isFromOnboarding })
            }
            .flatMapSingle { getRemoteSegmentInfo(it) }
            .subscribe(
                { data ->
                    currentSegmentData = data
                    initLaunchDarklyAndSegmentAnalytics(
                        data.userInfoEntity,
                        data.defaultBuildingEntity,
                        data.payments,
                        data.buildings,
                        data.companyName,
                        onLoaded
                    )
                },
                {
                    // Any failure, including the unauthorized and too-many-requests checks,
                    // reaches here. currentSegmentData keeps its earlier value.
                    initLaunchDarklyAndSegmentAnalytics(null, null, null, null, null, onLoaded)
                }
            )
    }

    // Fails if either the payment cards or the company lookup fails. Otherwise it copies the user,
    // buildings, default building and cache flag from the input and fills in the cards and the
    // company name.
    internal fun getRemoteSegmentInfo(data: SegmentData?): Single<SegmentData> = Single.zip(
        paymentsRepository
            .getPaymentCards()
            .skipWhile { it.status == Status.LOADING }
            .firstOrError(),
        companiesRepository
            .getCompanyByUuid(data?.userInfoEntity?.companyUuid)
    ) { cards, company ->
        SegmentData(
            data?.userInfoEntity,
            cards.data,
            data?.buildings,
            company.name,
            data?.defaultBuildingEntity,
            areBuildingsAndUserLoadedFromCache = data?.areBuildingsAndUserLoadedFromCache ?: false
        )
    }

    // Because of operator precedence, the failIf checks on buildings apply only to the repository
    // branch, while the parentheses around user info apply them to the preloaded value too. The
    // default building is the first in the list, or null when the list is empty.
    internal fun loadRemoteInfoForSegmentAnalytics(
        preloadedHomeData: PreloadedHomeData?
    ): Observable<SegmentData> = Observable.zip(
        preloadedHomeData?.buildings?.let { Observable.just(Resource.success(it)) } ?: buildingsPublicRepository.loadBuildings()
            .failIfUnauthorized()
            .failIfTooManyRequests("Unable to load buildings")
            .skipWhile { it.status == Status.LOADING },
        (preloadedHomeData?.userInfo?.let { Observable.just(Resource.success(it)) } ?: userInfoRepository.loadUserInfo())
            .failIfUnauthorized()
            .failIfTooManyRequests("Unable to load user info")
            .skipWhile { it.status == Status.LOADING },
        { buildings, userInfo ->
            SegmentData(userInfo.data, null, buildings.data, null, buildings.data?.firstOrNull())
        }
    )

    @Throws(IllegalAccessException::class)
    internal fun initLaunchDarklyAndSegmentAnalytics(
        userInfo: UserInfoEntity?,
        defaultBuilding: BuildingEntity?,
        paymentsCard: List<PaymentCardEntity>?,
        buildingsList: List<BuildingEntity>?,
        companyName: String?,
        onAnalyticsDone: () -> Unit
    ) {
        // When no view is bound, onAnalyticsDone is never invoked, so the actions waiting on it
        // never run.
        view?.initLaunchDarklyAndSegmentAnalytics(
            userInfo,
            defaultBuilding,
            paymentsCard,
            buildingsList,
            companyName,
            onAnalyticsDone
        )
    }

    // LOADING emissions are not skipped here, so the theme consumer sees every status. On error, a
    // default theme with no building and white is applied.
    override fun loadBackgroundImage(preloadedHomeData: PreloadedHomeData?) {
        buildingsPublicRepository.getDefaultBuilding()
            .flatMapObservable { building ->
                preloadedHomeData?.theme?.let { Observable.just(Resource.success(it)) }
                    ?: themeRepository.loadTheme(building.uuid.orEmpty())
            }
            .subscribe(
                SplashThemeOrErrorConsumer(this),
                {
                    view?.setDefaultThemeWithBuilding(null, ContextCompat.getColor(context, R.color.white))
                }
            )
    }

    // True only when the cached theme, utility buttons, home content and wallet are all non-null.
    // Promoted and spotlight caches are not checked, and any error yields false.
    internal fun isCacheAvailable(buildingUuid: String): Single<Boolean> = Single.zip(
        themeRepository.loadCachedTheme(buildingUuid),
        suspendToSingle { utilityButtonsRepository.loadCachedUtilityButtons(buildingUuid) },
        getCachedHomeContent(buildingUuid),
        suspendToSingle { walletRepository.loadCachedWallet() }
    ) { themeResource, traitsResource, homeContentResource, walletResource ->
        themeResource != null && traitsResource != null
            && homeContentResource != null && walletResource != null
    }
        .onErrorReturn {
            false
        }

    override fun checkCanHideDefaultSplashImage(isFromForegroundLoading: Boolean, callback: (Boolean) -> Unit) {
        // The cache is checked only for a foreground load with a custom splash. Every other case
        // reports false.
        if (
            isFromForegroundLoading
            && defaultModuleCustomizationsProvider.hasCustomSplash
        ) {
            buildingsPublicRepository.getPrimaryBuilding()
                .map { it.uuid.orEmpty() }
                .onErrorReturn { "" }
                .flatMap { buildingUuid -> isCacheAvailable(buildingUuid) }
                .onErrorReturn { false }
                .subscribe(callback) {
                    callback.invoke(false)
                }
        } else {
            callback.invoke(false)
        }
    }

    override fun onViewDestroyed() {
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that is not a SplashContract.View leaves the field null rather than throwing.
        this.view = view as? SplashContract.View
    }

    override fun unbindView() {
        view = null
    }

    // Built first without payments or a company name, which getRemoteSegmentInfo then adds. The
    // shown code never sets arePaymentsAndCompanyLoadedFromCache.
    data class SegmentData(
        val userInfoEntity: UserInfoEntity?,
        var payments: List<PaymentCardEntity>?,
        val buildings: List<BuildingEntity>?,
        var companyName: String?,
        var defaultBuildingEntity: BuildingEntity?,
        val arePaymentsAndCompanyLoadedFromCache: Boolean = false,
        val areBuildingsAndUserLoadedFromCache: Boolean = false
    )

    // isLoadedFromCache is set to true only by the cached load path.
    data class HomeScreenData(
        val themeEntity: ThemeEntity?,
        val traits: List<TraitEntity>?,
        val homeContents: List<CategoryDataEntity>?,
        var promotedArticle: CategoryInfoEntity?,
        val wallet: WalletDataEntity?,
        val spotlightsItems: List<CategoryDataEntity>?,
        val isLoadedFromCache: Boolean = false
    )

    companion object {
        /**
         * The delay passed to the view's bottom-logo animation in onContentLoaded.
         */
        private const val DELAY_MILLIS = 1000L
        /**
         * The preference key whose true value sends the user to the update blocker, checked after
         * maintenance mode.
         */
        private const val MODULE_KEY_UPDATE_BLOCKER = "UPDATE-BLOCKER"
    }
}
