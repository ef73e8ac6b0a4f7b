/*
 * Runs the proxy access screen. The presenter holds a nullable view between bindView and
 * unbindView and passes itself to the SDK manager's startup, then logs in once startup succeeds.
 * SDK responses reach onReceived, which matches them by type and exact param strings. Depending on
 * the match, it closes the screen, checks permissions, prompts for Bluetooth and loads cards, or
 * records an unlock analytics event. Every view call is null-safe, so anything arriving after
 * unbindView does nothing to the UI. The credential check and the debug log still run at that
 * point.
 */
package com.brilatix.mobileaccess.modules.proxy.presenter

import android.content.Context
import android.content.SharedPreferences
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.di.SalesforceListener
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager
import com.brilatix.mobileaccess.entities.mobileaccess.ProxySDKResponse
import com.brilatix.mobileaccess.entities.mobileaccess.ProxySDKResponseType
import com.brilatix.mobileaccess.modules.proxy.ProxySdkResponseListener
import com.brilatix.mobileaccess.modules.proxy.contract.ProxyMobileAccessContract
import com.brilatix.mobileaccess.utils.sendLocalLoggerServicesEvent
import com.brilatix.mobileaccess.utils.sendOpenDoorEvent
import javax.inject.Inject
import timber.log.Timber

class ProxyMobileAccessPresenter @Inject constructor(
        internal val proxySdkManager: ProxySdkManager,
        private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
        context: Context,
        internal val sharedPreferences: SharedPreferences,
        private val localizationProvider: LocalizedStringsProvider,
        private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
        private val localLoggerListener: LocalLoggerListener,
        private val router: ProxyMobileAccessContract.Router,
        private val salesforceListener: SalesforceListener
) : ProxyMobileAccessContract.Presenter, ProxySdkResponseListener {


    internal var view: ProxyMobileAccessContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // If the view is not a ProxyMobileAccessContract.View, the cast leaves the field null, and
        // every later view call silently does nothing.
        this.view = view as? ProxyMobileAccessContract.View

    }


    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun onViewDestroyed() {
    }

    override fun unbindView() {
        // Unbinding removes the stored HqOAppInstanceUUID preference before it drops the view.
        sharedPreferences.edit().remove("HqOAppInstanceUUID").apply()
        view = null
    }

    override fun handleActivityResult(result: ActivityResult) {
        proxySdkManager.handleActivityResult(result)
    }

    override fun handleContactUsButtonClick(activity: FragmentActivity, subject: String) {
        view?.let {
            // Logs are sent only from the permission callback. With no view bound, nothing happens
            // at all.
            it.requestWritePermissions {
                proxySdkManager.sendLogs(
                    activity,
                    defaultModuleCustomizationsProvider.getSupportEmail,
                    subject
                )
            }
        }
    }

    /**
     * Login runs after startup succeeds; without a launcher it only starts the services of an
     * authenticated user.
     */
    override fun loadData(currentActivity: FragmentActivity, launcher: ActivityResultLauncher<Intent>?) {
        // Missing USER_EMAIL_INFO or APP_NAME preferences are passed to login as empty strings.
        // Errors from startup and login are only logged, and the view is left unchanged.
        proxySdkManager.startup(this).subscribe(
            { _ ->
                proxySdkManager.login(
                    sharedPreferences.getString("USER_EMAIL_INFO", "").toString(),
                    sharedPreferences.getString("APP_NAME", "").toString(),
                    currentActivity,
                    launcher
                ).subscribe({}, { error -> Timber.e(error) })
            },
            { error -> Timber.e(error) }
        )
    }

    override fun loadLocalization(localization: List<String>?) {
        // A null key list skips the lookup. The values map goes to whichever view is bound when
        // the provider answers, or nowhere if none is bound.
        localization?.let { localizationProvider.getValues(it) { map -> view?.setLocalization(map) } }
    }

    fun sendServicesAnalytics(message: String) {
        sendLocalLoggerServicesEvent(
            false,
            message,
            defaultBuildingUuidProvider,
            sharedPreferences,
            localLoggerListener,
            TrackEventType.PROXY_LOG
        )
    }

    /**
     * The Bluetooth flag and status string are passed on unchanged, tagged PROXY_LOG, together
     * with the same building and preference sources the services event uses.
     */
    fun sendUnlockAnalytics(bluetooth: Boolean, readerStatus: String) {
        sendOpenDoorEvent(
            bluetooth,
            readerStatus,
            defaultBuildingUuidProvider,
            sharedPreferences,
            localLoggerListener,
            TrackEventType.PROXY_LOG,
            true
        )
    }

    /**
     * Returns the preview image URL when VORNADO_APP is true and an empty string otherwise. The
     * card view holder treats an empty string as "use the card's own photo".
     */
    fun setVornadoCard(): String =
        if (sharedPreferences.getBoolean("VORNADO_APP", false)) "https://images.example/assets/whitelabel/brand/access/ProxyCardPreview.png" else ""


    override fun onReceived(response: ProxySDKResponse) {
        val responseType = response.type
        // Each branch requires the EVENT type plus an exact match on both params. For example,
        // ("Go to auth", "Canceled") closes the screen and then records an unlock event with
        // status "Canceled".
        if (responseType == ProxySDKResponseType.EVENT && response.params.first == "Go to auth" && response.params.second == "Canceled") {
            view?.finish()
            view?.let { sendUnlockAnalytics(it.checkBluetoothEnabled(), "Canceled") }
        } else if (response.type == ProxySDKResponseType.EVENT && response.params.first == "Go to auth" && response.params.second == "Success") {
            view?.checkSelfPermissions()
        } else if (response.type == ProxySDKResponseType.EVENT && response.params.first == "type" && response.params.second == "Scanner started success") {
            // With no view bound, the Bluetooth prompt is skipped, but the credential check below
            // still runs.
            view?.checkBluetoothEnabled()?.let {
                if (!it) view?.showDialogEnableBluetoothMessage()
            }
            // Cards delivered by the check go to the bound view. The completion value is ignored,
            // and errors are only logged.
            proxySdkManager.checkUserCredentials {
                view?.setCards(it)
            }.subscribe({}, { error -> Timber.e(error) })
        } else {
            // Every other response, whatever its type, is recorded as an unlock event whose status
            // joins the type and the second param. For example, type EVENT with params ("x", "y")
            // gives "EVENT y".
            view?.let {
                sendUnlockAnalytics(it.checkBluetoothEnabled(), "${response.type} ${response.params.second}")
            }
            Timber.d("${response.type} - ${response.params.first} - ${response.params.second}")
        }
    }

}
