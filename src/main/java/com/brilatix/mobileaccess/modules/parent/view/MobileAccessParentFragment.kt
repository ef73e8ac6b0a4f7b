/*
 * Hosts the mobile access screen, which its presenter drives through the contract's View methods.
 * Each show method swaps one child fragment into the child container and sets swipe-to-refresh and
 * the invite-code button to match. Pull-to-refresh and the onboarding child's activate click both
 * call presenter.deviceSetup. Texts from setLocalization are kept for later dialogs, so a dialog
 * shown before they arrive has null title and message. Location permission state reaches the
 * presenter from onResume, from checkSelfPermission and from the launcher registered in onCreate.
 */
package com.brilatix.mobileaccess.modules.parent.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.brilatix.core.di.ContactUsFlowListener
import com.brilatix.core.di.ContactUsStartParams
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.macmanager.entities.CardEntity
import com.brilatix.macmanager.entities.CardState
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentMobileAccessParentBinding
import com.brilatix.mobileaccess.modules._switch.MobileAccessSwitchCommunicator
import com.brilatix.mobileaccess.modules._switch.contract.MobileAccessSwitchContract
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.modules.invitationcode.view.InvitationCodeFragment
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponentProvider
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment
import com.brilatix.mobileaccess.utils.showDialogEnableBluetooth
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted

/**
 * Acts as the presenter's view, as the communicator for the onboarding switch child and as the
 * listener that the invitation code dialog reports back to.
 */
