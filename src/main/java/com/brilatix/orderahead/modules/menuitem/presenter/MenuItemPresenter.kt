/*
 * Drives the menu item screen through a nullable view reference that bindView sets and unbindView
 * clears. Every view call goes through view?, so replies that arrive while no view is bound are
 * dropped. loadDetails fetches the details and caches the menu item before pushing it to the view.
 * onViewCreated requests localized strings and shows the price from that cache.
 */
package com.brilatix.orderahead.modules.menuitem.presenter

import android.annotation.SuppressLint

import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.modules.menuitem.contract.MenuItemContract
import com.brilatix.orderahead.services.OrderAheadRepository

import javax.inject.Inject

import timber.log.Timber

class MenuItemPresenter @Inject constructor(
    private val router: MenuItemContract.Router,
    private val repository: OrderAheadRepository,
    private val embraceEventsListener: EmbraceEventsListener,
    private val localizationProvider: LocalizedStringsProvider
) : MenuItemContract.Presenter {

    internal var view: MenuItemContract.View? = null
    internal var menuItemDetails: MenuItemEntity? = null

    /**
     * If the argument is not a MenuItemContract.View, view becomes null and later view calls do
     * nothing.
     */
    override fun <ViewType : BaseView?> bindView(view: ViewType) {
        this.view = view as? MenuItemContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        calculatePrice()
    }

    override fun onViewDestroyed() {
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.also {
            localizationProvider.getValues(localizationKeys) { view?.setLocalization(it) }
        }
    }

    override fun calculatePrice() {
        // Until loadDetails stores details, menuItemDetails is null and the price shown is 0.
        view?.setPrice(menuItemDetails?.price ?: 0)
    }

    @SuppressLint("CheckResult")
    override fun loadDetails(
        vendorUuid: String?,
        categoryId: String?,
        itemId: String?,
        orderId: String?
    ) {
        // The progress display is tied to the view. The subscription is not kept, hence the
        // CheckResult suppression. A failure is logged and reported and leaves the cached details
        // as they were.
        repository.getMenuItemDetails(vendorUuid, categoryId, itemId, orderId)
            .withDefaultProgressObserver(view)
            .subscribe({
                // If the response lacks detailsData or menuItem, the cache becomes null and
                // setDetails is skipped.
                this.menuItemDetails = it.detailsData?.menuItem
                menuItemDetails?.let { details -> view?.setDetails(details) }
            }) {
                Timber.e(it)
                embraceEventsListener.sendError(it, "Load menu details failure")
            }
    }

}
