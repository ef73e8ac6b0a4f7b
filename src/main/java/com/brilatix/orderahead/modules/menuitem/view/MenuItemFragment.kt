/*
 * Shows the detail screen for one menu item. It reads the vendor, category id and item id from its
 * arguments, asks the presenter to load the item, and fills the title, description, price and
 * more-info views when the presenter calls back through the view contract. As the app bar with its
 * backdrop image scrolls, toolbar styling changes. When the bar is fully collapsed the title shows
 * and the icons get a primary-color multiply filter; otherwise the icons are tinted white and the
 * title is hidden. With no image URL, the app bar stays collapsed and does not scroll.
 */
package com.brilatix.orderahead.modules.menuitem.view

import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.AppBarLayout
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.FragmentMenuItemBinding
import com.brilatix.orderahead.entities.menuitem.DisplayInfoEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.brilatix.orderahead.modules.menuitem.contract.MenuItemContract
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponent
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponentProvider
import com.brilatix.orderahead.modules.menuitem.presenter.MenuItemPresenter
import com.brilatix.orderahead.utils.extensions.toVendorCurrencyPrice
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup
import kotlin.math.abs

class MenuItemFragment: BaseToolbarFragment<MenuItemPresenter, MenuItemContract.View, FragmentMenuItemBinding>(), MenuItemContract.View {

    companion object {
        fun newInstance(bundle: Bundle?): MenuItemFragment {
            val fragment = MenuItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built lazily on first use, which is injectDependencies. The application context must
     * implement MenuItemComponentProvider, or the cast throws.
     */
    private val component: MenuItemComponent by lazy {
        (requireActivity().applicationContext as MenuItemComponentProvider).provideMenuItemComponent(this)
    }

    override val toolbarId: Int
        get() = R.id.toolbar

    override fun getLocalizationKeys(): List<String>
        = listOf(
            "Order_Ahead_More_Info"
        )

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMenuItemBinding
        get() = FragmentMenuItemBinding::inflate

    /**
     * Re-read from the arguments on every access. When "vendor" is missing, the company uuid, menu
     * id and currency below all become null.
     */
    private val vendor: VendorEntity?
        get() = arguments?.getSerializableExtra(VendorEntity::class.java, "vendor")

    private var localizedStrings: Map<String, String>? = null

    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: MenuItemContract.View get() = this

    override fun applyColors() {
        binding
            .run {
                with(colorsProvider) {
                    setColorToViews(defaultTextColor, title)
                }
            }
    }

    override fun applyFonts() {
        binding
            .run {
                with(fontsProvider) {
                    applyToCollapsingToolbar(this, collapsingToolbarLayout)
                    applyToViews(bodyFont, title, description, moreInfoDescription, total, moreInfoTitle)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the vendor's first menu id is used. An empty or null list passes null.
        presenter.loadDetails(
            vendor?.companyUuid,
            vendor?.menuIds?.firstOrNull(),
            arguments?.getString("category_id"),
            arguments?.getString("item_id")
        )

        binding.appbar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                    manageToolbarTitleVisibility(true)
                    manageToolbarIconsColor(
                        colorsProvider.run { PorterDuffColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY) }
                    )
                } else {
                    manageToolbarIconsColor(colorsProvider.run { PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN) })
                    manageToolbarTitleVisibility(false)
                }
            }
        )
    }

    /**
     * Formats the amount with the vendor's currency. A null vendor passes a null currency to the
     * formatter.
     */
    override fun setPrice(price: Int) {
        binding.total.text = price.toVendorCurrencyPrice(requireContext(), vendor?.currency)
    }

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        binding.moreInfoTitle.text = texts["Order_Ahead_More_Info"]
    }

    override fun setDetails(details: MenuItemEntity) {
        val title = details.displayInfo?.title
        binding.title.text = title

        setToolbarTitle(title)

        binding.description.text = details.displayInfo?.description1

        setImage(details.displayInfo)

        // A null or zero price hides the total instead of showing a formatted zero.
        val price = details.price
        if (price != null && price > 0) {
            binding.total.text = price.toVendorCurrencyPrice(requireContext(), vendor?.currency)
        } else {
            setVisible(binding.total, false)
        }

        val moreInfoDescription: String? = details.displayInfo?.description2
        // Hides both the heading and the text when description2 is null or empty, so no heading
        // appears without content under it.
        if (moreInfoDescription.isNullOrEmpty()) {
            setVisible(binding.moreInfoTitle, false)
            setVisible(binding.moreInfoDescription, false)
        } else {
            binding.moreInfoDescription.text = details.displayInfo?.description2
        }
    }

    override fun enableOptionsForGroup(group: CheckedExpandableGroup) {
    }

    override fun disableOptionsForGroup(group: CheckedExpandableGroup) {
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Does nothing when the host is not an AppCompatActivity or has no support action bar.
     */
    private fun setToolbarTitle(title: String?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    /**
     * Applies the filter to every toolbar menu icon, or clears it when the filter is null.
     * mutate() comes first so the tint stays on this icon's drawable and does not reach other
     * users of the same drawable state.
     */
    internal fun manageToolbarIconsColor(filter: ColorFilter?) {
        binding.toolbar.menu.also {
            for (index in 0 until it.size()) {
                val drawable = it.getItem(index).icon
                filter?.run {
                    drawable.mutate()
                    drawable.colorFilter = this
                } ?: drawable.clearColorFilter()
            }
        }
    }

    /**
     * Works on the action bar title flag, not on the title text, so the text set in setDetails is
     * kept while hidden.
     */
    internal fun manageToolbarTitleVisibility(needToShow: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(needToShow)
    }

    private fun setImage(displayInfo: DisplayInfoEntity?) {
        //if image1 exists then use that
        val url = displayInfo?.image1 ?: displayInfo?.image2
        if (url.isNullOrBlank()) {
            //url missing or blank - collapse the toolbar and clear the title
            setToolbarTitle("")

            // Collapses the bar and sizes it to its content, so no empty backdrop area is left.
            binding.appbar.run {
                this.setExpanded(false)
                layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
            }

            (binding.collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams).run {
                // Clearing the scroll flags stops scrolling from expanding the collapsing toolbar
                // again.
                this.scrollFlags = 0
            }
        } else {
            // The placeholder drawable shows until the image loads.
            binding.backdrop.loadImage(
                url,
                placeholderRes = R.drawable.loading_image_progress_medium
            )
        }
    }
}
