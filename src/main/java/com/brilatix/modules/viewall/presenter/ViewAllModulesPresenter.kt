/*
 * Drives a screen that lists a building's utility buttons and opens whichever one the user taps.
 * When the view is created it loads localized strings and fetches the default building. It then
 * waits in a coroutine for the first non-loading result of that building's utility buttons, sorts
 * them by order, removes LiveSafe and hands the list to the view. A tap sends a tracking event
 * whose errors are swallowed, then routes the item by its type string to the router or to view
 * intents. bindView must run before onViewCreated for results to reach the view, and unbindView
 * clears both the stored app instance UUID and the view reference.
 */
package com.brilatix.modules.viewall.presenter

import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.view.View

import androidx.fragment.app.FragmentManager

import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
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
import com.brilatix.entities.track.TrackEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.home.ModuleRoutes
import com.brilatix.modules.viewall.contract.BaseViewAllContract
import com.brilatix.modules.viewall.contract.ViewAllModulesContract
import com.brilatix.modules.viewall.router.ViewAllModulesRouter
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.UtilityButtonsRepository
import com.brilatix.utils.tokenprovider.TokenProvider

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The injected coroutine scope and dispatcher provider go to CommonPresenter, and the scope is
 * also used directly by onViewCreated to load the button list.
 */
