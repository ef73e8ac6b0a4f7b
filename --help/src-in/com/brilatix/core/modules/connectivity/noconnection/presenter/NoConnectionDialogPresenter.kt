package com.brilatix.core.modules.connectivity.noconnection.presenter

import com.brilatix.core.modules.connectivity.noconnection.contract.NoConnectionDialogContract
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import javax.inject.Inject

/**
 * Fills the shared "no connection" dialog with localized text and passes retry clicks on to it.
 */
class NoConnectionDialogPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider
) : NoConnectionDialogContract.Presenter {

    private var view: NoConnectionDialogContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Throws ClassCastException if the bound view does not implement
        // NoConnectionDialogContract.View.
        this.view = view as NoConnectionDialogContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() { /* no-op */ }

    override fun handleRetryButtonClick() {
        // The progress is shown before the retry callback runs; this presenter never hides it
        // again.
        view?.showLoading()
        view?.handleRetryButtonClick()
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        // Null keys skip the lookup. If the result arrives after unbindView, view is null and the
        // texts are dropped.
        localizationKeys?.let { localizationProvider.getValues(localizationKeys) { view?.setLocalization(it) } }
    }
}