class MobileAccessParentFragment : BaseToolbarFragment<MobileAccessParentPresenter, MobileAccessParentContract.View, FragmentMobileAccessParentBinding>(),
    MobileAccessParentContract.View, MobileAccessSwitchCommunicator, InvitationCodeFragment.InvitationCodeListener {

    companion object {
        fun newInstance() = MobileAccessParentFragment()
    }

    /**
     * Null until setLocalization runs; every lookup uses a safe call, so a missing map or key
     * gives a null text rather than an exception.
     */
    internal var localizedStrings: Map<String, String>? = null
    /**
     * Assigned in onCreate; launching it before then throws UninitializedPropertyAccessException.
     */
    lateinit var locationPermissionResultLauncher: ActivityResultLauncher<String>

    /**
     * Built on first access, from injectDependencies; the application context must implement
     * MobileAccessParentComponentProvider, or the cast throws ClassCastException.
     */
    private val component: MobileAccessParentComponent by lazy {
        (requireActivity().applicationContext as MobileAccessParentComponentProvider).provideMobileAccessParentComponent(this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMobileAccessParentBinding get() =
        FragmentMobileAccessParentBinding::inflate

    override fun applyFonts() {
        fontsProvider.titleFont.applyToViews(binding.title)
    }

    override fun applyColors() {}

    override fun showInvitationCodeScreen() {
        // Shown in the child fragment manager under a fixed tag; a submitted code comes back
        // through onInviteCodeSubmitted.
        InvitationCodeFragment.newInstance(primaryColor).show(childFragmentManager, "InvitationCodeFragment")
    }

    /**
     * Shows the card list in the GECINA state with the invite-code button hidden.
     */
    override fun showGesinaCard(cardsList: List<CardEntity>) {
        manageInviteCodeButtonVisibility(false)
        setEnabledSwipeRefresh(true)
        replaceChildFragment(CardFragment.newInstance(cardsList, CardState.GECINA))
    }

    override fun showRequestAccessScreen() {
        manageInviteCodeButtonVisibility(false)
        setEnabledSwipeRefresh(true)
        replaceChildFragment(RequestAccessFragment.newInstance())
    }

    /**
     * Onboarding is the only screen that turns pull-to-refresh off; the fully qualified name
     * refers to the same class as the import.
     */
    override fun showOnBoardingScreen() {
        manageInviteCodeButtonVisibility(false)
        setEnabledSwipeRefresh(false)
        replaceChildFragment(com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment.newInstance())
    }

    /**
     * The positive button asks for fine location again; the answer reaches the presenter through
     * the launcher callback registered in onCreate.
     */
    override fun showDialogErrorEnableLocationMessage() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("mobile_access_screen_mobile_access_screen_error_occured"))
            .setMessage(localizedStrings?.get("mobile_access_screen_mobile_access_screen_location_not_enabled"))
            .setPositiveButton(
                localizedStrings?.get("Settings")
            ) { dialog, which ->
                locationPermissionResultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }.setNegativeButton(localizedStrings?.get("Cancel")) { d, _ -> d.dismiss() }
            .create().apply {
                fontsProvider.bodyFont.applyToDialog(this)
            }.show()
    }

    /**
     * Card list in the READY state; the invite-code button may show here, subject to the
     * presenter's check.
     */
    override fun showCardInfoScreen(cardsList: List<CardEntity>) {
        manageInviteCodeButtonVisibility(true)
        setEnabledSwipeRefresh(true)
        replaceChildFragment(CardFragment.newInstance(cardsList, CardState.READY))
    }

    /**
     * Stores the map for later dialogs and sets the header and invite button texts at once.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.title?.text = texts["mobile_access_screen_headerTitle"]
        binding.inviteCode?.text = texts["mobile_access_screen_mobile_access_invite_code_button"]
    }

    /**
     * Keys this screen asks the localization source for; "{appName}" is also the placeholder that
     * checkSelfPermission replaces inside the permissions explanation text.
     */
    override fun getLocalizationKeys(): List<String>
        = listOf(
            "mobile_access_screen_headerTitle",
            "Settings",
            "Cancel",
            "mobile_access_screen_submit_support_button",
            "mobile_access_screen_contact_support",
            "mobile_access_screen_mobile_access_screen_error_occured",
            "mobile_access_screen_mobile_access_screen_blutooth_not_enabled",
            "mobile_access_screen_mobile_access_screen_location_not_enabled",
            "mobile_access_screen_mobile_access_screen_location_denied",
            "{appName}",
            "mobile_access_screen_permissions_explanation",
            "mobile_access_screen_MobileAccessError_enableLocation",
            "mobile_access_screen_location_permission",
            "OK",
            "mobile_access_screen_mobile_access_invite_code_button"
    )

    override val toolbarId get() = R.id.toolbar

    override val backIconResId get() = R.drawable.ic_back

    override fun showLoading() {
        showActivityProgress(true)
    }

    /**
     * Also stops the pull-to-refresh spinner, through unsafeBinding with safe calls, so a null
     * binding skips that step.
     */
    override fun hideLoading() {
        showActivityProgress(false)
        unsafeBinding?.swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Submit starts the contact-us flow with null params; Cancel has an empty handler and relies
     * on the dialog closing itself.
     */
    override fun showDialogErrorOnGetCardsStatus(listener: ContactUsFlowListener) {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("mobile_access_screen_mobile_access_screen_error_occured"))
            .setMessage(localizedStrings?.get("mobile_access_screen_contact_support"))
            .setPositiveButton(
                localizedStrings?.get("mobile_access_screen_submit_support_button"),
            ) { _, _ ->
                listener.startContactUsFlow(ContactUsStartParams(null))
            }.setNegativeButton(
                localizedStrings?.get("Cancel")
            ) { _, _ -> }.create().apply {
                fontsProvider.bodyFont.applyToDialog(this)
            }.show()
    }

    /**
     * Card list in the GENERATING state, with the same toolbar settings as the READY screen.
     */
    override fun showGeneratingCardScreen(cardsList: List<CardEntity>) {
        manageInviteCodeButtonVisibility(true)
        setEnabledSwipeRefresh(true)
        replaceChildFragment(CardFragment.newInstance(cardsList, CardState.GENERATING))
    }

    override fun manageInviteCodeButtonVisibility(isInviteCodeButtonAllowed: Boolean) {
        // Both conditions must hold: showCardInfoScreen passes true, but if the presenter returns
        // false the button stays hidden; the Gesina and request-access screens pass false, so it
        // hides whatever the presenter says.
        binding.addInvitationCode.setVisible(isInviteCodeButtonAllowed && presenter.manageInviteCodeButtonVisibility())
    }

    override fun setActivateCardButtonEnabled(isEnabled: Boolean) {
        // Forwards to every current child that implements the switch view; if the onboarding child
        // isn't showing, nothing happens.
        childFragmentManager.fragments.filterIsInstance<MobileAccessSwitchContract.View>().forEach {
            it.setActivateCardButtonEnabled(isEnabled)
        }
    }

    override fun onActivateCardClick() {
        presenter.deviceSetup()
    }

    /**
     * Does nothing when permission is already granted. When a rationale is due, it shows the
     * location error dialog and tells the presenter access is denied; otherwise it shows the
     * explanation dialog, whose OK button requests the permission.
     */
    override fun checkSelfPermission() {
        val ctx = requireContext()
        if (!ctx.isFineLocationPermissionGranted()) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                showDialogErrorEnableLocationMessage()
                presenter.locationPermissionAllowed(false)
            } else {
                // If the explanation key is missing, the message is null and the dialog shows only
                // its title.
                val permissionExplanationText = localizedStrings?.get("mobile_access_screen_permissions_explanation")
                val appNameReplacedText = permissionExplanationText?.replace(
                    "{appName}",
                    presenter.getAppName()
                )
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.title_location_permission))
                    .setMessage(appNameReplacedText)
                    .setPositiveButton(
                        localizedStrings?.get("OK")
                    ) { _, _ ->
                        locationPermissionResultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                    }.create().apply {
                        fontsProvider.bodyFont.applyToDialog(this)
                    }.show()
            }
        }
    }

    /**
     * Settings hands off to allowBle; Cancel only closes the dialog.
     */
    override fun showDialogErrorEnableBluetoothMessage() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("mobile_access_screen_mobile_access_screen_error_occured"))
            .setMessage(localizedStrings?.get("mobile_access_screen_mobile_access_screen_blutooth_not_enabled"))
            .setPositiveButton(
                localizedStrings?.get("Settings")
            ) { _, _ ->
                allowBle()
            }
            .setNegativeButton(localizedStrings?.get("Cancel")) { d, _ -> d.dismiss() }
            .create()
            .apply {
                fontsProvider.bodyFont.applyToDialog(this)
            }
            .show()
    }

    override fun allowBle() {
        showDialogEnableBluetooth(this)
    }

    override fun onInviteCodeSubmitted() {
        presenter.hidManualFlowComplete()
    }

    /**
     * Replace drops whichever child was there, so only one screen shows at a time; commit runs
     * asynchronously and throws IllegalStateException once state has been saved.
     */
    private fun replaceChildFragment(fragment: BaseFragment<*, *, *>) {
        childFragmentManager.beginTransaction().replace(R.id.child_container, fragment).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, during creation, is what the Activity Result API allows; a null result
        // counts as denied.
        locationPermissionResultLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {isGranted: Boolean?->
            presenter.locationPermissionAllowed(isGranted ?: false)
        }
        setHasOptionsMenu(true)
    }

    /**
     * Called by each show method so refresh is available only on the screens that want it.
     */
    fun setEnabledSwipeRefresh(enabled: Boolean) {
        binding.swipeRefreshLayout.isEnabled = enabled
    }

    override fun onDismiss() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh reruns the same setup as the activate card button.
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.deviceSetup()
        }
        binding.inviteCode.setOnClickListener {
            showInvitationCodeScreen()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a grant made in system settings or a permission dialog reaches
        // the presenter when the screen returns.
        presenter.locationPermissionAllowed(
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        )
    }
}
