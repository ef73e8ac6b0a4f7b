package com.brilatix.livesafe.modules.action.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.livesafe.modules.action.contract.TakeActionContract

import javax.inject.Inject

/**
 * Every callback is a no-op, so binding a view keeps no reference and unbind has nothing to
 * release.
 */
class TakeActionPresenter @Inject constructor() : TakeActionContract.Presenter {

    override fun onViewCreated() {}

    override fun <ViewType : BaseView> bindView(view: ViewType) {}

    override fun loadLocalization(localizationKeys: MutableList<String>?) {}

    override fun unbindView() {}

    override fun onViewDestroyed() {}
}
