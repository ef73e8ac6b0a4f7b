/*
 * Runs the request-access screen. Once the view is bound, it loads localized strings and sets the
 * button label, the button's visibility and the no-credentials message, partly from shared
 * preferences. The button is enabled only when more than 24 whole hours have passed since the
 * stored "start_time". A request looks up the default building UUID, asks for access, then reads
 * the card status. A REQUESTED state saves the current time and shows a confirmation sheet, and a
 * failure re-enables the button and shows a toast. bindView has to come first, because every view
 * update goes through the nullable view.
 */
package com.brilatix.mobileaccess.modules.requestaccess.presenter

import android.content.Context
import android.content.SharedPreferences
import android.text.Html
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.modules.requestaccess.contract.RequestAccessContract
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.brilatix.mobileaccess.data.mobileaccess.entities.CardStatus
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class RequestAccessPresenter @Inject constructor(
    internal val mobileAccessRepository: MobileAccessRepository,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    internal val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    private val context: Context
)  : RequestAccessContract.Presenter {

    /**
     * Cooldown in whole hours, compared with a strictly greater test in isDisableTimeExpired.
     */
    private val timeExpired = 24
    internal var view: RequestAccessContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves view null for a view that does not implement the contract, so later
        // view calls do nothing.
        this.view = view as? RequestAccessContract.View
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun updateRequestAccessButton() {
        view?.setRequestAccessButtonEnabled(isDisableTimeExpired())
    }

    /**
     * A missing "start_time" defaults to 0, so the elapsed time is the whole epoch and the result
     * is true. Integer division truncates, so 24h59m gives 24, which is not greater than 24.
     * Example: 90,000,000 ms / 3,600,000 = 25, so the result is true.
     */
    fun isDisableTimeExpired(): Boolean {
        val timeElapsed = (System.currentTimeMillis() -
                sharedPreferences.getLong("start_time", 0))
        val timeInHours = (timeElapsed / (1000 * 60 * 60))
        return timeInHours > timeExpired
    }

    override fun loadLocalization(keys: List<String>?) {
        // With null keys none of the callback's view updates run, including button visibility and
        // the message.
        if (keys != null)
            localizationProvider.getValues(keys) { strings ->
                view?.setLocalization(strings)
                view?.showRequestAccessButton(sharedPreferences.getBoolean("showRequestAccessButton", false))
                // IS_CF_PORTFOLIO picks the formatted resource, which gets the app name three
                // times and an HTML anchor. Otherwise the stored noCredentialsMessage is used.
                val noCredentialsMessage = if (sharedPreferences.getBoolean("IS_CF_PORTFOLIO", false))
                    context.getString(R.string.request_access_custom_message,
                        sharedPreferences.getString("APP_NAME", ""),
                       "<a href=\"https://portfolio.example/concierge/property-access-card-forms/\">Property Access Authorization</a>",
                        sharedPreferences.getString("APP_NAME", ""),
                        sharedPreferences.getString("APP_NAME", "")
                    ) else
                    sharedPreferences.getString("noCredentialsMessage", "")

                // The message is parsed as HTML so that the anchor becomes a link span.
                view?.showNoCredentialsText(Html.fromHtml(noCredentialsMessage, Html.FROM_HTML_MODE_COMPACT))
            }
    }

    override fun requestMobileAccess() {
        // Re-checked here so a click that arrives inside the cooldown starts nothing.
        if(isDisableTimeExpired()) {
            view?.let {
                // Disabled while the request runs so that repeated taps don't start a second one.
                it.setRequestAccessButtonEnabled(false)
                it.showLoading()
            }
            defaultBuildingUuidProvider.getDefaultBuildingUuid
                .subscribe(::provideMobileCredentialAccess, {
                    view?.hideLoading()
                    view?.setRequestAccessButtonEnabled(true)
                    view?.showToast(it.message)
                    Timber.e(it)
                })
        }
    }

    private fun provideMobileCredentialAccess(buildingUuid: String) {
        // andThen reads the card status only after the access request completes. doFinally hides
        // loading on both success and error. If the state is not REQUESTED, the button stays
        // disabled until updateRequestAccessButton runs again.
        mobileAccessRepository.requestMobileAccess(buildingUuid)
            .andThen(mobileAccessRepository.getCardStatus(buildingUuid))
            .doFinally { view?.hideLoading() }
            .subscribe({ response ->
                // Only a requested card records start_time, which starts the button's cooldown.
                if (response.dataEntity?.state == CardStatus.REQUESTED) {
                    // The saved time starts the cooldown, and apply writes it asynchronously.
                    sharedPreferences.edit().putLong("start_time", Date().time).apply()
                    view?.showDialogBottomSheet()
                }
            }, {
                view?.setRequestAccessButtonEnabled(true)
                view?.showToast(it.message)
                Timber.e(it)
            })
    }

    override fun onViewDestroyed() {
    }

    override fun unbindView() {
    }
}
