package com.brilatix.modules.localloggerswitch.presenter

import android.content.SharedPreferences

import com.brilatix.core.modules.view.BaseView
import com.brilatix.modules.localloggerswitch.contract.LocalLoggerSwitchDialogContract

import javax.inject.Inject

class LocalLoggerSwitchDialogPresenter @Inject constructor(
        private val router: LocalLoggerSwitchDialogContract.Router,
        private val sharedPreferences: SharedPreferences) : LocalLoggerSwitchDialogContract.Presenter {

    private var view: LocalLoggerSwitchDialogContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Throws ClassCastException if the bound view does not implement the dialog's View
        // contract.
        this.view = view as LocalLoggerSwitchDialogContract.View
    }

    override fun unbindView() {}

    override fun onViewCreated() {}

    override fun onViewDestroyed() {}

    override fun loadLocalization(localizationKeys: List<String>?) {}

    override fun saveLocalLoggerState(isEnable: Boolean) {
        // apply() writes asynchronously; the in-memory value is updated at once, so
        // getLocalLoggerState sees it immediately.
        sharedPreferences.edit().putBoolean("IS_LOCAL_LOGGING_ENABLED", isEnable).apply()
        router.navigateToMainScreen()
    }

    override fun getLocalLoggerState(): Boolean {
        // Logging stays off until the flag has been saved once.
        return sharedPreferences.getBoolean("IS_LOCAL_LOGGING_ENABLED", false)
    }

}
