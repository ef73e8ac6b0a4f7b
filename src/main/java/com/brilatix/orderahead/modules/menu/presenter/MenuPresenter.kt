/*
 * Drives the menu screen: it loads a category's menu items from the repository, sends an
 * opened-menu tracking event, hands the items to the bound view, and passes item taps to the
 * router. bindView sets the view reference and unbindView clears it. Every call on the view uses a
 * null-safe access, so a callback that finishes after unbinding updates nothing. When the view is
 * created, the presenter fetches localized strings for the keys the view supplies.
 */
package com.brilatix.orderahead.modules.menu.presenter

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.TrackEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.brilatix.orderahead.modules.menu.contract.MenuContract
import com.brilatix.orderahead.services.OrderAheadRepository

import javax.inject.Inject

@SuppressLint("CheckResult")
class MenuPresenter @Inject constructor(
    private val router: MenuContract.Router,
    private val repository: OrderAheadRepository,
    internal val embraceEventsListener: EmbraceEventsListener,
    private val localizationProvider: LocalizedStringsProvider,
    private val trackEventListener: TrackEventListener
) : MenuContract.Presenter {

    var view: MenuContract.View? = null

    /**
     * The cast uses as?, so a view that is not a MenuContract.View leaves the reference null
     * instead of throwing.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? MenuContract.View
    }

    override fun handleMenuItemClick(
        entity: VendorEntity?,
        categoryId: String?,
        categoryName: String?,
        item: MenuItemEntity,
        activityResultLauncher: ActivityResultLauncher<Bundle>
    ) {
        router.openMenuItem(entity, categoryId, categoryName, item, activityResultLauncher)
    }

    /**
     * A null key list skips the lookup. Otherwise the strings go to whichever view is bound when
     * the provider calls back.
     */
    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            localizationProvider.getValues(it) { localizedStrings ->
                view?.setLocalization(localizedStrings)
            }
        }
    }

    override fun loadMenu(
        companyUuid: String?,
        title: String?,
        menuId: String?,
        categoryId: String?,
        categoryName: String?,
    ) {
        // Null menu items produce neither a tracking event nor a list update. The items are shown
        // in both the success and the error branch of the tracking call, so a tracking failure
        // never keeps them off screen. A repository failure is only reported, and setMenuItems is
        // not called.
        repository.getMenu(companyUuid, menuId, categoryId).withDefaultProgressObserver(view)
            .subscribe(
                { menuItems ->
                    menuItems?.let { items ->
                        trackEventListener.sendEvent(
                            TrackEntity(
                                eventType = TrackEventType.ORDER_AHEAD_MENU_OPENED,
                                mapOf(
                                    "menu_id" to menuId,
                                    "menu_name" to title,
                                    "menu_category_id" to categoryId,
                                    "menu_category" to categoryName,
                                ) as Map<String, Any>
                            )
                        ).subscribe({ view?.setMenuItems(items) }, { view?.setMenuItems(items) })
                    }
                },
                { embraceEventsListener.sendError(it, "Load menu failure") }
            )
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun onViewDestroyed() {

    }

    override fun unbindView() {
        view = null
    }

}
