/*
 * Fetches one photo through the repository when the view is created and hands it to whichever view
 * is bound at the time, so bindView must come first for the photo to be shown.
 */
package com.renviren.presenter

import android.annotation.SuppressLint

import com.renviren.contract.GenericaContract
import com.renviren.services.GenericaRepository
import com.brilatix.core.modules.view.BaseView

import java.util.Random

import javax.inject.Inject

import timber.log.Timber

class GenericaPresenter @Inject constructor(
    val genericaRepository: GenericaRepository
): GenericaContract.Presenter {
    internal var view: GenericaContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The cast throws ClassCastException if the bound view does not implement
        // GenericaContract.View.
        this.view = view as GenericaContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewDestroyed() {
    }

    override fun loadLocalization(keys: List<String>?) {
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated() {
        // Loads a random photo with an id below 1000
        genericaRepository.getPhoto(Random().nextInt(1000))
            .subscribe({photo -> view?.setPhoto(photo)}, { Timber.e(it) })
    }

    companion object {

    }
}
