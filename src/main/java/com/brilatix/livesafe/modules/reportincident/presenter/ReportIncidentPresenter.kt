/*
 * Implements the report-incident presenter contract with empty overrides, so binding, unbinding,
 * localization loading and lifecycle calls from the view change no state and have no effect.
 */
package com.brilatix.livesafe.modules.reportincident.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.livesafe.modules.reportincident.contract.ReportIncidentContract
import javax.inject.Inject

class ReportIncidentPresenter @Inject constructor() : ReportIncidentContract.Presenter {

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
