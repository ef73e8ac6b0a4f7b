package com.brilatix.core.modules.connectivity.warning.presenter

import com.brilatix.core.modules.connectivity.warning.contract.ConnectivityWarningDialogContract
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider

import javax.inject.Inject

class ConnectivityWarningDialogPresenter @Inject constructor(
    private val router: ConnectivityWarningDialogContract.Router,
    private val localizationProvider: LocalizedStringsProvider
) : ConnectivityWarningDialogContract.Presenter {

    private var view: ConnectivityWarningDialogContract.View? = null

    /**
     * The cast throws ClassCastException if the view does not implement
     * ConnectivityWarningDialogContract.View.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as ConnectivityWarningDialogContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // With no view bound the keys are null and nothing is requested.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() = Unit

    override fun handleOkButtonClick() {
        router.finish()
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The callback may come after unbindView, in which case the null-safe view drops the
            // result.
            localizationProvider.getValues(it) { dictionary ->
                view?.setLocalization(dictionary)
            }
        }
    }
}
