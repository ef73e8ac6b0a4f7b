/*
 * Turns requests from the view-all screen into Android navigation: each open method starts a
 * target activity, a deep-link intent or the Zendesk request list, and the two dialog methods show
 * or dismiss the no-connection dialog. The navigation methods all go through the injected
 * ViewAllModuleFragment, so they belong to the time it is attached. Those using requireActivity or
 * requireContext throw if it is not attached, while those passing fragment.activity hand a
 * possibly null activity to the target's navigate. The three web entry points all open
 * CombinedWebViewActivity with string-keyed bundles that differ only in their script, navigation
 * and microfrontend flags.
 */
package com.brilatix.modules.viewall.router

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
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.livesafe.modules.LivesafeActivity
import com.brilatix.mobileaccess.modules.MobileAccessActivity
import com.brilatix.mobileaccess.modules.dallanex.DallanexModuleActivity
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessActivity
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.companies.view.CompaniesActivity
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityActivity
import com.brilatix.modules.shuttle.routes.view.ShuttleActivity
import com.brilatix.modules.viewall.contract.ViewAllModulesContract
import com.brilatix.modules.viewall.view.ViewAllModuleFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.orderahead.OrderAheadActivity
import javax.inject.Inject
import timber.log.Timber
import zendesk.core.AnonymousIdentity
import zendesk.core.Identity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.requestlist.RequestListActivity

/**
 * Holds no state besides the fragment, so calls are independent of each other and of their order.
 */
class ViewAllModulesRouter @Inject constructor(
    private val fragment: ViewAllModuleFragment,
) : ViewAllModulesContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun hideNoConnectionDialog(
        fragmentManager: FragmentManager
    ) {
        // Dismisses only a dialog already present in this FragmentManager; with none found the
        // call does nothing.
        NoConnectionDialogFragment.findInFragmentManager(fragmentManager)?.dismiss()
    }

    override fun openAmenitiesModule(
        entity: TraitEntity,
        title: String?
    ) {
        // The entity is not read; a null title is still put in the bundle as a null "title" entry.
        AmenitiesActivity.navigate(
            from = fragment.activity,
            extras = bundleOf(
                "title" to title,
            )
        )
    }

    override fun openAttendanceRequestModule(entity: TraitEntity) {
        // requireActivity throws IllegalStateException if the fragment is detached, unlike the
        // fragment.activity calls elsewhere.
        OfficeCapacityActivity.navigate(fragment.requireActivity(), entity.utilityName)
    }

    override fun openCommunityForum() {
        CommunityForumActivity.navigate(fragment.activity)
    }

    /**
     * The title argument is stored under the "filteredTypes" key, not under a title key.
     */
    override fun openCompaniesModule(entity: TraitEntity, title: String?) =
        CompaniesActivity.navigate(fragment.activity,
            bundleOf("filteredTypes" to title)
        )

    override fun openConciergeItem(context: Context,
                                   zendeskCredentials: ZendeskCredentials
    ) {
        // Zendesk is set up from the credentials on every call, before Support.init, which takes
        // the Zendesk instance as its argument.
        Zendesk.INSTANCE.init(context,
            zendeskCredentials.zendeskUrl, zendeskCredentials.zendeskAppId, zendeskCredentials.zendeskClientId)

        Support.INSTANCE.init(Zendesk.INSTANCE)

        // The name identifier is the support_user_name resource filled with first and last name;
        // the email becomes the email identifier.
        val identity: Identity = AnonymousIdentity.Builder().withNameIdentifier(
            Sydalio.getStringNoDefaultValue(
                context,
                R.string.support_user_name,
                zendeskCredentials.firstName,
                zendeskCredentials.lastName
            )
        ).withEmailIdentifier(zendeskCredentials.email).build()

        // The identity is set before the request list is shown, so the list opens for this user.
        Zendesk.INSTANCE.setIdentity(identity)

        RequestListActivity.builder().show(fragment.requireActivity())
    }

    override fun openDeepLink(module: TraitEntity) {
        // A null URL opens nothing. If no installed app handles the parsed URL, startActivity
        // throws ActivityNotFoundException, which is logged.
        val url = module.url ?: return
        try {
            // Started from the fragment, so it needs the fragment attached to a host.
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No activity handles deep link")
        }
    }

    override fun openDallanexMobileAccessModule(module: TraitEntity) {
        DallanexModuleActivity.navigate(fragment.activity)
    }

    override fun openLivesafeModule(entity: TraitEntity) {
        LivesafeActivity.navigate(fragment.activity, entity.text)
    }

    override fun openMicroFrontendItem(module: TraitEntity, isNavigationEnabled: Boolean) {
        // Microfrontend pages always get the default script off and the microfrontend flag on;
        // only navigation comes from the caller.
        CombinedWebViewActivity.navigate(
            origin = fragment.activity,
            bundle = bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to module.url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to module.text,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to isNavigationEnabled,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to true,
            )
        )
    }

    override fun openMobileAccessModule(entity: TraitEntity) {
        MobileAccessActivity.navigate(fragment.activity)
    }

    override fun openNativeItem(item: TraitEntity, bundle: Bundle?,
                                sharedElements: Map<View, String>) {
        Timber.i("openNativeItem")
    }

    override fun openOrderAheadModule(title: String?, filteredTag: List<String>?) {
        // A null filteredTag passes null tabs; otherwise a new list without null elements is
        // passed.
        OrderAheadActivity.navigate(activity = fragment.activity, title = title, availableTabs = filteredTag?.filterNotNull())
    }

    override fun openProxyMobileAccessModule(module: TraitEntity) {
        ProxyMobileAccessActivity.navigate(fragment.activity)
    }

    override fun openShuttleModule() {
        ShuttleActivity.navigate(fragment.activity)
    }

    override fun openWebItem(item: TraitEntity, bundle: Bundle?,
                             sharedElements: Map<View, String>
    ) {
        val navigateBundle = bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to item.url,
            "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to
                    (item.url?.contains("revel") == false),
            "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD" to "",
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to item.text,
            "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
            "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false,
        )

        // requireContext throws if the fragment is detached.
        CombinedWebViewActivity.navigate(
            origin = fragment.requireContext(),
            bundle = navigateBundle
        )
    }

    override fun openWebModuleWithToken(url: String, title: String?) {
        // URL and title come in directly, not from a TraitEntity, and no default-script entry is
        // set, unlike openWebItem.
        CombinedWebViewActivity.navigate(
            origin = fragment.requireContext(),
            bundle = bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false,
            )
        )
    }

    override fun showNoConnectionDialog(
        fragmentManager: FragmentManager,
        onDismissListener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit
    ) {
        // When a dialog already exists only its loading is hidden and the new listener and
        // callback are ignored; a new dialog is shown only when none is found.
        NoConnectionDialogFragment.findInFragmentManager(fragmentManager)?.also {
            it.hideLoading()
        } ?: NoConnectionDialogFragment.show(fragmentManager, onDismissListener, repeatCallback)
    }
}
