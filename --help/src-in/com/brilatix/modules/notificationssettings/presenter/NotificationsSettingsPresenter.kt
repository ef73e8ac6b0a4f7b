package com.brilatix.modules.notificationssettings.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.notificationssettings.contract.NotificationsSettingsContract
import javax.inject.Inject

class NotificationsSettingsPresenter @Inject constructor(
    val router: NotificationsSettingsContract.Router,
    private val localizationProvider: LocalizedStringsProvider
) : NotificationsSettingsContract.Presenter {

    private var view: NotificationsSettingsContract.View? = null

    override fun <T : BaseView> bindView(view: T) {
        // A view that is not a NotificationsSettingsContract.View leaves the presenter unbound, so
        // later calls to it do nothing.
        this.view = view as? NotificationsSettingsContract.View
    }

    override fun handleClickToSettings() {
        router.goToSettings()
    }

    override fun onViewDestroyed() {
    }

    override fun loadLocalization(keys: List<String>?) {
        // A null key list loads nothing; the callback may run after unbindView, in which case the
        // texts are dropped.
        keys?.let { localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) } }
    }

    override fun onViewCreated() {
        // Keys come from the bound view, so bindView must run first or no localization is
        // requested.
        loadLocalization(view?.localizationKeys)
    }

    override fun unbindView() {
        view = null
    }
}
