package com.brilatix.modules.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.databinding.FragmentMainBinding
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.locallogger.view.LocalLoggerActivity
import com.brilatix.modules.main.BottomNavigationCallback
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.main.MainScreenCommunicator
import com.brilatix.modules.main.ParentFragmentCallback
import com.brilatix.modules.main.ScreenItem
import com.brilatix.modules.main.adapter.MainSelectorBuildingAdapter
import com.brilatix.modules.main.adapter.TabPageAdapter
import com.brilatix.modules.main.contract.MainContract
import com.brilatix.modules.main.di.DaggerMainComponent
import com.brilatix.modules.main.di.MainComponent
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment
import org.json.JSONObject

/**
 * The home screen: a pager of the tabs that MainPresenter lists, switched by the bottom
 * navigation, and a drawer with the user, the buildings to switch to and the referral link.
 */
class MainFragment : BaseFragment<MainContract.Presenter, MainContract.View, FragmentMainBinding>(),
    MainContract.View, ChildFragmentCallback, BottomNavigationCallback {

    private val component: MainComponent by lazy {
        DaggerMainComponent.factory().create((requireActivity().application as HqoApplication).component, this)
    }

    /**
     * True while the screen shows a building the user has just picked; deep links are ignored
     * meanwhile.
     */
    var isManualBuildingSwitch = false

    val buildingAdapter: MainSelectorBuildingAdapter by lazy {
        MainSelectorBuildingAdapter(BuildingSelectedCallback(this), BuildingAdapterNoConnectionAction(this), fontsProvider)
    }

    private var tabPageAdapter: TabPageAdapter? = null

    private var localizedStrings: Map<String, String> = emptyMap()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainBinding
        get() = MainFragmentBindingInflater

    override val viewForBind: MainContract.View
        get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isManualBuildingSwitch = arguments?.getBoolean("extra_manual_building_switch", false) ?: false
        (activity as? MainScreenCommunicator)?.setMainDeepLinkHandler(BranchDeepLinkHandler(this))

        tabPageAdapter = TabPageAdapter(childFragmentManager)
        binding.viewPager.adapter = tabPageAdapter
        binding.bottomNavView.setOnNavigationItemSelectedListener { item ->
            presenter.handleBottomNavigationClick(item.itemId)
            true
        }
        binding.buildingsList.layoutManager = LinearLayoutManager(requireContext())
        binding.buildingsList.adapter = buildingAdapter
        binding.navHeader.drawerCloseButton.setOnClickListener { binding.drawerLayout.closeDrawer(GravityCompat.START) }
        binding.navFooter.drawerShareLinkButton.setOnClickListener { presenter.createReferralLink() }
        binding.localLoggerItem.setItemText(R.string.start_local_logger)
        binding.localLoggerItem.visibility = if (presenter.isLocalLoggerEnabled()) View.VISIBLE else View.GONE
        binding.localLoggerItem.setOnClickListener { LocalLoggerActivity.navigate(activity) }

        val deepLinkParams = arguments?.getString("deeplink_params")
        presenter.loadScreens(arguments)
        // A deep link carried through the splash is handled once the tabs exist.
        deepLinkParams?.let { presenter.handleDeepLink(JSONObject(it)) }
        // The switch is over once this screen has shown the picked building.
        isManualBuildingSwitch = false
    }

    override fun onDestroyView() {
        binding.viewPager.adapter = null
        tabPageAdapter = null
        super.onDestroyView()
    }

    override fun setScreenItems(items: Set<ScreenItem>, isSingleScreen: Boolean) {
        val menu = binding.bottomNavView.menu
        items.forEach { item ->
            if (menu.findItem(item.id) == null) {
                menu.add(Menu.NONE, item.id, item.screenItemPosition.index, item.title).setIcon(item.iconRes)
            }
        }
        tabPageAdapter?.let { adapter ->
            adapter.setItems(items.filterNot { adapter.containsItemWithId(it.id) }.toSet())
        }
        binding.bottomNavView.visibility = if (isSingleScreen) View.GONE else View.VISIBLE
    }

    override fun setSingleScreenItem(items: Set<ScreenItem>) {
        setScreenItems(items, true)
    }

    override fun updateDefaultBuilding() {
        (tabPageAdapter?.currentFragment as? ParentFragmentCallback)?.updateDefaultBuilding()
    }

    override fun selectBottomNavigationItem(id: Int) {
        if (binding.bottomNavView.selectedItemId != id) {
            binding.bottomNavView.selectedItemId = id
        }
    }

    override fun openBottomNavigationItem(position: Int) {
        if (position >= 0) {
            binding.viewPager.setCurrentItem(position, false)
        }
    }

    override fun setUserCompany(company: CompanyEntity?) {
        binding.navHeader.drawerHeaderDescription.text = company?.name.orEmpty()
    }

    override fun setUserInfo(userInfo: UserInfoEntity) {
        binding.navHeader.drawerHeaderTitle.text =
            listOfNotNull(userInfo.firstName, userInfo.lastName).joinToString(" ")
    }

    override fun updateUserInfo(userInfo: UserInfoEntity?) {
        userInfo?.let { setUserInfo(it) }
        hideLoading()
    }

    override fun shareReferralLink(userInfo: UserInfoEntity?) {
        // The share sheet itself is opened by the presenter's router.
        hideLoading()
    }

    override fun setDefaultBuildingUuid(uuid: String?) {
        buildingAdapter.setDefaultBuilding(uuid)
    }

    override fun setBuildings(buildings: List<BuildingEntity>) {
        buildingAdapter.submitList(buildings.toMutableList())
    }

    override fun openDiscoverScreen(category: CategoryDataEntity, position: Int) {
        openBottomNavigationItem(position)
        selectBottomNavigationItem(R.id.bottom_nav_discover)
        (tabPageAdapter?.currentFragment as? DiscoverFragment)?.setCategoryFilter(FilterOption(category.name))
    }

    override fun showMissingCredentialsDialog() {
        MissingCredentialsDialogFragment.newInstance()
            .show(childFragmentManager, MissingCredentialsDialogFragment.TAG)
    }

    override fun isUniversalContentEnabled(): Boolean = sharedPreferences.getBoolean("content_service", false)

    override fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    override fun loadThemeImages(themeEntity: ThemeEntity?, isUniversalContentEnabled: Boolean, data: JSONObject?) {
        val headerImageUrl = themeEntity?.homeHeaderImageUrl
        if (themeEntity != null && !headerImageUrl.isNullOrEmpty()) {
            ThemeLogoUrlCallback(
                requireContext(),
                themeEntity,
                sharedPreferences.getBoolean("homescreen-ui-refresh", false),
                this,
                isUniversalContentEnabled,
                data ?: JSONObject()
            ).invoke(headerImageUrl)
        } else {
            presenter.openSplash(null, null, isUniversalContentEnabled, data)
        }
    }

    override fun onViewAllClick(categoryDataEntity: CategoryDataEntity) {
        presenter.handleViewAllClick(categoryDataEntity)
    }

    override fun initDrawer(toolbar: Toolbar) {
        toolbar.setNavigationOnClickListener {
            if (binding.drawerLayout.isDrawerVisible(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                binding.drawerLayout.openDrawer(GravityCompat.START)
            }
        }
    }

    override fun enableHomeButton(toolbar: Toolbar) {
        toolbar.setNavigationIcon(R.drawable.ic_home)
        initDrawer(toolbar)
    }

    override fun setTitle(title: String) {
        activity?.title = title
    }

    override fun manageNotificationIconBadge(isVisible: Boolean) {
        val badge = binding.bottomNavView.getOrCreateBadge(R.id.bottom_nav_home)
        badge.isVisible = isVisible
    }

    fun showDialogForNoConnection() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings["notifications_page_pop_up_header_warning"])
            .setMessage(localizedStrings["error_warning_no_connection"])
            .setPositiveButton(localizedStrings["OK"], DismissDialogClickListener.INSTANCE)
            .setCancelable(true)
            .show()
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun setLocalization(localization: Map<String, String>) {
        localizedStrings = localization
    }

    override fun getLocalizationKeys(): List<String> =
        listOf("notifications_page_pop_up_header_warning", "error_warning_no_connection", "OK")

    companion object {
        fun newInstance(): MainFragment = MainFragment()
    }
}
