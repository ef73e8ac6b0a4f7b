package com.brilatix.livesafe.modules.reports.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.livesafe.modules.reports.contract.ReportsContract
import javax.inject.Inject

/**
 * Every contract method is a no-op, so binding, localization and lifecycle calls have no effect
 * here.
 */
class ReportsPresenter @Inject constructor(
) : ReportsContract.Presenter {

    override fun <ViewType : BaseView> bindView(view: ViewType) {
    }

    override fun loadLocalization(keys: List<String>?) {
    }

    override fun onViewCreated() {
    }

    override fun onViewDestroyed() {
    }

    override fun unbindView() {
    }
}
