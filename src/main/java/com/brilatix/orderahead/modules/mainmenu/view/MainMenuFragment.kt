/*
 * Shows a vendor's menu screen: a collapsing header with title, tagline, backdrop and today's
 * opening hours in the vendor's time zone, one tab per category backed by a pager, and a cart bar
 * summarising the current order. onViewCreated asks the presenter for the vendor and order, and
 * the presenter answers through the view callbacks (setLocalization, setVendorInfo, setCategories,
 * setOrderData, the loading hooks). The pager adapter receives this fragment, which implements
 * MenuItemDataAddedCallback, and onMenuItemDataAdded forwards those items to the presenter's
 * addItemToOrder. The company passed in the arguments supplies the uuid for every presenter call
 * and the fallback header when the vendor fails to load.
 */
package com.brilatix.orderahead.modules.mainmenu.view

import android.app.Activity
import android.content.Intent
import android.graphics.ColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.FragmentMainMenuBinding
import com.brilatix.orderahead.entities.category.CategoryEntity
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.entities.order.AddItemBodyEntity
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity
import com.brilatix.orderahead.entities.vendor.VendorEntity
import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsActivityResultContract
import com.brilatix.orderahead.modules.mainmenu.MenuItemDataAddedCallback
import com.brilatix.orderahead.modules.mainmenu.adapter.MenuViewPagerAdapter
import com.brilatix.orderahead.modules.mainmenu.contract.MainMenuContract
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponent
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponentProvider
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter
import com.brilatix.orderahead.utils.extensions.toVendorCurrencyPrice
import timber.log.Timber
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

