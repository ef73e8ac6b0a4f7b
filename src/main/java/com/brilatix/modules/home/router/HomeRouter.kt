/*
 * Turns home-screen navigation requests into screen launches started from the injected
 * HomeFragment. Most methods call a static navigate helper on the target activity, passing the
 * fragment's activity or context and, for several screens, a Bundle keyed by string names. All
 * web-based screens go to CombinedWebViewActivity and differ only in the flags and titles they put
 * in that bundle. The no-connection methods look up an existing NoConnectionDialogFragment in the
 * supplied FragmentManager before showing or dismissing it. The concierge path configures Zendesk
 * and its Support SDK with an anonymous identity before opening the request list.
 */
package com.brilatix.modules.home.router

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.sydalio.android.Sydalio
import com.brilatix.R
import com.brilatix.core.entities.zendesk.ZendeskCredentials
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.livesafe.modules.LivesafeActivity
import com.brilatix.mobileaccess.modules.MobileAccessActivity
import com.brilatix.mobileaccess.modules.dallanex.DallanexModuleActivity
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessActivity
import com.brilatix.mobileaccess.modules.swiftconnect.view.SwiftConnectLandActivity
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.companies.view.CompaniesActivity
import com.brilatix.modules.home.contract.HomeContract
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityActivity
import com.brilatix.modules.shuttle.routes.view.ShuttleActivity
import com.brilatix.modules.viewall.view.ViewAllActivity
import com.brilatix.modules.viewall.view.ViewAllType
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.orderahead.OrderAheadActivity
import javax.inject.Inject
import zendesk.core.AnonymousIdentity
import zendesk.core.Identity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.requestlist.RequestListActivity

/**
 * The fragment is the only state. Methods that use requireContext or requireActivity throw
 * IllegalStateException when the fragment is not attached, while the others pass
 * fragment.activity, which is null in that case.
 */
class HomeRouter @Inject constructor(private val fragment: HomeFragment) : HomeContract.Router {

    override fun finish() {
        // The safe call makes this a no-op when the fragment has no activity.
        fragment.activity?.finish()
    }

