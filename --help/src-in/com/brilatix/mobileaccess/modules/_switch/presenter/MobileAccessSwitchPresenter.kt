package com.brilatix.mobileaccess.modules._switch.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.modules._switch.contract.MobileAccessSwitchContract
import javax.inject.Inject

class MobileAccessSwitchPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider,
) : MobileAccessSwitchContract.Presenter {

    private var view: MobileAccessSwitchContract.View? = null

    override fun <ViewType : BaseView?> bindView(view: ViewType) {
        // A view that does not implement the contract leaves the presenter unbound (null), so
        // later callbacks become no-ops instead of throwing.
        this.view = view as? MobileAccessSwitchContract.View
    }

    /**
     * Null keys skip the request entirely; results arrive via callback and are dropped if the view
     * was unbound meanwhile.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) {
                view?.setLocalization(it)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {

    }

    override fun unbindView() {
        view = null
    }
}
