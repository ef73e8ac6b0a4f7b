/*
 * Routes actions from an article screen to other screens, a web view, external apps, a share sheet
 * and a no-connection dialog, all started from the hosting `fragment`. Methods differ in how they
 * reach the context: some use `fragment.activity`, which is null once the fragment is detached,
 * while others use requireContext or requireActivity, which throw in that case. Subclasses supply
 * the fragment and may override it, since it is open.
 */
package com.brilatix.modules.articleview.base.router

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.amenitydetails.view.AmenityDetailsActivity
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.articleview.base.contract.BaseArticleViewContract
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityActivity
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuActivity
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import timber.log.Timber

abstract class BaseArticleViewRouter(
    open val fragment: Fragment
) : BaseArticleViewContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun hideNoConnectionDialog(fragmentManager: FragmentManager) {
        NoConnectionDialogFragment.findInFragmentManager(fragmentManager)?.dismiss()
    }

    /**
     * The default script is injected only for non-blank urls that are neither embedded Google docs
     * nor revel pages, and whose host is known and not Instagram.
     */
    fun needToInjectDefaultScript(url: String): Boolean {
        // A blank url returns false at once, before any parsing.
        val theUrl = url.takeIf { it.isNotBlank() } ?: return false

        // Both checks match substrings anywhere in the url, so "revel" in the host, path or query
        // is enough to skip injection.
        if (theUrl.contains("docs.google.com/gview?embedded=true&url=") || theUrl.contains(REVEL_PATH)) {
            return false
        }

        val host = Uri.parse(theUrl).host
        return host != null && !host.contains("instagram.com")
    }

    override fun openAction(url: String) {
        // Plain web content: navigation is disabled, it is not a micro-frontend, and the script
        // flag comes from needToInjectDefaultScript.
        CombinedWebViewActivity.navigate(
            fragment.activity,
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to needToInjectDefaultScript(url),
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false,
            )
        )
    }

    override fun openAmenityDetails(entity: AmenityEntity) {
        AmenityDetailsActivity.navigate(fragment.activity, entity)
    }

    override fun openCommunityForum() {
        CommunityForumActivity.navigate(fragment.activity)
    }

    override fun openContent(type: String, id: String?) {
        // The id may be null and is passed on unchanged together with the type.
        ArticleViewActivity.navigate(fragment.activity, CategoryInfoEntity(id, type))
    }

    override fun openDeepLink(url: String) {
        try {
            // An implicit view intent, so whichever app handles the url's scheme opens it; when
            // none does, the failure is only logged.
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (exception: ActivityNotFoundException) {
            Timber.e(exception, "Unable to start activity")
        }
    }

    override fun openMicroFrontendModule(url: String?, toolbarTitle: String?) {
        // Unlike openAction, this turns navigation on, never injects the default script, passes a
        // toolbar title, and throws if the fragment is detached.
        CombinedWebViewActivity.navigate(
            fragment.requireContext(),
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to toolbarTitle,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to true,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to true,
            )
        )
    }

    override fun openOfficeCapacity(entity: TraitEntity?) {
        // Throws if the fragment is detached; a null entity passes a null utility name.
        fragment.requireActivity().let { OfficeCapacityActivity.navigate(it, entity?.utilityName) }
    }

    override fun openOrderAheadCompany(entity: CompanyEntity) {
        MainMenuActivity.navigate(fragment.activity, entity, false)
    }

    override fun openSecondaryContent() {
        // The broadcast is sent before finishing, while the activity is still available; when it
        // is already null, neither the broadcast nor the finish happens.
        fragment.activity?.sendBroadcast(Intent("open_secondary_content"))
        finish()
    }

    override fun openShare(
        deeplink: BranchUniversalObject,
        title: String?,
        subtitle: String?
    ) {
        // The share sheet is shown asynchronously from the link callback, so requireContext throws
        // if the fragment is detached at call time; a callback that arrives after the fragment is
        // detached shows nothing.
        deeplink.generateShortUrl(
            fragment.requireContext(),
            LinkProperties()
        ) { url, _ ->
            if (!fragment.isAdded) return@generateShortUrl
            val sendIntent = Intent(Intent.ACTION_SEND).apply {
                // Null parts are dropped, so title "A", subtitle null and url "u" give "A\nu".
                putExtra(Intent.EXTRA_TEXT, listOfNotNull(title, subtitle, url).joinToString("\n"))
                type = "text/plain"
            }
            // The share title also becomes the chooser's title.
            fragment.startActivity(Intent.createChooser(sendIntent, title))
        }
    }

    override fun showNoConnectionDialog(
        fragmentManager: FragmentManager,
        listener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit
    ) {
        // An existing dialog only has its loading state hidden, so repeated calls do not stack
        // dialogs; when none is found, a new one is shown with the listener and retry callback.
        NoConnectionDialogFragment.findInFragmentManager(fragmentManager)?.hideLoading() ?: run {
            NoConnectionDialogFragment.show(
                fragmentManager,
                listener,
                repeatCallback
            )
        }
    }

    companion object {
        /**
         * Matched as a substring of the whole url in needToInjectDefaultScript.
         */
        const val REVEL_PATH = "revel"
    }
}
