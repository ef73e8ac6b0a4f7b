/*
 * Drives the add-delivery-address screen. It keeps a nullable view reference, set by bindView and
 * cleared by unbindView, and loads the view's localized labels once the view is created. On submit
 * it first fetches the user's uuid, then saves a new address built from the form fields plus that
 * uuid, and closes the screen through the router on success. A failure in either step is reported
 * to the events listener. Only the save step shows progress on the view.
 */
package com.brilatix.orderahead.modules.addaddressdelivery.presenter

import android.annotation.SuppressLint

import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.UserUuidProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.country.CountryEntity
import com.brilatix.orderahead.modules.addaddressdelivery.contract.AddAddressDeliveryContract
import com.brilatix.orderahead.services.OrderAheadRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * None of the Disposables returned by subscribe in this class are stored, and this annotation
 * keeps lint from flagging that.
 */
@SuppressLint("CheckResult")
class AddAddressDeliveryPresenter @Inject constructor(
        private val router: AddAddressDeliveryContract.Router,
        private val orderAheadRepository: OrderAheadRepository,
        private val localizationProvider: LocalizedStringsProvider,
        private val userUuidProvider: UserUuidProvider,
        val embraceEventsListener: EmbraceEventsListener
) : AddAddressDeliveryContract.Presenter {

    /**
     * Null before bindView, after unbindView, or when the bound object does not implement the
     * contract View, so every use goes through a null-safe call.
     */
    internal var view: AddAddressDeliveryContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves view null, rather than throwing, when a view of another type is
        // bound.
        this.view = view as? AddAddressDeliveryContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun onViewCreated() {
        // Nothing is loaded if no view is bound or the view returns no keys.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun onViewDestroyed() {}

    override fun handleAddAddressClick(address: String,
                                       floor: String?,
                                       apartment: String?,
                                       city: String,
                                       state: String?,
                                       zipCode: String,
                                       country: String,
                                       notes: String?) {
        // The save is nested inside the uuid subscription, so it starts only after the uuid
        // arrives on the main thread. The view passed to the progress observer is the one bound at
        // that moment.
        userUuidProvider.getUserUuid()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userId ->
                    orderAheadRepository.addAddress(AddressEntity(
                                    null,
                                    null,
                                    floor,
                                    apartment,
                                    address,
                                    null,
                                    null,
                                    city,
                                    state,
                                    null,
                                    null,
                                    zipCode,
                                    country,
                                    notes,
                                    "USER",
                                    userId,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null
                            ))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .withDefaultProgressObserver(view)
                            .subscribe({ router.finish() }, { embraceEventsListener.sendError(it, "Add address failure") })
                }, {
                    // On this path no save is attempted, and the screen stays open.
                    embraceEventsListener.sendError(it, "Load user uuid failure")
                })
    }

    override fun handleCountryClick(countryEntity: CountryEntity?) {
        router.goToCountryPicker(countryEntity)
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            // The callback writes to whichever view is bound when it fires, so labels are dropped
            // if the view was unbound in the meantime.
            localizationProvider.getValues(it) { values -> view?.setLocalization(values) }
        }
    }
}
