/*
 * Lists the proxy mobile access cards and connects the screen's buttons and Android permission
 * flows to the presenter. The presenter drives the screen through the contract's View methods.
 * This fragment owns three activity result launchers, which it registers in onCreate before any
 * view exists. onViewCreated passes one of them to loadData, and any activity the presenter starts
 * with it reports back through handleActivityResult. setLocalization caches the localized texts
 * for later dialogs and the support subject, and each onResume rechecks Bluetooth and location to
 * send analytics and update the banner.
 */
package com.brilatix.mobileaccess.modules.proxy.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.databinding.FragmentProxyMobileAccessBinding
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity
import com.brilatix.mobileaccess.modules.proxy.adapter.ProxyCardAdapter
import com.brilatix.mobileaccess.modules.proxy.contract.ProxyMobileAccessContract
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponent
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponentProvider
import com.brilatix.mobileaccess.modules.proxy.presenter.ProxyMobileAccessPresenter
import com.brilatix.mobileaccess.utils.extentions.isBackgroundLocationPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import com.brilatix.mobileaccess.utils.showDialogEnableBluetooth
import com.brilatix.mobileaccess.views.LocationBannerView

class ProxyMobileAccessFragment : BaseFragment<ProxyMobileAccessPresenter, ProxyMobileAccessContract.View, FragmentProxyMobileAccessBinding>(),
    ProxyMobileAccessContract.View {

    /**
     * The component is built on first use. The application object must implement the provider
     * interface, otherwise the cast throws, and the fragment must be attached, otherwise
     * requireActivity throws.
     */
    private val component: ProxyMobileAccessComponent by lazy {
        (requireActivity().applicationContext as ProxyMobileAccessComponentProvider)
            .provideProxyMobileAccessComponent(this)
    }
    /**
     * The adapter is created on first access from presenter.setVornadoCard(), so injection must
     * already have happened. Whichever comes first, setCards or onViewCreated, creates it, and
     * both use the same instance.
     */
    private val adapter: ProxyCardAdapter by lazy {
        ProxyCardAdapter(presenter.setVornadoCard())
    }

    /**
     * This stays null until setLocalization runs. Until then, dialog texts are null and the
     * support subject becomes an empty string.
     */
    internal var localizedStrings: Map<String, String>? = null
    /**
     * The launchers are lateinit because they are registered in onCreate, and
     * registerForActivityResult must be called before the fragment is started.
     */
    private lateinit var proxySdkStatusResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var storagePermissionResultLauncher: ActivityResultLauncher<String>
    private lateinit var locationPermissionResultLauncher: ActivityResultLauncher<String>
    /**
     * Holds the callback from the most recent requestWritePermissions. It is never cleared, and
     * the next request overwrites it.
     */
    internal var permissionCallback: (() -> Unit)? = null

    companion object {
        fun newInstance() = ProxyMobileAccessFragment()
    }

    override val viewForBind: ProxyMobileAccessContract.View get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentProxyMobileAccessBinding get() =
        FragmentProxyMobileAccessBinding::inflate

    /**
     * The list includes every key this fragment reads, in setLocalization, checkSelfPermissions
     * and the contact button.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "mobile_access_screen_headerTitle",
            "mobile_access_screen_Need_Help",
            "service_provider_Questions",
            "service_provider_Contact_Us",
            "mobile_access_screen_mobile_access_screen_no_credentials",
            "mobile_access_screen_mobile_access_screen_support_subject",
            "mobile_access_screen_mobile_access_screen_error_occured",
            "mobile_access_screen_mobile_access_screen_location_not_enabled",
            "mobile_access_screen_mobile_access_screen_blutooth_not_enabled",
            "proxy_screen_app_launch_required",
            "proxy_screen_enable_always_location_message",
            "feedback_screen_your_feedback",
            "Settings",
            "Cancel",
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        proxySdkStatusResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The raw result of whatever activity the presenter started through this launcher is
            // handed straight back to it.
            presenter.handleActivityResult(it)
        }

        storagePermissionResultLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            // The grant flag is ignored here, so the stored callback runs whether or not the
            // permission was granted.
            permissionCallback?.invoke()
        }

        locationPermissionResultLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // Once foreground location is granted, the banner shows only while background
                // location is still missing. A denial leaves the banner as it was.
                showLocationBanner(!requireContext().isBackgroundLocationPermissionGranted())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The event is sent on every resume while Bluetooth is off, not just once.
        if (checkBluetoothEnabled().not()) {
            presenter.sendServicesAnalytics("Bluetooth")
        }
        // The banner asks for "always" location once foreground location is already granted
        showLocationBanner((requireContext().isFineLocationPermissionGranted()
            && requireContext().isBackgroundLocationPermissionGranted().not()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // Loading starts before the list is set up. If the presenter calls setCards right away,
        // the lazy adapter is created there, and that same instance is attached below.
        presenter.loadData(requireActivity(), proxySdkStatusResultLauncher)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.questionButton?.setOnClickListener {
            // If localization has not arrived yet, the subject falls back to an empty string.
            presenter.handleContactUsButtonClick(
                requireActivity(),
                localizedStrings?.get("mobile_access_screen_mobile_access_screen_support_subject").orEmpty()
            )
        }
        // Tapping the banner opens this app's system settings page, where the location permission
        // can be changed.
        binding.locationBanner?.setup(primaryColor) { openApplicationSettings() }
    }

    override fun applyFonts() {
        binding.locationBanner.setFont(fontsProvider.bodyFont)
        fontsProvider.applyToCollapsingToolbar(binding.collapsing)
        fontsProvider.bodyFont.applyToViews(
            binding.noContentTitle,
            binding.questionTitle,
            binding.questionButton
        )
    }

    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.questionTitle
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        (requireActivity() as? AppCompatActivity)?.title = texts["mobile_access_screen_headerTitle"]
        binding.questionTitle?.text = texts["service_provider_Questions"]
        binding.questionButton?.text = texts["service_provider_Contact_Us"]
        binding.noContentTitle?.text = texts["mobile_access_screen_mobile_access_screen_no_credentials"]
        binding.locationBanner.setTitleText(texts["proxy_screen_app_launch_required"])
        binding.locationBanner.setSubTitleText(texts["proxy_screen_enable_always_location_message"])
    }

    override fun setCards(cards: List<ProxyCardEntity>?) {
        adapter.submitList(cards)
        // Exactly one of the list and the empty-state text is visible, chosen from the adapter's
        // contents after the submit.
        binding.recyclerView.setVisible(adapter.currentList.isNotEmpty())
        binding.noContentTitle?.setVisible(adapter.currentList.isEmpty())
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun checkSelfPermissions() {
        // Nothing happens once fine location is granted.
        if (!requireContext().isFineLocationPermissionGranted()) {
            // When the system advises a rationale, the user is not asked again. A localized dialog
            // points them to settings instead.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                val dialog = AlertDialog.Builder(requireContext())
                    .setTitle(localizedStrings?.get("mobile_access_screen_mobile_access_screen_error_occured"))
                    .setMessage(localizedStrings?.get("mobile_access_screen_mobile_access_screen_location_not_enabled"))
                    .setPositiveButton(localizedStrings?.get("Settings")) { _, _ ->
                        openApplicationSettings()
                    }
                    .setNegativeButton(localizedStrings?.get("Cancel")) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }
                    .create()
                fontsProvider.bodyFont.applyToDialog(dialog)
                dialog.show()
            } else {
                // Otherwise the permission is requested directly, and a grant then updates the
                // banner through the location launcher.
                locationPermissionResultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    /**
     * Builds a package URI for this app so the system settings page opens on its details. Both the
     * banner and the rationale dialog use it.
     */
    private fun openApplicationSettings() {
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", requireContext().packageName, null)
            )
        )
    }

    override fun finish() {
        // Unlike the router, this throws when the fragment is detached.
        requireActivity().finish()
    }

    override fun showDialogEnableBluetoothMessage() {
        showDialogEnableBluetooth(this)
    }

    override fun checkBluetoothEnabled(): Boolean {
        return isBluetoothEnabled()
    }

    override fun requestWritePermissions(writePermissionCallback: () -> Unit) {
        // Only one pending callback is kept, so a second request made before the first result
        // arrives replaces the first callback.
        permissionCallback = writePermissionCallback
        storagePermissionResultLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    override fun showLocationBanner(shouldShow: Boolean) {
        binding.locationBanner?.setVisible(shouldShow)
    }
}
