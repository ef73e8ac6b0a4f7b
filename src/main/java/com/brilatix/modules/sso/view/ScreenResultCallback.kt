/*
 * Routes activity results back to one of four screens. The private constructor pairs the target
 * fragment with an integer tag, and onActivityResult switches on that tag to cast the target and
 * the raw result to the types that screen expects. Sign-in and farm results arrive as
 * ActivityResult and are acted on only when the result code is RESULT_OK. Discover and menu
 * results arrive as a nullable Bundle and are forwarded even when absent, as nulls. Any tag other
 * than 0, 1 or 2 falls into the menu branch.
 */
package com.brilatix.modules.sso.view

import android.app.Activity
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.farms.view.FarmsDialogFragment
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.modules.menu.view.MenuFragment

// Result callback shared by several screens; the constructor used selects which handler runs.
class ScreenResultCallback private constructor(
    private val classId: Int,
    private val target: Any
) : ActivityResultCallback<Any?> {

    constructor(fragment: SsoSignInFragment) : this(0, fragment)

    constructor(fragment: DiscoverFragment) : this(1, fragment)

    constructor(fragment: FarmsDialogFragment) : this(2, fragment)

    constructor(fragment: MenuFragment) : this(3, fragment)

    /**
     * Each branch casts the result without checking, so a result of the wrong type for the
     * registered screen throws ClassCastException.
     */
    override fun onActivityResult(result: Any?) {
        when (classId) {
            0 -> {
                val fragment = target as SsoSignInFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val redirectUrl = activityResult.data?.getStringExtra("full_redirect_url")
                    // A missing data intent or a missing redirect extra ends the branch silently,
                    // and the fragment is not called.
                    redirectUrl?.let {
                        fragment.handleRedirectUrl(it, fragment.needCreateAccount)
                    }
                }
            }
            1 -> {
                val fragment = target as DiscoverFragment
                // If the bundle is null, both filter lists reach the presenter as null rather than
                // as empty lists.
                val bundle = result as Bundle?
                val categories =
                    bundle?.getParcelableArrayList<FilterOption>("selected_filter_categories")?.toList()
                val contentTypes =
                    bundle?.getParcelableArrayList<FilterOption>("selected_filter_content_types")?.toList()
                fragment.presenter.handleSelectedFilters(categories, contentTypes)
            }
            2 -> {
                val fragment = target as FarmsDialogFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activityResult.data?.let {
                        // When the extra is absent, the fragment receives -1 and must treat it as
                        // no selection.
                        fragment.handleSelectedFarmPosition(it.getIntExtra("selected_farm_position", -1))
                    }
                }
            }
            else -> {
                val fragment = target as MenuFragment
                val bundle = result as Bundle?
                val menuItem = bundle?.getSerializable("menu_item") as? MenuItemEntity
                // This is null only when the bundle itself is null; a bundle without the key
                // yields 0.
                val quantity = bundle?.getInt("menu_item_quantity")
                val addons = bundle?.getParcelableArrayList<AddonEntity>("menu_item_addons")
                fragment.addedDataCallback?.let { callback ->
                    val menuId = fragment.vendorEntity?.menuIds?.firstOrNull()
                    callback.onMenuItemDataAdded(
                        menuItem,
                        quantity,
                        addons,
                        menuId,
                        fragment.categoryId,
                        fragment.categoryName
                    )
                }
            }
        }
    }
}
