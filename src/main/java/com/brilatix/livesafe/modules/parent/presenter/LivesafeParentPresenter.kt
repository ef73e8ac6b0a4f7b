/*
 * Implements the parent module's presenter contract with empty overrides, so binding, unbinding,
 * localization loading and lifecycle calls from the view change no state and have no effect.
 */
package com.brilatix.livesafe.modules.parent.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.livesafe.modules.parent.contract.LivesafeParentContract
import javax.inject.Inject

class LivesafeParentPresenter @Inject constructor() : LivesafeParentContract.Presenter {

    override fun <ViewType : BaseView> bindView(view: ViewType) {
    }

    override fun unbindView() {
    }

    override fun loadLocalization(localizationKeys: List<String?>?) {
    }

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
    }


}
