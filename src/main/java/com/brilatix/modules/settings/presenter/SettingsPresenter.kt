/*
 * Drives the settings screen: on creation it starts the proxy SDK and requests localized strings,
 * then fills the header, farm line and language from shared preferences inside that callback. The
 * view is held as a nullable field between bindView and unbindView, and every view update is a
 * safe call, so nothing happens while unbound. Click handlers either route at once or first fetch
 * a localized title. Logout and cache clearing clear tokens and SDK sessions. The delete-account
 * path chooses between a miniapp and a user-info flow based on a preference and customization
 * settings.
 */
package com.brilatix.modules.settings.presenter

import android.content.Context
import android.content.SharedPreferences
import android.util.Patterns
import com.google.gson.Gson
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager
import com.brilatix.mobileaccess.entities.mobileaccess.ProxySDKResponse
import com.brilatix.mobileaccess.modules.proxy.ProxySdkResponseListener
import com.brilatix.modules.home.presenter.HomePresenterSharedConsumer
import com.brilatix.modules.settings.contract.SettingsContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import com.dallanex.kastlecontroller.DallanexInterface
import timber.log.Timber
import javax.inject.Inject

class SettingsPresenter @Inject constructor(
    internal val context: Context,
    internal val router: SettingsContract.Router,
    private val authRepository: AuthRepository,
    private val userInfoRepository: UserInfoRepository,
    internal val sharedPreferences: SharedPreferences,
    private val proxySdkManager: ProxySdkManager,
    private val localizationProvider: LocalizedStringsProvider,
    internal val macManager: MACInterface,
    internal val tokenProvider: TokenProvider,
    private val dallanexSdk: DallanexInterface,
    internal val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider
) : SettingsContract.Presenter {

    /**
     * Set by bindView only when the bound view implements SettingsContract.View; any other view
     * leaves it null.
     */
    internal var view: SettingsContract.View? = null

    override fun onViewCreated() {

        proxySdkManager.startup(object: ProxySdkResponseListener {
            override fun onReceived(response: ProxySDKResponse) {
                Timber.d("Proxy sdk manager has been started")
            }
        })

        // Startup is only requested here and not awaited; with no bound view the keys are null and
        // loadLocalization does nothing.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {

    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? SettingsContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun handleRequestYourDataClick(url: String, title: String) {
        router.openRequestYourData(url, title)
    }

    override fun handleSelectLanguageClick() {
        router.openSelectLanguage()
    }

    override fun handleOpenSourceAttributionsClick() {
        router.openOssLicenses()
    }

    /**
     * Local cleanup and navigation run only after the server logout succeeds; the empty error
     * handler leaves tokens, SDK sessions and the screen unchanged on failure.
     */
    override fun handleLogoutClick() {
        authRepository
            .logout()
            .withDefaultProgressObserver(view)
            .subscribe({
                tokenProvider.clear()
                proxySdkManager.logout()
                dallanexSdk.logout()
                router.openAuthorization()
            }, {})
    }

    override fun handleClearCacheClick() {
        // Token clearing waits for the proxy logout, while the MAC and Dallanex clears run at once
        // without waiting for it.
        proxySdkManager
            .logout()
            .subscribe({
                // Both token stores are cleared only if the proxy logout succeeds.
                tokenProvider.clear()
                tokenProvider.clearOktaTokens()
            }, {})

        macManager.clearActiveCredentials()

        dallanexSdk.logout()

    }

    override fun handleUpdatePasswordClick() {
        router.openUpdatePassword()
    }

    override fun handleTermsClick() {
        // The title comes from an asynchronous lookup, so routing happens in its callback and not
        // at once.
        localizationProvider.getValue("settings_Terms_Of_Service") {
            router.openTermsService("https://www.workplace-app.example/terms-of-service/", it)
        }
    }

    override fun handlePrivacyPolicyClick() {
        localizationProvider.getValue("settings_Privacy_Policy") {
            router.openPrivacyPolicy("https://www.workplace-app.example/privacy-policy/", it)
        }
    }

    override fun handleDeleteAccountClick(url: String, title: String) {
        val salesforceUrl = defaultModuleCustomizationsProvider.salesforceUrl
        // All four conditions must hold; the flag reads false when unset. Example: flag true and a
        // valid url but useSalesforce false selects the else branch.
        if (sharedPreferences.getBoolean("enable_salesforce_miniapp", false)
            && salesforceUrl.isNotBlank()
            && Patterns.WEB_URL.matcher(salesforceUrl).matches()
            && defaultModuleCustomizationsProvider.useSalesforce
        ) {
            // No title is passed, so the router's default null applies; this handler's url and
            // title are unused on this branch.
            router.goToSalesforceMiniapp(salesforceUrl)
        } else {
            // Null user info is skipped, so the mail to support is built for each later non-null
            // value and not before one arrives.
            userInfoRepository.loadUserInfo()
                .skipWhile { it == null }
                .subscribe(HomePresenterSharedConsumer(this, title), {})
        }
    }

    /**
     * All keys are fetched in one call, and every header update below waits for its callback.
     */
    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            localizationProvider.getValues(it) { localization ->
                view?.setLocalization(localization)

                // The farm is stored as JSON; a missing key yields null and skips parsing.
                val selectedFarm = sharedPreferences
                    .getString("selected_farm", null)
                    ?.let { json -> Gson().fromJson(json, FarmEntity::class.java) }

                // A missing farm, a null description or a whitespace-only description all hide the
                // farm row and leave the header farm text unset.
                if (selectedFarm?.description.isNullOrBlank()) {
                    view?.setFarmSelectedVisible(false)
                } else {
                    view?.setHeaderFarm(
                        "${localization["Farm_Selected"]} ${selectedFarm?.description}"
                    )
                }

                // Version name followed by the build number
                view?.setHeaderVersion(
                    "${localization["Version"]} ${
                    String.format(
                        "%s.%d",
                        "22.07.08",
                        1658437117
                    )
                    }"
                )

                // The language view is updated only when preferences yield a language.
                sharedPreferences.getSelectedLanguage()?.let { language ->
                    view?.setSelectedLanguage(language)
                }
            }
        }
    }
}
