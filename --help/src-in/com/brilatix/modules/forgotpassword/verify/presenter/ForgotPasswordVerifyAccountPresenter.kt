package com.brilatix.modules.forgotpassword.verify.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract
import javax.inject.Inject

class ForgotPasswordVerifyAccountPresenter @Inject constructor(
    private val router: ForgotPasswordVerifyAccountContract.Router,
    private val localizationProvider: LocalizedStringsProvider
) : ForgotPasswordVerifyAccountContract.Presenter {

    private var view: ForgotPasswordVerifyAccountContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The cast throws ClassCastException if the bound view does not implement this screen's
        // View contract.
        this.view = view as ForgotPasswordVerifyAccountContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun handleNextClick(email: String) {
        router.navigateToEnterCode(email)
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The callback checks view at delivery time, so results arriving after unbindView are
            // dropped instead of touching a dead view.
            localizationProvider.getValues(it) { localizedValues ->
                view?.setLocalization(localizedValues)
            }
        }
    }

    override fun onViewCreated() {
        // If called before bindView, keys are null and no localization is requested.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {
    }
}
