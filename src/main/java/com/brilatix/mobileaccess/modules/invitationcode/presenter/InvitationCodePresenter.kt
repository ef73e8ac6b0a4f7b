/*
 * Submits an invitation code through the MAC manager and turns the results into calls on the bound
 * view. bindView sets the view and unbindView clears it, and every call on it goes through the
 * nullable reference, so results that arrive while no view is bound are dropped. onViewCreated
 * loads the view's localization keys, and only once those strings arrive is the manager started
 * with macListener, whose responses hide loading and show either the code error or the
 * credential-added dialog.
 */
package com.brilatix.mobileaccess.modules.invitationcode.presenter

import android.annotation.SuppressLint
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.modules.invitationcode.contract.InvitationCodeContract
import javax.inject.Inject

class InvitationCodePresenter @Inject constructor(private val localizationProvider: LocalizedStringsProvider,
                                                  private val macManager: MACManager)
    : InvitationCodeContract.Presenter {

    internal var view: InvitationCodeContract.View? = null

    @SuppressLint("CheckResult")
    override fun handleSubmitButton(invitationCode: String?) {
        // The returned disposable is not kept, hence the lint suppression.
        macManager.submitSetupCode(invitationCode)
            .subscribe({
                // the outcome reaches macListener
            }, {
                // a failed submission clears the loading state and shows the code error
                view?.hideLoading()
                view?.displayCodeError()
            })
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that doesn't implement the contract's View leaves the reference null, so every
        // later call on the view does nothing.
        this.view = (view as? InvitationCodeContract.View)
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(codes: List<String>?) {
        // With null keys nothing is loaded, and startup below is never reached.
        if (codes != null) {
            localizationProvider.getValues(
                codes,
                {
                    view?.setLocalization(it)
                    macManager.startup({}, macListener)
                }
            )
        }
    }

    /**
     * Worked cases: params ("complete", "false") show the code error, ("complete", "true") show
     * the dialog, and any other first value only hides loading.
     */
    private val macListener = object : MACResponseListener {
        override fun onReceived(response: MACResponse) {
            view?.hideLoading()
            // A completed response whose second parameter is "false" means the code was rejected
            if (response.params.first == "complete" && response.params.second == "false") {
                view?.displayCodeError()
            } else if (response.params.first == "complete") {
                // Any other completed response is treated as success and shows the
                // credential-added dialog; non-complete steps show nothing.
                view?.showCredentialAddedDialog()
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun onViewDestroyed() {
    }
}
