/*
 * Drives the delivery details screen. It loads the user's addresses together with the uuid to
 * preselect and passes both to the view in one call. Each tapped address is stored as JSON in
 * SharedPreferences under SELECTED_ADDRESS_KEY, and on apply it is parsed back and sent to the
 * router in a Bundle. bindView must come before onViewCreated and loadAddresses, because every
 * view call goes through a nullable reference and is dropped while no view is bound.
 */
package com.brilatix.orderahead.modules.deliverydetails.presenter

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.brilatix.core.di.DefaultBuildingProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.UserUuidProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsContract
import com.brilatix.orderahead.services.OrderAheadRepository
import com.brilatix.orderahead.utils.extensions.toAddressEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import javax.inject.Inject

@SuppressLint("CheckResult")
class DeliveryDetailsPresenter @Inject constructor(
    private val router: DeliveryDetailsContract.Router,
    private val orderAheadRepository: OrderAheadRepository,
    private val defaultBuildingProvider: DefaultBuildingProvider,
    private val userUuidProvider: UserUuidProvider,
    private val localizationProvider: LocalizedStringsProvider,
    internal val embraceEventsListener: EmbraceEventsListener,
    private val sharedPreferences: SharedPreferences
) : DeliveryDetailsContract.Presenter {

    /**
     * Set by bindView and cleared by unbindView. Results that arrive while this is null are
     * discarded.
     */
    internal var view: DeliveryDetailsContract.View? = null

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun <ViewType : BaseView?> bindView(view: ViewType) {
        // A view that does not implement the contract leaves this null instead of throwing.
        this.view = view as? DeliveryDetailsContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewDestroyed() {

    }

    /**
     * The user uuid is fetched first. Then addresses and the default building are zipped, which
     * waits for both and fails if either fails. The progress observer wraps only that inner
     * request, and each stage reports under its own error label.
     */
    override fun loadAddresses(bundle: Bundle?) {
        userUuidProvider.userUuid
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uuid ->
                orderAheadRepository.getAddresses(uuid).zipWith(
                    defaultBuildingProvider.getDefaultBuilding
                ) { addresses, building -> addresses to getSelectedAddressUuid(building) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .withDefaultProgressObserver(view)
                    .subscribe({ (addresses, selectedAddressUuid) ->
                        view?.setAddresses(addresses, selectedAddressUuid)
                    }) { throwable -> embraceEventsListener.sendError(throwable, "Load addresses failure") }
            }) { throwable -> embraceEventsListener.sendError(throwable, "Load user uuid failure") }
    }

    // Falls back to the default building's address when nothing was selected yet
    private fun getSelectedAddressUuid(building: BuildingEntity): String {
        // The stored string is parsed as AddressEntity JSON. A parse error thrown inside the zip
        // combiner reaches the "Load addresses failure" handler. The result uses the stored uuid,
        // say "a1", if present. Otherwise it uses the default building's address uuid, and if that
        // is null too, "", which only matches a row whose uuid is empty.
        val selectedAddress = sharedPreferences.getString(SELECTED_ADDRESS_KEY, null)?.let {
            Gson().fromJson(it, AddressEntity::class.java) as Serializable
        } as AddressEntity?
        return selectedAddress?.uuid ?: building.toAddressEntity().uuid ?: ""
    }

    override fun onAddressSelected(addressEntity: AddressEntity) {
        // apply() writes to disk in the background, but the in-memory preferences update at once,
        // so a following handleApplyClick already reads this address.
        sharedPreferences.edit().putSerializable(SELECTED_ADDRESS_KEY, addressEntity).apply()
    }

    override fun handleApplyClick() {
        router.sendSelectedAddress(
            bundleOf(SELECTED_ADDRESS_KEY to sharedPreferences.getString(SELECTED_ADDRESS_KEY, null)?.let {
                Gson().fromJson(it, AddressEntity::class.java)
            })
        )
    }

    override fun handleCloseClick() {
        router.closeSelection()
    }

    override fun handleNewAddressClick() {
        router.navigateToCreateNewAddress()
    }

    override fun loadLocalization(keys: List<String>?) {
        // A null key list loads nothing, and the view's localization is left unchanged.
        keys?.let {
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    companion object {
        /**
         * Serves both as the preferences key and as the Bundle key.
         * DeliveryDetailsActivityResultContract reads the same string from its input.
         */
        const val SELECTED_ADDRESS_KEY = "selected_address"
    }
}
