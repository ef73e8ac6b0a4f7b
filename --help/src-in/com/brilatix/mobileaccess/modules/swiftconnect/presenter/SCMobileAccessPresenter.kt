package com.brilatix.mobileaccess.modules.swiftconnect.presenter

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.modules.swiftconnect.contract.SwiftConnectContract
import javax.inject.Inject

class SCMobileAccessPresenter @Inject constructor(
    context: Context,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider
) : SwiftConnectContract.Presenter {
    private var view: SwiftConnectContract.View? = null

    @Suppress("UNCHECKED_CAST")
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement SwiftConnectContract.View leaves the presenter unbound,
        // so later view calls do nothing.
        this.view = view as? SwiftConnectContract.View
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the lookup entirely; no localization is requested or applied.
        keys?.let {
            // The callback reads the view when it fires, so results arriving after unbindView are
            // dropped.
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    override fun onViewCreated() {
        // Must run after bindView; with no view bound the keys are null and nothing loads.
        loadLocalization(view?.localizationKeys)
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewDestroyed() {
    }
}
