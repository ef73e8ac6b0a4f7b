/*
 * Turns presenter requests into navigation from the injected fragment. It can finish the host
 * activity, open a URL in the combined web view activity, or generate a Branch short link and open
 * a system share chooser. Each action uses the fragment's activity or context at the moment it is
 * called.
 */
package com.brilatix.modules.amenitydetails.router

import android.content.Intent
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import javax.inject.Inject

class AmenityDetailsRouter @Inject constructor(
    private val fragment: AmenityDetailsFragment,
) : AmenityDetailsContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openAction(url: String) {
        // The flag is false whenever "revel" appears anywhere in the URL. It is passed as the
        // default-script argument.
        val shareIsEnabled = !url.contains("revel")
        // The bundle keys are literal strings that the web view fragment must read with the same
        // text.
        CombinedWebViewActivity.navigate(
            fragment.activity, bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to shareIsEnabled,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            )
        )
    }

    override fun openShare(deeplink: BranchUniversalObject, contentTitle: String?, shareText: String?) {
        // The short URL is created asynchronously and the error argument is ignored. Because the
        // fragment may have been detached by then, the isAdded check prevents getString and
        // startActivity on a detached fragment.
        deeplink.generateShortUrl(
            fragment.requireContext(),
            LinkProperties()
        ) { url, _ ->
            if (!fragment.isAdded) return@generateShortUrl
            // The template is filled with the share text first and the generated URL second.
            val textToShare = fragment.getString(R.string.amenity_share_text_template, shareText, url)

            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, textToShare)
                type = "text/plain"
            }
            // The chooser uses contentTitle as its title, so the user can pick any app that
            // handles plain-text sends.
            val shareIntent = Intent.createChooser(sendIntent, contentTitle)
            fragment.startActivity(shareIntent)
        }
    }
}
