/*
 * Turns main-screen navigation requests into activity launches, fragment swaps or a share sheet,
 * all anchored to the injected MainFragment, which is the only state the router holds. Bottom
 * navigation, discover and splash requests go back to the fragment. Other modules start their
 * activities using the fragment's host activity or context, and settings travel as string-keyed
 * bundle entries. openUtilityButton matches a deep-link button against the supplied traits, then
 * hands off to openAmenitiesModule or openWebModule.
 */
package com.brilatix.modules.main.router

import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.os.bundleOf
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.mobileaccess.modules.MobileAccessActivity
import com.brilatix.mobileaccess.modules.dallanex.DallanexModuleActivity
import com.brilatix.modules.main.DeepLinkUtilityButton
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.main.contract.MainContract
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.notificationssettings.view.NotificationsSettingsActivity
import com.brilatix.modules.profile.view.ProfileActivity
import com.brilatix.modules.splash.view.SplashFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.orderahead.OrderAheadActivity
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle
import org.json.JSONObject
import javax.inject.Inject

class MainRouter @Inject constructor(
    private val fragment: MainFragment
) : MainContract.Router {

    /**
     * Does nothing when the fragment is detached, because activity is then null.
     */
    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openAmenitiesModule(module: TraitEntity, contentId: String?, bundle: Bundle?) {
        // The caller's bundle is copied in after "title" is set, so a "title" entry in it
        // overrides contentId.
        val intentBundle = bundleOf("title" to contentId)
        bundle?.let { intentBundle.putAll(it) }
        AmenitiesActivity.navigate(fragment.activity, intentBundle)
    }

    override fun openBottomNavigationItem(itemOrder: Int) =
        fragment.openBottomNavigationItem(itemOrder)

    override fun openDeepLinkContent(type: String, uuid: String) {
        // The constructor takes uuid first and type second, the reverse of this method's
        // parameters.
        val contentInfo = CategoryInfoEntity(uuid, type)
        ArticleViewActivity.navigate(fragment.activity, contentInfo)
    }

    override fun openDiscoverScreen(category: CategoryDataEntity, itemOrder: Int) {
        fragment.openDiscoverScreen(category, itemOrder)
    }

    override fun openMobileAccessModule() = MobileAccessActivity.navigate(fragment.activity)

    override fun openDallanexMobileAccessModule() = DallanexModuleActivity.navigate(fragment.activity)

    /**
     * Unlike openWebModule, this sets the microfrontend flag, lets the caller decide about in-page
     * navigation, and passes the entity's header title.
     */
    override fun openMicroFrontendModule(entity: TraitEntity, isNavigationEnabled: Boolean) {
        CombinedWebViewActivity.navigate(
            fragment.activity,
            bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to entity.url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to entity.text,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to isNavigationEnabled,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to true,
                "BaseWebViewFragment.ARGUMENT_HEADER_TITLE" to entity.headerTitle
            )
        )
    }

    override fun openNotificationsSettingsScreen() {
        NotificationsSettingsActivity.navigate(fragment.activity)
    }

    /**
     * Returns without navigating if the button is null, traits is null, or no trait's utilityName
     * equals the button's utilityButtonName. find keeps the first match when several traits share
     * a name.
     */
    override fun openUtilityButton(utilityButton: DeepLinkUtilityButton?, traits: List<TraitEntity>?, fragmentArgs: Bundle) {
        utilityButton ?: return
        val trait = traits?.find { it.utilityName == utilityButton.utilityButtonName } ?: return
        // Example: AmenitiesUtilityButton with a matching trait whose text is "Gym" opens
        // amenities titled "Gym". Any other button opens the matched trait's url in the web view.
        if (utilityButton == DeepLinkUtilityButton.AmenitiesUtilityButton) {
            openAmenitiesModule(trait, trait.text, fragmentArgs)
        } else {
            openWebModule(trait, fragmentArgs)
        }
    }

    override fun openOrderAheadModule(siteId: String?, orderId: List<String>?) =
        OrderAheadActivity.navigate(fragment.activity, siteId, orderId)

    override fun openProfileScreen() = ProfileActivity.navigate(fragment.activity)

    override fun openSplashScreen(
        backgroundBackList: Bitmap?,
        logoBitmap: Bitmap?,
        isManualBuildingSwitch: Boolean,
        referringParams: JSONObject?
    ) {
        // This local val shadows the fragment property, so the call below must use this.fragment
        // to reach MainFragment.
        val fragment = SplashFragment.newInstance().apply {
            arguments = Bundle().apply {
                putParcelable("backroundBitmap", backgroundBackList)
                putParcelable("logoBitmap", logoBitmap)
                // The JSON is passed as a string, and a null referringParams stores null under
                // "deeplink_params".
                putString("deeplink_params", referringParams?.toString())
                putBoolean(
                    "extra_manual_building_switch",
                    isManualBuildingSwitch
                )
            }
        }

        // Swaps in the splash screen through MainFragment rather than starting a new activity.
        this.fragment.navigateToFragment(
            fragment
        )
    }

    /**
     * requireContext throws IllegalStateException when the fragment is detached, unlike the other
     * methods here, which read the nullable activity. The page opens with navigation off, an empty
     * script and the microfrontend flag off.
     */
    override fun openWebModule(module: TraitEntity, bundle: Bundle?) {
        CombinedWebViewActivity.navigate(
            fragment.requireContext(), bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to module.url,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false,
                "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD" to "",
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to module.text,
                "BaseWebViewFragment.ARGUMENT_IS_NAVIGATION_ENABLED" to false,
                "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to false
            )
        )
    }

    override fun selectBottomNavigationItem(itemOrder: Int) =
        fragment.selectBottomNavigationItem(itemOrder)

    override fun showBranchShareSheet(universalObject: BranchUniversalObject, linkProperties: LinkProperties, shareSheetStyle: ShareSheetStyle) {
        // The share sheet is shown only while the fragment has an activity. Every listener
        // callback is empty, so share results and errors are ignored.
        fragment.activity?.let { activity ->
            universalObject.showShareSheet(activity, linkProperties, shareSheetStyle, object : Branch.BranchLinkShareListener {
                override fun onChannelSelected(channelName: String) {}
                override fun onLinkShareResponse(sharedLink: String?, sharedChannel: String?,
                                                 error: BranchError?) {}
                override fun onShareLinkDialogDismissed() {}
                override fun onShareLinkDialogLaunched() {}
            })
        }
    }
}
