package com.brilatix.modules.discover.router

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.discover.contract.DiscoverContract
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.filters.adapter.FilterOption
import javax.inject.Inject

/**
 * Routes Discover screen actions through the hosting fragment; it holds that fragment, so it must
 * not outlive it.
 */
class DiscoverRouter @Inject constructor(
    private val fragment: DiscoverFragment
) : DiscoverContract.Router {

    override fun finish() {
        // Does nothing when the fragment is detached, since activity is then null.
        fragment.activity?.finish()
    }

    override fun openFilter(
        categories: List<FilterOption>?,
        contentTypes: List<FilterOption>?,
        activityResultLauncher: ActivityResultLauncher<Bundle>
    ) {
        // The filter screen receives the current selections under these two keys; either list may
        // be null, and the keys must match what the filter side reads.
        activityResultLauncher.launch(
            bundleOf(
                "selected_filter_categories" to categories,
                "selected_filter_content_types" to contentTypes,
            )
        )
    }

    override fun hideNoConnectionDialog(fragmentManager: FragmentManager) {
        NoConnectionDialogFragment
            .findInFragmentManager(fragmentManager)
            ?.dismiss()
    }

    override fun showNoConnectionDialog(
        fragmentManager: FragmentManager,
        onDismissListener: DialogInterface.OnDismissListener?,
        repeatCallback: () -> Unit
    ) {
        // Reuses an already shown dialog instead of stacking a second one on repeated connectivity
        // failures.
        val dialog = NoConnectionDialogFragment.findInFragmentManager(fragmentManager)

        when (dialog) {
            null -> NoConnectionDialogFragment.show(
                fragmentManager,
                onDismissListener,
                repeatCallback
            )
            else -> dialog.hideLoading()
        }
    }

    override fun openNativeItem(
        item: CategoryInfoEntity,
        bundle: Bundle?,
        sharedElements: Map<View, String>
    ) {

        // The bundle argument is not used; only the item and shared transition elements reach the
        // article screen.
        ArticleViewActivity.navigate(fragment.activity, item, sharedElements)
    }

    override fun openWebItem(
        item: CategoryInfoEntity,
        bundle: Bundle?,
        sharedElements: Map<View, String>
    ) {
        // Web items open through the same native article path.
        openNativeItem(item, bundle, sharedElements)
    }
}
