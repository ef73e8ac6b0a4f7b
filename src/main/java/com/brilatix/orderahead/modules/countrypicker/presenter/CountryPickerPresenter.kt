package com.brilatix.orderahead.modules.countrypicker.presenter

import android.annotation.SuppressLint

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.entities.country.CountryEntity
import com.brilatix.orderahead.modules.countrypicker.contract.CountryPickerContract
import com.brilatix.orderahead.services.OrderAheadRepository

import javax.inject.Inject

import timber.log.Timber

/**
 * Loads the countries an address can be in; a failed load shows an empty picker.
 */
@SuppressLint("CheckResult")
class CountryPickerPresenter @Inject constructor(
    private val orderAheadRepository: OrderAheadRepository
) : CountryPickerContract.Presenter {

    internal var view: CountryPickerContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? CountryPickerContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadData()
    }

    override fun onViewDestroyed() {
    }

    override fun loadLocalization(keys: List<String>?) {
    }

    override fun loadData() {
        orderAheadRepository.getCountries()
            .withDefaultProgressObserver(view)
            .subscribe({ view?.setView(it) }) {
                Timber.e(it)
                view?.setView(null)
            }
    }

    /**
     * The sheet hands the picked country to its listener itself; nothing more is done here.
     */
    override fun handleCountryConfirmClick(country: CountryEntity) {
    }
}
