/*
 * Shows one category of a vendor's menu as a list and passes items the user configures back to its
 * parent fragment. newInstance stores the vendor, category id and category name in the arguments,
 * and the getters read them back on every access. onCreate registers the item-screen launcher, and
 * onViewCreated asks the presenter to load the menu and binds the parent callback. setMenuItems
 * builds an adapter whose taps go through the presenter and router to that launcher, and the
 * launcher's result lands in the onCreate callback.
 */
package com.brilatix.orderahead.modules.menu.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf

import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.databinding.FragmentMenuBinding
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.brilatix.orderahead.modules.mainmenu.MenuItemDataAddedCallback
import com.brilatix.orderahead.modules.menu.adapter.MenuItemAdapter
import com.brilatix.orderahead.modules.menu.contract.MenuContract
import com.brilatix.orderahead.modules.menu.di.MenuComponent
import com.brilatix.orderahead.modules.menu.di.MenuComponentProvider
import com.brilatix.orderahead.modules.menu.presenter.MenuPresenter
import com.brilatix.orderahead.modules.menuitem.contract.MenuItemActivityResultContract
import com.brilatix.orderahead.utils.extensions.addDividerItemDecoration

class MenuFragment :
    BaseFragment<MenuPresenter, MenuContract.View, FragmentMenuBinding>(),
    MenuContract.View {

    /**
     * Assigned in onCreate; because it is lateinit, any access before that throws.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Bundle>

    /**
     * Built on first use from the application context, which must implement MenuComponentProvider
     * or the cast fails.
     */
    private val component by lazy {
        ((requireActivity().applicationContext) as MenuComponentProvider).provideMenuComponent(this)
    }

    override val viewForBind: MenuContract.View
        get() = this

    /**
     * The list is empty but not null, so the presenter still calls the localization provider, with
     * no keys.
     */
    override fun getLocalizationKeys(): List<String>
        = listOf()

    internal val vendorEntity: VendorEntity?
        get() = arguments?.getSerializableExtra(VendorEntity::class.java, VENDOR_PARAM)

    internal val categoryId: String?
        get() = arguments?.getString(CATEGORY_ID_PARAM)

    internal val categoryName: String?
        get() = arguments?.getString(CATEGORY_NAME_PARAM)

    internal var addedDataCallback: MenuItemDataAddedCallback? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMenuBinding get() {
        return FragmentMenuBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate because the Activity Result API rejects registrations
        // made once the fragment is started. A non-null result Bundle is unpacked and forwarded to
        // the parent callback, with quantity defaulting to 1 when absent. A null result reloads
        // the menu with the same arguments.
        activityResultLauncher = registerForActivityResult(MenuItemActivityResultContract()) {
            it?.let { updatedCart ->
                addedDataCallback?.onMenuItemDataAdded(
                    updatedCart.getSerializableExtra(MenuItemEntity::class.java, "menu_item"),
                    updatedCart.getInt("quantity", 1),
                    updatedCart.getParcelableArrayList("addons"),
                    updatedCart.getString("comment"),
                    updatedCart.getString("upsell_name"),
                    updatedCart.getString("upsell_price")
                )
            } ?: presenter.loadMenu(
                companyUuid = vendorEntity?.companyUuid,
                title = vendorEntity?.displayInfo?.title,
                menuId = vendorEntity?.menuIds?.firstOrNull(),
                categoryId = categoryId,
                categoryName = categoryName
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // menuId is the vendor's first menu id, so a missing vendor or an empty menuIds list sends
        // null.
        presenter.loadMenu(
            companyUuid = vendorEntity?.companyUuid,
            title = vendorEntity?.displayInfo?.title,
            menuId = vendorEntity?.menuIds?.firstOrNull(),
            categoryId = categoryId,
            categoryName = categoryName
        )

        // The parent fragment must implement MenuItemDataAddedCallback, or view setup fails with a
        // RuntimeException. This fragment therefore works only as a child of such a fragment, and
        // addedDataCallback stays null until this point.
        if (parentFragment !is MenuItemDataAddedCallback) {
            throw RuntimeException("$parentFragment must implement MenuItemDataAddedCallback")
        } else {
            addedDataCallback = parentFragment as MenuItemDataAddedCallback
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyFonts() {

    }

    override fun applyColors() {

    }

    override fun setLocalization(texts: Map<String, String>) {

    }

    override fun setMenuItems(items: List<MenuItemEntity>) {
        // Each call creates a new adapter. Its click lambda captures the current arguments and the
        // launcher registered in onCreate.
        val adapter = MenuItemAdapter(
            { item ->
                presenter.handleMenuItemClick(
                    vendorEntity,
                    categoryId,
                    categoryName,
                    item,
                    activityResultLauncher
                )
            },
            fontsProvider,
            colorsProvider,
            vendorEntity
        )
        adapter.submitList(items)
        with(binding.recyclerView) {
            addDividerItemDecoration()
            setAdapter(adapter)
        }
    }

    override fun showLoading() {
        binding.fullScreenProgress.setVisible(true)
    }

    override fun hideLoading() {
        binding.fullScreenProgress.setVisible(false)
    }

    companion object {
        /**
         * newInstance and the argument getters share these keys, so renaming a key on one side
         * breaks the other.
         */
        private const val VENDOR_PARAM = "vendor"
        private const val CATEGORY_ID_PARAM = "category_id"
        private const val CATEGORY_NAME_PARAM = "category_name"

        fun newInstance(
            vendor: VendorEntity,
            categoryId: String?,
            categoryName: String?
        ): MenuFragment {
            val fragment = MenuFragment()
            fragment.arguments = bundleOf(
                Pair(VENDOR_PARAM, vendor),
                Pair(CATEGORY_ID_PARAM, categoryId),
                Pair(CATEGORY_NAME_PARAM, categoryName)
            )
            return fragment
        }
    }

}