class MainMenuFragment : BaseToolbarFragment<MainMenuPresenter, MainMenuContract.View, FragmentMainMenuBinding>(),
    MainMenuContract.View, MenuItemDataAddedCallback {

    companion object {
        /**
         * The bundle key must match the one read back by the companyEntity getter; a null company
         * is stored as is, and every later uuid is then null.
         */
        fun newInstance(companyEntity: CompanyEntity?): MainMenuFragment {
            val fragment = MainMenuFragment()

            fragment.arguments = bundleOf("company_entity" to companyEntity)

            return fragment
        }
    }

    /**
     * Built on first use, so the application object must implement MainMenuComponentProvider or
     * the cast throws.
     */
    private val component: MainMenuComponent by lazy {
        (requireActivity().applicationContext as MainMenuComponentProvider).provideMainMenuComponent(this)
    }

    override val toolbarId: Int = R.id.toolbar

    /**
     * Registered in onCreate, because activity-result launchers must be registered before the
     * fragment is started; it is handed to the presenter with every loadVendor call.
     */
    internal lateinit var authActivityResultLauncher: ActivityResultLauncher<Intent>

    private var vendor: VendorEntity? = null
    /**
     * Stays null until setLocalization runs; until then setVendorInfo leaves the hours text unset
     * and the cart labels resolve to null.
     */
    private var localizedStrings: Map<String, String>? = null

    override fun injectDependencies() {
        component.inject(this)
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainMenuBinding =
        FragmentMainMenuBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerForActivityResult(DeliveryDetailsActivityResultContract()) {}
        // A RESULT_OK reloads both the vendor and the order, in the same order as onViewCreated;
        // any other result leaves the screen unchanged.
        authActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                presenter.loadVendor(companyEntity?.uuid, authActivityResultLauncher)
                presenter.loadOrder(companyEntity?.uuid)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.loadVendor(companyEntity?.uuid, authActivityResultLauncher)
        presenter.loadOrder(companyEntity?.uuid)

        // verticalOffset is 0 when the header is fully expanded and reaches minus totalScrollRange
        // when it is collapsed. For example, with a range of 400 only an offset of -400 selects
        // the default icon colour and shows the bar title; every other offset uses light icons
        // over the backdrop and hides the title.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            if (abs(verticalOffset) == binding.appbar.totalScrollRange) {
                manageToolbarIconsColor(colorsProvider.getDefaultToolbarIconsColorFilter())
                manageToolbarTitleVisibility(true)
            } else {
                manageToolbarIconsColor(colorsProvider.getDefaultLightIconsColorFilter())
                manageToolbarTitleVisibility(false)
            }
        })
    }

    override fun applyFonts() {
        binding.apply {
            applyToCollapsingToolbar(fontsProvider, collapsingToolbarLayout)
            applyToViews(fontsProvider.getHeaderFont(), title)
            applyToViews(
                fontsProvider.getBodyFont(),
                tagline,
                openHours,
                emptyStateTitle,
                emptyStateSubtitle,
                totalQuantity,
                totalPrice,
                viewCardButton
            )
        }
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.getDefaultTextColor(), binding.title)
    }

    override val viewForBind: MainMenuContract.View get() = this

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun setVendorInfo(vendor: VendorEntity) {
        // Must be stored before getCurrentDayOfWeek runs below, which reads this field to pick the
        // vendor's time zone.
        this.vendor = vendor
        setTitle(vendor.displayInfo?.title)
        binding.tagline.text = vendor.tagline
        loadBackdropImage(vendor.heroImageUrl)
        // Hours are written only when localized strings have already arrived, so setLocalization
        // has to come before this call.
        localizedStrings?.let {
            binding.openHours.text = vendor.run {
                if (hoursOfOperationEntities.isNullOrEmpty()) {
                    it["Order_Ahead_No_Open_Hours"]
                } else {
                    val timeZone = TimeZone.getTimeZone(timezone)
                    val todayDay = getCurrentDayOfWeek()

                    // Keep only the time of day so it can be compared with the parsed "HH:mm:ss" hours
                    val now = Calendar.getInstance(timeZone)
                    val currentHour = now.get(Calendar.HOUR_OF_DAY)
                    val currentMinutes = now.get(Calendar.MINUTE)
                    val currentSeconds = now.get(Calendar.SECOND)
                    now.clear()
                    now.set(Calendar.HOUR_OF_DAY, currentHour)
                    now.set(Calendar.MINUTE, currentMinutes)
                    now.set(Calendar.SECOND, currentSeconds)
                    val currentTime = now.time
                    val startTime =
                        parseDate(hoursOfOperationEntities?.find { hoursOfOperation -> hoursOfOperation.day.toString() == todayDay }?.startTime, timeZone)
                    val endTime =
                        parseDate(hoursOfOperationEntities?.find { hoursOfOperation -> hoursOfOperation.day.toString() == todayDay }?.endTime, timeZone)
                    // Picks one of three texts. If today has no entry, its times fail to parse, or
                    // the current time is at or past today's end, the next entry's day and hours
                    // are shown. Strictly between start and end counts as open today. Anything
                    // else, meaning at or before the start, is shown as opening later today.
                    if (startTime == null || endTime == null || !currentTime.before(endTime)) {
                        // Entry after today's one, wrapping around to the first entry
                        val nextHoursOfOperation =
                            hoursOfOperationEntities[((hoursOfOperationEntities.indexOfFirst { hoursOfOperation -> hoursOfOperation.day.toString() == todayDay }) + 1).let { index ->
                                if (index >= hoursOfOperationEntities.size) 0 else index
                            }]
                        val nextStartTime = parseDate(nextHoursOfOperation.startTime, timeZone)?.let {
                            formatUITime(it, timeZone)
                        }
                        val nextEndTime = parseDate(nextHoursOfOperation.endTime, timeZone)?.let {
                            formatUITime(it, timeZone)
                        }
                        // The localized day name is looked up with a key built from the string
                        // resource format and the entry's day.
                        val nextDay = it[getString(R.string.order_ahead_localized_string_key_format, nextHoursOfOperation.day)]

                        "${it["Order_Ahead_Closed_Today"]} $nextDay $nextStartTime - $nextEndTime"
                    } else if (currentTime.after(startTime) && currentTime.before(endTime)) {
                        "${it["Order_Ahead_Open_Today"]} ${formatUITime(startTime, timeZone)}-${formatUITime(endTime, timeZone)}"
                    } else {
                        "${it["Order_Ahead_Closed_Open_Later"]} ${formatUITime(startTime, timeZone)}-${formatUITime(endTime, timeZone)}"
                    }
                }
            }
        }
    }

    /**
     * Returns null for a null input or for text that does not match "HH:mm:ss"; parse failures are
     * logged, not thrown. Times are read in the vendor's zone on the 1970-01-01 date, which is why
     * setVendorInfo compares them with a calendar cleared down to time of day.
     */
    private fun parseDate(date: String?, timeZone: TimeZone): Date? {
        val resultDate: Date?
        val simpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        simpleDateFormat.timeZone = timeZone
        resultDate = try {
            date?.let { simpleDateFormat.parse(date) }
        } catch (exception: ParseException) {
            Timber.e(exception)
            null
        }
        return resultDate
    }

    /**
     * Uses the locale's short time style in the vendor's zone, so 09:00 shows as, for example,
     * "9:00 AM" in a US locale.
     */
    private fun formatUITime(time: Date, timeZone: TimeZone): String {
        val format = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
        format.timeZone = timeZone
        return format.format(time)
    }

    /**
     * The uppercase English names are compared with each hours entry's day.toString(). The
     * device's default zone is used only while no vendor is stored.
     */
    private fun getCurrentDayOfWeek(): String? =
        when (Calendar.getInstance(vendor?.let { TimeZone.getTimeZone(it.timezone) } ?: TimeZone.getDefault()).get(Calendar.DAY_OF_WEEK)) {
            Calendar.MONDAY -> "MONDAY"
            Calendar.TUESDAY -> "TUESDAY"
            Calendar.WEDNESDAY -> "WEDNESDAY"
            Calendar.THURSDAY -> "THURSDAY"
            Calendar.FRIDAY -> "FRIDAY"
            Calendar.SATURDAY -> "SATURDAY"
            Calendar.SUNDAY -> "SUNDAY"
            else -> null
        }

    override fun showEmptyMenuView() {
        setVisible(binding.emptyStateGroup, true)
    }

    /**
     * offscreenPageLimit equals the category count, so every category page stays alive once
     * created.
     */
    override fun setCategories(vendor: VendorEntity, categories: List<CategoryEntity>) {
        categories.forEach { _ ->
            binding.tabs.addTab(binding.tabs.newTab())
        }
        binding.viewPager.adapter = MenuViewPagerAdapter(this, vendor, categories)
        binding.viewPager.offscreenPageLimit = categories.size

        // Tab titles come from the category at the same position the adapter uses, so both must
        // read the same list.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = categories[position].displayInfo?.title
        }.attach()
    }

    override fun setOrderData(order: OrderItemsDataEntity?, deliveryFee: String?, subTotalSummary: String?, totalSummary: String?) {
        // A null order changes nothing; an order with no items hides the cart bar.
        order?.let {
            val orderItems = it.items
            if (orderItems.isNullOrEmpty()) {
                setVisible(binding.viewCardGroup, false)
            } else {
                // handleStartOrder runs only while the cart group is GONE, checked before the
                // setVisible call below shows it. It is therefore not repeated on every update
                // while the bar is already showing.
                if (binding.viewCardGroup.visibility == View.GONE) {
                    presenter.handleStartOrder(order, deliveryFee, subTotalSummary, totalSummary)
                }

                setVisible(binding.viewCardGroup, true)
                binding.viewCardButton.text = localizedStrings?.get("Order_Ahead_View_Cart")
                // Counts order entries, not summed quantities: two entries of three each show as
                // "2" plus the localized items word.
                binding.totalQuantity.text = "${orderItems.size} ${localizedStrings?.get("Order_Ahead_Items")}"
                // The price comes from the order's own subtotal in the vendor currency, not from
                // the summary strings passed in.
                binding.totalPrice.text = it.totalSummary?.subtotal?.toVendorCurrencyPrice(requireContext(), vendor?.currency)
            }
        }
    }

    private fun loadBackdropImage(imageUrl: String?) {
        // A null URL loads nothing and leaves the current backdrop in place; a non-null one is
        // expanded through the URL-builder string resource.
        imageUrl?.let {
            binding.backdrop.loadImage(
                getString(R.string.default_image_url_builder, it),
                placeholderRes = R.drawable.loading_image_progress_medium
            )
        }
    }

    /**
     * Sets both the header text and the action bar title; the action bar part is skipped when the
     * host is not an AppCompatActivity.
     */
    private fun setTitle(title: String?) {
        binding.title.text = title
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    internal fun manageToolbarTitleVisibility(showTitle: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(showTitle)
    }

    /**
     * A non-null filter is applied to each menu icon, and null clears any filter. mutate() keeps
     * the change from reaching other views that share the same drawable state.
     */
    internal fun manageToolbarIconsColor(colorFilter: ColorFilter?) {
        val menu = binding.toolbar.menu
        val size = menu.size()

        if (size > 0) {
            (0 until size).forEach { index ->
                val menuItem = menu.getItem(index)
                val drawable = menuItem.icon

                if (colorFilter != null) {
                    drawable.mutate()
                    drawable.colorFilter = colorFilter
                } else {
                    menuItem.icon.clearColorFilter()
                }
            }
        }
    }

    /**
     * Read from the arguments on every access rather than cached.
     */
    internal val companyEntity: CompanyEntity?
        get() = arguments?.getSerializableExtra(CompanyEntity::class.java, "company_entity")

    override fun onMenuItemDataAdded(
        menuItem: MenuItemEntity?,
        quantity: Int?,
        addons: List<AddonEntity>?,
        deliveryFee: String?,
        subTotalSummary: String?,
        totalSummary: String?
    ) {
        // Every addon's quantity is overwritten in place with the item quantity before sending.
        // For example, quantity 2 sets each addon to 2.
        presenter.addItemToOrder(
            companyEntity?.uuid,
            AddItemBodyEntity(
                menuItem?.id,
                companyEntity?.uuid,
                addons.also { addonEntities ->
                    addonEntities?.map { it.quantity = quantity }
                },
                menuItem?.parentIds,
                menuItem?.price,
                menuItem?.displayInfo,
                quantity
            ),
            deliveryFee,
            subTotalSummary,
            totalSummary
        )
    }

    /**
     * Stores the map for later lookups; a missing key yields null text rather than an error.
     */
    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts

        binding.emptyStateTitle.text = texts["Order_Ahead_No_Items_Found_Title"]
        binding.emptyStateSubtitle.text = texts["Order_Ahead_No_Items_Found_Subtitle"]
    }

    /**
     * These keys define what setLocalization receives, so any key looked up elsewhere in this
     * class must appear here.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "Order_Ahead_No_Items_Found_Title",
            "Order_Ahead_No_Items_Found_Subtitle",
            "Open_in_maps",
            "Order_Ahead_No_Items_Found_Title",
            "Order_Ahead_No_Items_Found_Subtitle",
            "Open_in_maps",
            "Order_Ahead_No_Open_Hours",
            "Order_Ahead_Open_Today",
            "Order_Ahead_Closed_Open_Later",
            "Order_Ahead_Closed_Today",
            "Order_Ahead_FRIDAY",
            "Order_Ahead_MONDAY",
            "Order_Ahead_SATURDAY",
            "Order_Ahead_SUNDAY",
            "Order_Ahead_THURSDAY",
            "Order_Ahead_TUESDAY",
            "Order_Ahead_WEDNESDAY",
            "Order_Ahead_Updating_Cart",
            "Order_Ahead_View_Cart",
            "Order_Ahead_Items",
            "Order_Ahead_Change_Address",
            "Order_Ahead_Delivery"
        )
    }

    override fun onOrderDataLoading() {
        with(binding) {
            viewCardButton.text = localizedStrings?.get("Order_Ahead_Updating_Cart")
        }
    }

    /**
     * Falls back to the company data from the arguments and shows the empty-menu state in place of
     * categories.
     */
    override fun onVendorLoadingError() {
        with(binding) {
            setTitle(companyEntity?.name)
            tagline.text = companyEntity?.tagline
            loadBackdropImage(companyEntity?.heroImageUrl)
            showEmptyMenuView()
        }
    }
}
