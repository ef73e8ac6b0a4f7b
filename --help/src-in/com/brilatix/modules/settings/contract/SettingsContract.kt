package com.brilatix.modules.settings.contract

import android.content.Intent
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

/**
 * Settings screen contract: the presenter turns taps into router calls and pushes header, farm and
 * language values to the view.
 */
interface SettingsContract {

    interface Presenter : BasePresenter {
        fun handleRequestYourDataClick(url: String, title: String)
        fun handleSelectLanguageClick()
        fun handleOpenSourceAttributionsClick()
        fun handleLogoutClick()
        fun handleUpdatePasswordClick()
        fun handleClearCacheClick()
        fun handleTermsClick()
        fun handlePrivacyPolicyClick()
        fun handleDeleteAccountClick(url: String, title: String)
    }

    interface View : BaseView {
        /**
         * Receives the full header line, localized "Farm_Selected" label plus the farm
         * description.
         */
        fun setHeaderFarm(farm: String)
        fun setHeaderVersion(version: String)
        /**
         * Called with false when the stored farm has no description, in place of setHeaderFarm.
         */
        fun setFarmSelectedVisible(visible: Boolean)
        fun setSelectedLanguage(language: Language)
        fun sendMailToSupport(mailIntent: Intent)
    }

    interface Router : BaseRouter {
        fun openRequestYourData(url: String, title: String)
        fun openSelectLanguage()
        fun openOssLicenses()
        fun openAuthorization()
        fun openUpdatePassword()
        fun openTermsService(url: String, title: String)
        fun openPrivacyPolicy(url: String, title: String)
        /**
         * Title may be omitted; the presenter passes only the URL.
         */
        fun goToSalesforceMiniapp(url: String, title: String? = null)
        fun openDeleteAccountWebPage(url: String, title: String)
    }
}