class ViewAllModulesPresenter @Inject constructor(
    internal val context: Context,
    internal val router: ViewAllModulesRouter,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    internal val utilityButtonsRepository: UtilityButtonsRepository,
    private val userInfoRepository: UserInfoRepository,
    private val tokenProvider: TokenProvider,
    internal val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    private val trackRepository: TrackRepository,
    private val zendeskCredentialsProvider: ZendeskCredentialsProvider,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(
    defaultCoroutinesScope,
    defaultDispatchersProvider,
), ViewAllModulesContract.Presenter {

    /**
     * Nullable because it is set in bindView and cleared in unbindView, so every callback reaches
     * the view through a null-safe call.
     */
    internal var view: BaseViewAllContract.View<TraitEntity>? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A safe cast, so a view that does not implement ViewAllModulesContract.View leaves the
        // field null instead of throwing, and later view calls do nothing.
        this.view = view as? ViewAllModulesContract.View
    }

    override fun handleHideNoConnectionDialog(fragmentManager: FragmentManager) {
        router.hideNoConnectionDialog(fragmentManager)
    }

    override fun handleShowNoConnectionDialog(
        fragmentManager: FragmentManager,
        dismissListener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit,
    ) {
        // repeatCallback is what the dialog runs when the user asks to retry.
        router.showNoConnectionDialog(fragmentManager, dismissListener, repeatCallback)
    }

    /**
     * Stores the item's app instance UUID first, then picks a branch from item.type; a type
     * matching none of the five branches opens nothing.
     */
    private fun handleItem(
        item: TraitEntity,
        sharedElements: Map<View, String>
    ) {
        item.appInstanceUuid?.let {
            // A blank value such as "  " becomes null, so only a non-blank UUID is written; a null
            // or blank one leaves any earlier stored value in place.
            val nonBlankAppInstanceUUID = it.ifBlank { null }
            nonBlankAppInstanceUUID?.let { appInstanceUUID ->
                sharedPreferences.edit().putString("HqOAppInstanceUUID", appInstanceUUID).apply()
            }
        }
        // Case-insensitive, so "webview" matches "WEBVIEW"; a null type matches no branch.
        val isStringEquals = fun(type: String?, constant: String) = type.equals(constant, true)
        when {
            isStringEquals(item.type, "WEBVIEW") -> {
                handleWebModule(item, sharedElements)
            }
            isStringEquals(item.type, "NATIVE") -> {
                when {
                    // Concierge is recognised by name, utilityName or route, while the other
                    // native cases check route only; the when takes the first matching case.
                    item.name == ModuleRoutes.CONCIERGE.routeName ||
                        item.utilityName == ModuleRoutes.CONCIERGE.routeName ||
                        item.route == ModuleRoutes.CONCIERGE.routeName -> {
                        // Credentials are fetched with the progress observer, and on failure the
                        // error is only logged and no screen opens.
                        zendeskCredentialsProvider.getZendeskCredentials()
                            .withDefaultProgressObserver(view)
                            .subscribe({ credentials -> router.openConciergeItem(context, credentials) }, { Timber.e(it) })
                    }
                    item.route == ModuleRoutes.AMENITIES.routeName -> {
                        router.openAmenitiesModule(item, item.text)
                    }
                    item.route == ModuleRoutes.COMPANIES.routeName -> {
                        // For example, names ["A", "B"] give the title "A, B", and a null list
                        // passes null.
                        router.openCompaniesModule(item, item.companyNames?.joinToString(", "))
                    }
                    item.route == ModuleRoutes.MERCHANTS.routeName -> {
                        router.openCompaniesModule(item, "VENDOR")
                    }
                    item.route == ModuleRoutes.MOBILE_ACCESS.routeName -> {
                        // A missing integration name defaults to empty, which takes the generic
                        // mobile access screen; only the exact value "Dallanex" selects the other
                        // one.
                        val integrationType = sharedPreferences.getString("macIntegrationName", "")
                        if (integrationType == "Dallanex") {
                            router.openDallanexMobileAccessModule(item)
                        } else {
                            router.openMobileAccessModule(item)
                        }
                    }
                    item.route == ModuleRoutes.PROXY.routeName -> {
                        router.openProxyMobileAccessModule(item)
                    }
                    item.route == ModuleRoutes.ATTENDANCE_REQUEST.routeName -> {
                        router.openAttendanceRequestModule(item)
                    }
                    item.route == ModuleRoutes.LIVESAFE.routeName -> {
                        router.openLivesafeModule(item)
                    }
                    item.route == ModuleRoutes.COMMUNITY_FORUM.routeName -> {
                        router.openCommunityForum()
                    }
                    item.route == ModuleRoutes.ORDER_AHEAD.routeName -> {
                        router.openOrderAheadModule(item.text, item.availableTabs)
                    }
                    item.route == ModuleRoutes.SHUTTLE.routeName -> {
                        router.openShuttleModule()
                    }
                    else -> {
                        // Any native route not listed above falls back to the generic native
                        // screen with the shared-element map.
                        router.openNativeItem(item, sharedElements = sharedElements)
                    }
                }
            }
            isStringEquals(item.type, "MICROFRONTEND") -> {
                // The flag passed to the router is the negation: it is false when "visitor
                // registration" appears, in any case, in either text or utilityName.
                val isVisitorRegistration = item.text?.contains("visitor registration", ignoreCase = true) == true ||
                    item.utilityName?.contains("visitor registration", ignoreCase = true) == true
                router.openMicroFrontendItem(item, !isVisitorRegistration)
            }
            isStringEquals(item.type, "DEEPLINK") -> {
                router.openDeepLink(item)
            }
            isStringEquals(item.type, "NATIVELINK") -> {
                when {
                    // The URL is tested as tel, then sms, then mailto, and anything else goes
                    // through web handling.
                    item.url.isTelPhoneNumber() -> {
                        (view as ViewAllModulesContract.View?)?.launchIntentForPhone(item.url ?: "")
                    }
                    item.url.isSms() -> {
                        (view as ViewAllModulesContract.View?)?.launchIntentForSms(item.url ?: "")
                    }
                    item.url.isMailTo() -> {
                        (view as ViewAllModulesContract.View?)?.launchIntentForEmail(item.url?.replace("mailto:", "") ?: "")
                    }
                    else -> {
                        handleWebModule(item, sharedElements)
                    }
                }
            }
        }
    }

    /**
     * A URL containing the token placeholder is opened with the token filled in; otherwise a URL
     * containing either link-host substring opens as a deep link, and the rest open as a web item.
     */
    private fun handleWebModule(item: TraitEntity, sharedElements: Map<View, String>) {
        when {
            item.url?.contains("{token}", ignoreCase = true) == true -> {
                val url = item.url.orEmpty().replace("{token}", tokenProvider.getToken())
                router.openWebModuleWithToken(url, item.text)
            }
            else -> {
                val isPrimaryDeepLink = item.url?.contains("primary-links.example", ignoreCase = true) == true
                val isSecondaryDeepLink = item.url?.contains("secondary-links.example", ignoreCase = true) == true
                if (isPrimaryDeepLink || isSecondaryDeepLink) {
                    router.openDeepLink(item)
                } else {
                    router.openWebItem(item, sharedElements = sharedElements)
                }
            }
        }
    }

    /**
     * A null key list skips the lookup; the values arrive through a callback and reach the view
     * only if it is still bound.
     */
    override fun loadLocalization(localizedKeys: List<String>?) {
        localizedKeys?.let {
            localizationProvider.getValues(localizedKeys) {
                view?.setLocalization(it)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        // doOnSuccess starts the list load, and the subscription itself only logs errors.
        buildingsPublicRepository.defaultBuilding
            .withDefaultProgressObserver(view)
            .doOnSuccess { buildingEntity ->
                defaultCoroutinesScope.launch {
                    // first skips LOADING emissions and stops at the first success or error
                    // result; null data becomes an empty list, and a building without a uuid is
                    // queried with "". sortedBy is stable, so buttons with equal order keep the
                    // repository's order.
                    val utilityButtons = utilityButtonsRepository.loadUtilityButtons(buildingEntity.uuid ?: "")
                        .first { it.status != Status.LOADING }.data.orEmpty()
                        .sortedBy { it.order }
                        .toMutableList()
                    // the LiveSafe module is left out of the list
                    utilityButtons.removeIf { entity -> entity.route == ModuleRoutes.LIVESAFE.routeName }
                    // The view may have been unbound while loading, and then the list is dropped.
                    view?.setList(utilityButtons)
                }
            }
            .subscribe({}, { Timber.e(it) })
    }

    override fun onViewDestroyed() {
    }

    override fun unbindView() {
        // Clears the UUID written in handleItem so it does not outlive this binding.
        sharedPreferences.edit().remove("HqOAppInstanceUUID").apply()
        view = null
    }

    override fun handleItemClick(
        item: TraitEntity,
        sharedElements: Map<View, String>,
        isConnectionRequired: Boolean
    ) {
        // The event carries the tapped button's uuid, and onErrorComplete turns a tracking failure
        // into completion so the item still opens.
        trackRepository.sendHelixEvent(
            TrackEntity(
                TrackEventType.UTILITY_BUTTON_CLICKED,
                mapOf("utility_button_uuid" to item.uuid)
            )
        ).onErrorComplete()
            .withDefaultProgressObserver(view)
            .subscribeWithConnectionDialog(
                view,
                { handleItem(item, sharedElements) },
                { throwable ->
                    Timber.e(throwable)
                    // An error reaching this handler is logged and the item still opens. The next
                    // lambda is the retry path, which calls handleItemClick again and so sends the
                    // tracking event again.
                    handleItem(item, sharedElements)
                },
                { handleItemClick(item, sharedElements, isConnectionRequired) },
                isConnectionRequired
            )
    }
}
