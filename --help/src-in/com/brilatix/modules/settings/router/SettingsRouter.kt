package com.brilatix.modules.settings.router

import androidx.core.os.bundleOf
import com.brilatix.core.di.SalesforceListener
import com.brilatix.modules.languagepicker.view.LanguagesActivity
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment
import com.brilatix.modules.settings.contract.SettingsContract
import com.brilatix.modules.settings.view.SettingsFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

/**
 * Routes settings actions to screens; the fragment is held so every route resolves its activity or
 * context at call time.
 */
class SettingsRouter @Inject constructor(
    private val fragment: SettingsFragment,
    private val salesforceListener: SalesforceListener
) : SettingsContract.Router {

    override fun goToSalesforceMiniapp(url: String, path: String?) {
        // requireContext throws if the fragment is no longer attached, unlike the activity-based
        // routes, which pass a possibly null activity.
        salesforceListener.openSalesforceMiniapp(
            fragment.requireContext(),
            url,
            path
        )
    }

    override fun finish() {
        // Does nothing when the fragment is detached, since activity is then null.
        fragment.activity?.finish()
    }

    override fun openAuthorization() {
        MainActivity.navigate(fragment.activity, true)
    }

    override fun openRequestYourData(url: String, title: String) {
        openUrl(url, title)
    }

    override fun openDeleteAccountWebPage(url: String, title: String) {
        openUrl(url, title)
    }

    override fun openSelectLanguage() {
        LanguagesActivity.navigate(fragment.activity)
    }

    override fun openUpdatePassword() {
        // Added to the back stack so Back returns to settings.
        fragment.navigateToFragment(UpdatePasswordFragment.getInstance(), addToBackStack = true)
    }

    override fun openOssLicenses() {
        fragment.navigateToFragment(OpenSourceLicensesFragment.getInstance(), addToBackStack = true)
    }

    override fun openTermsService(url: String, title: String) {
        openUrl(url, title)
    }

    override fun openPrivacyPolicy(url: String, title: String) {
        openUrl(url, title)
    }

    private fun openUrl(
        url: String,
        title: String
    ) {
        // The bundle keys are literal strings, so they must stay identical to the keys the web
        // view fragments read; a renamed constant there silently drops the argument. Navigation
        // and microfrontend mode are always off for these pages.
        CombinedWebViewActivity.navigate(fragment.activity, bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
            "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
            "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
        ))
    }

}
