/*
 * Presents the delivery screen by keeping the delivery address in use, showing it on the view and
 * sending the user to the details screen to change it. Each loadDefaultBuilding call fetches the
 * default building. It then shows an address stored as JSON in shared preferences under
 * DeliveryDetailsPresenter's key, and falls back to the building's own address when nothing is
 * stored. A result from the details screen replaces selectedAddress only when it is non-null. The
 * companies-list behaviour comes from BaseCompaniesListPresenter, and this class supplies
 * CompanyType.DELIVERY through getCompanyType.
 */
package com.brilatix.orderahead.modules.delivery.presenter

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher

import com.brilatix.core.di.DefaultBuildingProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.common.companies.presenter.BaseCompaniesListPresenter
import com.brilatix.orderahead.modules.delivery.contract.DeliveryContract
import com.brilatix.orderahead.modules.deliverydetails.presenter.DeliveryDetailsPresenter
import com.brilatix.orderahead.services.OrderAheadRepository
import com.brilatix.orderahead.utils.extensions.toAddressEntity
import com.google.gson.Gson

import javax.inject.Inject

@SuppressLint("CheckResult")
class DeliveryPresenter @Inject constructor(
    private val router: DeliveryContract.Router,
    override val embraceEventsListener: EmbraceEventsListener,
    orderAheadRepository: OrderAheadRepository,
    private val defaultBuildingProvider: DefaultBuildingProvider,
    localizationProvider: LocalizedStringsProvider,
    internal val sharedPreferences: SharedPreferences
) : BaseCompaniesListPresenter<DeliveryContract.View>(embraceEventsListener, orderAheadRepository, localizationProvider), DeliveryContract.Presenter {

    override fun getCompanyType() = CompanyType.DELIVERY

    /**
     * Read by the address click, which forwards it to the details screen. Written by a non-null
     * details result and by a successful default-building load. Stays null until one of those
     * happens.
     */
    internal var selectedAddress: AddressEntity? = null

    override fun handleAddressClick(activityResultLauncher: ActivityResultLauncher<Bundle>) {
        router.navigateToDeliveryDetails(selectedAddress, activityResultLauncher)
    }

    override fun handleDeliveryDetailsResult(selectedAddress: AddressEntity?) {
        // A null result leaves both this field and the displayed address as they were.
        if (selectedAddress != null) {
            this.selectedAddress = selectedAddress
            view?.setSelectedAddress(selectedAddress)
        }
    }

    override fun onViewDestroyed() {
    }

    override fun loadDefaultBuilding() {
        // Success goes to handleDefaultBuilding and failure to handleErrorWithParams, with the
        // view passed to the default progress observer.
        defaultBuildingProvider.getDefaultBuilding
            .withDefaultProgressObserver(view)
            .subscribe(::handleDefaultBuilding, ::handleErrorWithParams)
    }

    /**
     * The address last chosen on the details screen is shown when there is one; otherwise the
     * default building's address stands for it.
     */
    private fun handleDefaultBuilding(building: BuildingEntity) {
        // This runs only after the building load succeeds, so a stored address is shown only when
        // the building fetch also worked. With no stored value, getString returns null and the
        // elvis falls through to the building.
        val address = sharedPreferences.getString(DeliveryDetailsPresenter.SELECTED_ADDRESS_KEY, null)?.let {
            Gson().fromJson(it, AddressEntity::class.java)
        } ?: building.toAddressEntity()
        // Cached so that a later address click opens the details screen with this address passed
        // along.
        selectedAddress = address
        view?.setSelectedAddress(address)
    }

    private fun handleErrorWithParams(throwable: Throwable) {
        // Only reported, so selectedAddress and the view keep whatever they held before.
        embraceEventsListener.sendError(throwable, "Load default building failure")
    }
}
