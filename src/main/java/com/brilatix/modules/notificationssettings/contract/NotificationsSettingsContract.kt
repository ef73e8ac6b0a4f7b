package com.brilatix.modules.notificationssettings.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

/**
 * Notifications settings screen contract: one button that opens the system notification settings
 * of this app.
 */
interface NotificationsSettingsContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        fun handleClickToSettings()
    }

    interface Router : BaseRouter {
        fun goToSettings()
    }
}
