package com.brilatix.modules.opensourcelicenses.router

import androidx.core.os.bundleOf

import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.entities.opensourcelicense.OpenSourceLicenseEntity
import com.brilatix.modules.opensourcelicenses.contract.OpenSourceLicensesContract
import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity

import javax.inject.Inject

/**
 * Navigation for the license list, bound to the fragment that owns it.
 */
class OpenSourceLicensesRouter @Inject constructor(
    private val fragment: OpenSourceLicensesFragment
) : OpenSourceLicensesContract.Router {

    /**
     * Closes the whole hosting activity, not just this fragment; does nothing once the fragment is
     * detached.
     */
    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openLicenseItem(item: OpenSourceLicenseEntity) {
        // Only the first listed license URL is opened, upgraded from http to https; with no
        // licenses the URL argument is null.
        CombinedWebViewActivity.navigate(fragment.requireContext(), bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to item.licenses?.firstOrNull()?.licenseUrl?.replace("http://", "https://"),
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to Sydalio.getStringNoDefaultValue(
                fragment.requireContext(),
                R.string.open_source_item_title,
                item.project,
                item.version
            ),
            "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
            "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
            "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
        ))
    }

    companion object

}
