package com.brilatix.mobileaccess.modules.dallanex.pin.presenter

import android.content.Context
import android.content.SharedPreferences

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.entities.shared.DallanexResponse
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType
import com.brilatix.mobileaccess.modules.dallanex.pin.contract.DallanexPinContract
import com.dallanex.kastlecontroller.DallanexResponseListener
import com.dallanex.kastlecontroller.DallanexSdk

import javax.inject.Inject

class DallanexPinPresenter @Inject constructor(
    context: Context,
    val dallanexSdk: DallanexSdk,
    val localizationProvider: LocalizedStringsProvider,
    val sharedPreferences: SharedPreferences
): DallanexPinContract.Presenter {

    private var view: DallanexPinContract.View? = null

    // Dallanex Response Listener
    private var dallanexResponseListener: DallanexResponseListener = object : DallanexResponseListener {
        // Only REGISTER_USER_WITH_PIN responses are handled; every other type is ignored.
        override fun onReceived(response: DallanexResponse) {
            when (response.type) {
                DallanexResponseType.REGISTER_USER_WITH_PIN -> {
                    // Success needs both params to match exactly; anything else counts as failure
                    // and the second param must be a String.
                    if (response.params.first == "complete" && response.params.second == "true") {
                        // The flag key is the stored user email plus a suffix, so each user keeps
                        // a separate onboarding state; with no stored email the key is just the
                        // suffix.
                        sharedPreferences.edit().putBoolean(sharedPreferences.getString("USER_EMAIL_INFO", "") + "_DallanexOnboardingCompleted",true).apply()
                        view?.showDallanexCardFragment()
                    } else {
                        view?.showError(response.params.second as String)
                        sharedPreferences.edit().putBoolean(sharedPreferences.getString("USER_EMAIL_INFO", "") + "_DallanexOnboardingCompleted",false).apply()
                    }
                }
                else -> {}
            }
        }
    }

    // Bind View
    override fun <ViewType: BaseView> bindView(view: ViewType) {
        this.view = view as? DallanexPinContract.View
    }

    // User clicked the next button
    override fun handleNextClick(pin: String) {
        dallanexSdk.registerUserWithPin(pin)
    }

    // View lifecycle methods
    override fun onViewCreated(){
        // Localization loads only when a view is bound and returns keys.
        loadLocalization(this.view?.getLocalizationKeys())

        this.view?.setPinCount(5)

        // The listener is set on each view creation, so responses reach this presenter's current
        // view.
        dallanexSdk.setDallanexResponseListener(dallanexResponseListener)
    }

    override fun onViewDestroyed(){

    }

    override fun unbindView() {

    }

    // Fetch localization
    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            localizationProvider.getValues(localizationKeys) {
                view?.setLocalization(it)
            }
        }
    }
}
