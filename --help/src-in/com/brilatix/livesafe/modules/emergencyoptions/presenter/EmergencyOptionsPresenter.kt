package com.brilatix.livesafe.modules.emergencyoptions.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.livesafe.modules.emergencyoptions.contract.EmergencyOptionsContract

import javax.inject.Inject

/**
 * Every callback is a no-op, so bound views are never held and unbinding releases nothing.
 */
class EmergencyOptionsPresenter @Inject constructor() : EmergencyOptionsContract.Presenter {

    override fun onViewCreated() {}

    override fun <ViewType : BaseView> bindView(view: ViewType) {}

    override fun loadLocalization(localizationKeys: MutableList<String>?) {}

    override fun unbindView() {}

    override fun onViewDestroyed() {}
}