    /**
     * termsUrl goes into the bundle even when null. Navigation and micro-frontend mode are both
     * switched off.
     */
    override fun openTermsOfUse(termsUrl: String?) {
        CombinedWebViewActivity.navigate(fragment.activity, bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to termsUrl,
            "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
            "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false,
        ))
    }

    override fun openWebModule(module: TraitEntity, bundle: Bundle?) {
        fragment.requireContext().let {
            // The default script is requested only for a non-null URL that does not contain
            // "revel". A URL without that text gives true, one containing it gives false, and a
            // null URL also gives false, because null == false is false.
            CombinedWebViewActivity.navigate(
                it,
                bundleOf(
                    "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to module.url,
                    "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to (module.url?.contains("revel") == false),
                    "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD" to "",
                    "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to module.text,
                    "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                    "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false,
                )
            )
        }
    }

    /**
     * Unlike openWebModule, this passes no default-script or script-to-load keys, so the bundle
     * carries only the URL, the title and the two false flags.
     */
    override fun openWebModuleWithToken(url: String, toolbarTitle: String?) {
        fragment.requireContext().let {context ->
            CombinedWebViewActivity.navigate(
                context,
                bundleOf(
                    "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                    "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to toolbarTitle,
                    "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                    "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false,
                )
            )
        }
    }

    override fun openOrderAheadModule(orderAheadLocationUrl: String?, venueAmenityNames: List<String>?) {
        OrderAheadActivity.navigate(fragment.activity, orderAheadLocationUrl, venueAmenityNames)
    }

    /**
     * Micro-frontend mode is always on and the default script always off. In-page navigation is
     * enabled only when isPreBuildingModule is true, and the module's header title is passed along
     * with its toolbar title.
     */
    override fun openMicroFrontendModule(module: TraitEntity, isPreBuildingModule: Boolean) {
        CombinedWebViewActivity.navigate(
            fragment.activity,
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to module.url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to module.text,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to isPreBuildingModule,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to true,
                "BaseWebViewFragment.ARGUMENT_HEADER_TITLE" to module.headerTitle
            )
        )
    }

    override fun hideNoConnectionDialog(fragmentManager: FragmentManager) {
        // If no dialog is found, nothing happens.
        NoConnectionDialogFragment.findInFragmentManager(fragmentManager)?.dismiss()
    }

    override fun showNoConnectionDialog(
        fragmentManager: FragmentManager,
        onDismissListener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit
    ) {
        val dialogFragment =
            NoConnectionDialogFragment.findInFragmentManager(fragmentManager)

        // A new dialog is shown only when none is present. Otherwise the existing one is kept and
        // its loading state is hidden, and the listener and callback from this call are not
        // attached to it.
        if (dialogFragment == null) {
            NoConnectionDialogFragment.show(fragmentManager, onDismissListener, repeatCallback)
        } else {
            dialogFragment.hideLoading()
        }
    }

    override fun openDeepLink(module: TraitEntity) {
        // A null module URL opens nothing; if no app handles the URL, nothing is opened either.
        val url = module.url ?: return
        try {
            // This starts the activity through the fragment, so it needs the fragment to be
            // attached to a host.
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun openConciergeItem(context: Context, zendeskCredentials: ZendeskCredentials) {
        // Zendesk is initialised again on every call with the given credentials. Support must be
        // initialised after it, because it takes the configured Zendesk instance.
        Zendesk.INSTANCE.init(
            context,
            zendeskCredentials.zendeskUrl,
            zendeskCredentials.zendeskAppId,
            zendeskCredentials.zendeskClientId
        )

        Support.INSTANCE.init(Zendesk.INSTANCE)

        // The name identifier is formatted from the support_user_name string with first and last
        // name as arguments, using the Sydalio translation.
        val identity: Identity = AnonymousIdentity.Builder()
            .withNameIdentifier(
                Sydalio.getStringNoDefaultValue(
                    context,
                    R.string.support_user_name,
                    zendeskCredentials.firstName,
                    zendeskCredentials.lastName
                )
            )
            .withEmailIdentifier(zendeskCredentials.email)
            .build()

        // The identity is set before the request list is shown, so the list opens as this name and
        // email.
        Zendesk.INSTANCE.setIdentity(identity)

        // This uses the fragment's activity rather than the context parameter, and it throws if
        // the fragment is detached.
        RequestListActivity.builder()
            .show(fragment.requireActivity())
    }

    override fun openShuttleModule() {
        ShuttleActivity.navigate(fragment.activity)
    }

    override fun openLivesafeModule(module: TraitEntity) {
        // The module's text is the only value passed to the Livesafe screen.
        LivesafeActivity.navigate(fragment.activity, module.text)
    }

    override fun openAttendanceRequestModule(module: TraitEntity) {
        // This passes the module's utilityName and uses requireActivity, so it fails fast when the
        // fragment is detached, unlike the neighbouring methods.
        OfficeCapacityActivity.navigate(fragment.requireActivity(), module.utilityName)
    }

    override fun openMobileAccessModule(module: TraitEntity) {
        MobileAccessActivity.navigate(fragment.activity)
    }

    override fun openCommunityForum() {
        CommunityForumActivity.navigate(fragment.activity)
    }

    override fun openCompaniesModule(module: TraitEntity, filteredTypes: String?) {
        // The bundle holds only the "filteredTypes" entry, which may be null.
        CompaniesActivity.navigate(fragment.activity, bundleOf(
            "filteredTypes" to filteredTypes
        ))
    }

    override fun openAmenitiesModule(module: TraitEntity, title: String?) {
        // The bundle holds only the "title" entry, which may be null.
        AmenitiesActivity.navigate(fragment.activity, bundleOf(
            "title" to title
        ))
    }

    override fun openDallanexMobileAccessModule(module: TraitEntity) {
        DallanexModuleActivity.navigate(fragment.activity)
    }

    override fun openProxyMobileAccessModule(module: TraitEntity) {
        ProxyMobileAccessActivity.navigate(fragment.activity)
    }

    override fun openSwiftConnectLandScreen() {
        SwiftConnectLandActivity.navigate(fragment.activity)
    }

    override fun openAllModules(headerTitle: Bundle?) {
        // The headerTitle Bundle is passed as the named headerTitle argument, together with the
        // MODULES view-all type.
        ViewAllActivity.navigate(fragment.activity, ViewAllType.MODULES, headerTitle = headerTitle)
    }

    override fun openArticle(article: CategoryInfoEntity, sharedElements: Map<View, String>) {
        ArticleViewActivity.navigate(fragment.activity, article, sharedElements)
    }

    /**
     * Promoted articles open exactly like regular ones, with the same activity and the same
     * arguments.
     */
    override fun openPromotedArticle(article: CategoryInfoEntity, sharedElements: Map<View, String>) {
        ArticleViewActivity.navigate(fragment.activity, article, sharedElements)
    }

    override fun openCategory(category: CategoryDataEntity) {
        // Intentionally does nothing.
    }
}
