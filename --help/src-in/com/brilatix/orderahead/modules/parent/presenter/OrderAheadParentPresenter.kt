package com.brilatix.orderahead.modules.parent.presenter

import android.content.Context
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.parent.contract.OrderAheadParentContract
import javax.inject.Inject

class OrderAheadParentPresenter @Inject constructor(
    context: Context,
    private val router: OrderAheadParentContract.Router,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    private val localizationProvider: LocalizedStringsProvider
) : OrderAheadParentContract.Presenter {

    private var view: OrderAheadParentContract.View? = null

    /**
     * The view must be bound before this runs, otherwise getLocalizationKeys is never asked and no
     * texts are loaded.
     */
    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        // A null key list skips the lookup entirely.
        localizationKeys?.let {
            localizationProvider.getValues(localizationKeys) {
                // The callback checks the view again because it may have been unbound before the
                // values arrive.
                view?.setLocalization(it)
            }
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of any other type leaves the presenter with no view, so later view calls do
        // nothing.
        this.view = view as? OrderAheadParentContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewDestroyed() {
        //nothing to do
    }

    /**
     * Forwards straight to the router; the presenter holds no state for this.
     */
    override fun handleVendorClick(companyEntity: CompanyEntity, isMainMenu: Boolean) {
        router.openMainMenu(companyEntity, isMainMenu)
    }
}
