package com.brilatix.modules.companydetails.router

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class CompanyDetailsRouter @Inject constructor(
    private val fragment: CompanyDetailsFragment
) : CompanyDetailsContract.Router {
    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openAction(url: String) {
        // Unlike openCompanyUrl, navigation is disabled and the page is not treated as a
        // microfrontend.
        CombinedWebViewActivity.navigate(fragment.activity, bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
            "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
            "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
        ))
    }

    override fun openCompanyMap(latitude: String, longitude: String, address: String) {
        val packageManager = fragment.requireActivity().packageManager
        packageManager?.let {
            // The address is URI-encoded so spaces and commas stay inside the q parameter, e.g. "1
            // Main St" becomes "1%20Main%20St".
            val gmmIntentUri = Uri.parse("geo:$latitude,$longitude?q=${Uri.encode(address)}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Pinned to the Google Maps package, so other map apps are never offered.
            mapIntent.setPackage("com.google.android.apps.maps")
            // Without this check startActivity would throw when that package is missing; here the
            // click silently does nothing.
            if (mapIntent.resolveActivity(packageManager) != null) {
                fragment.requireActivity().startActivity(mapIntent)
            }
        }
    }

    override fun openCompanyUrl(url: String, title: String) {
        CombinedWebViewActivity.navigate(
            fragment.activity,
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to true,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to true
            )
        )
    }
}
