/*
 * Shows Dallanex readers as two card lists, asks for the runtime permissions the screen needs, and
 * lets the presenter drive each screen change through the contract's view methods. The presenter
 * checks permissions on every resume, unregisters the reader on every pause, and updates the
 * reader on pull-to-refresh. Reader results arrive in setCardInfo and setRemoteCardList, or in
 * showNoReaderView, and each one switches which of the permissions view, the lists and the action
 * group are visible. These three methods share one pending-action slot, timerDisposable, so a call
 * made while an earlier one still waits is dropped; door-open reverts use a separate composite.
 * Permission answers return through two launchers registered in onCreate, which show or hide the
 * banner and the permissions view and can fall back to a settings dialog.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.view

import android.Manifest
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.macmanager.entities.CardEntity
import com.brilatix.macmanager.entities.CardState
import com.brilatix.mobileaccess.databinding.FragmentDallanexCardBinding
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity
import com.brilatix.mobileaccess.modules.card.adapter.CardListAdapter
import com.brilatix.mobileaccess.modules.dallanex.card.contract.DallanexCardContract
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.openAppSettings
import com.brilatix.mobileaccess.utils.showDialogEnableBluetooth
import com.dallanex.kastlecontroller.DallanexReaderModel
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import java.util.concurrent.TimeUnit

class DallanexCardFragment :
    BaseFragment<DallanexCardPresenter, DallanexCardContract.View, FragmentDallanexCardBinding>(),
    DallanexCardContract.View {

    /**
     * Requires the application to implement DallanexCardComponentProvider; any other application
     * class fails this cast with ClassCastException on first access.
     */
    private val component by lazy {
        (requireActivity().applicationContext as DallanexCardComponentProvider)
            .provideDallanexCardComponent(this)
    }

    /**
     * Supplies the generated inflate function, so the base class can build the binding that every
     * binding access here reads.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDallanexCardBinding get() =
        FragmentDallanexCardBinding::inflate

    /**
     * Lists the localization keys this screen uses; setLocalization later receives a map of texts
     * keyed by these names.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "mobile_access_screen_mobile_access_screen_permissions_not_provided",
        "proxy_screen_app_launch_required",
        "proxy_screen_enable_always_location_message",
        "mobile_access_screen_mobile_access_screen_error_occured",
        "mobile_access_screen_mobile_access_screen_location_not_enabled",
        "Settings",
        "Cancel",
        "mobile_access_screen_mobile_access_screen_hold_near_reader",
        "mobile_access_screen_mobile_access_screen_location_bluetooth_settings",
        "mobile_access_screen_powered_by",
        "mobile_access_screen_permissions_featureRequired",
        "mobile_access_screen_MobileAccessError_enableBluetooth",
        "mobile_access_screen_MobileAccessError_enableLocation",
        "MobileAccessScreen_permissions_featureRequired",
    )

    override val viewForBind: DallanexCardContract.View get() = this

    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CardListAdapter

    lateinit var remoteListAdapter: CardListAdapter

    /**
     * 7 seconds, so 7000 ms, passed to each offline card's countdown timer in setCardInfo.
     */
    val itemExpiration = TimeUnit.SECONDS.toMillis(7)
    /**
     * Holds only the timer started most recently: each offline card in setCardInfo replaces it,
     * and onDestroyView cancels this one.
     */
    var countDownTimer: CountDownTimer? = null
    var localizedStrings: Map<String, String>? = null
    /**
     * The single slot shared by scheduleInUiThread and scheduleInUiThreadWithDelay; a new action
     * is only accepted when it is null or already disposed.
     */
    var timerDisposable: Disposable? = null
    /**
     * Holds the 1-second ACTIVE-to-READY reverts so onDestroyView can cancel them; clear()
     * disposes them and still leaves the composite usable for a later view.
     */
    private val revertDisposables = CompositeDisposable()

    /**
     * Both launchers must be registered in onCreate, because registerForActivityResult may not be
     * called once the fragment has started.
     */
    lateinit var locationPermissionResultLauncher: ActivityResultLauncher<String>
    lateinit var multiPermissionResultLauncher: ActivityResultLauncher<Array<String>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locationPermissionResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                // A grant hides the banner. A denial that still allows a rationale shows the
                // banner. Any other denial, such as a permanent one, hides the banner and offers
                // the settings dialog.
                when {
                    it -> showLocationBanner(false)
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        requireActivity(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) -> showLocationBanner(true)
                    else -> {
                        showLocationBanner(false)
                        navigateToSettings("proxy_screen_enable_always_location_message")
                    }
                }
            }
        multiPermissionResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissionsMap ->
                val isPermissionGranted = permissionsMap.values.all { isGranted -> isGranted }

                if (isPermissionGranted) {
                    binding.permissionsView.setVisible(false)
                } else {
                    // Passes false, so the "not provided" entry is set in the list but the
                    // permissions view stays hidden; the card lists and the action group are
                    // hidden too, before the settings dialog opens.
                    showPermissionsView(
                        false,
                        listOf(
                            PermissionEntity(
                                PermissionEntity.PHONE_AND_PHYSICAL_ACTIVITY,
                                localizedStrings?.get("mobile_access_screen_mobile_access_screen_permissions_not_provided")
                            )
                        )
                    )
                    navigateToSettings("mobile_access_screen_mobile_access_screen_permissions_not_provided")
                }
            }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyFonts() {
        binding.locationBanner.setFont(fontsProvider.bodyFont)
        fontsProvider.bodyFont.applyToViews(binding.cardActionTitle, binding.cardActionDescription)
        binding.permissionsView.setFont(fontsProvider.bodyFont)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.cardActionTitle, binding.cardActionDescription)
        binding.permissionsView.setColor(colorsProvider.defaultTextColor)
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.locationBanner?.setTitleText(texts["proxy_screen_app_launch_required"])
        binding.locationBanner?.setSubTitleText(texts["proxy_screen_enable_always_location_message"])
        binding.cardActionTitle?.text = texts["mobile_access_screen_mobile_access_screen_hold_near_reader"]
        binding.cardActionDescription?.text =
            texts["mobile_access_screen_mobile_access_screen_location_bluetooth_settings"]
        // Reads localizedStrings, which was set to texts at the top of this method, so it equals
        // texts here.
        binding.permissionsView.setPermissionsDescription(localizedStrings?.get("MobileAccessScreen_permissions_featureRequired"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spinner is cleared right after the request is made; it does not wait for
        // updateReader to deliver results.
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.updateReader()
            binding.swipeRefreshLayout.isRefreshing = false
        }
        binding.locationBanner?.setup(primaryColor) {
            // Goes through Activity.requestPermissions with request code 1, so the answer goes to
            // the activity and not to either launcher in this fragment.
            requireActivity().requestPermissions(arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), 1)
        }
        // localizedStrings is passed with its current value, which is null if setLocalization has
        // not run yet.
        adapter = CardListAdapter("Dallanex", fontsProvider, localizedStrings, SetListAdapterCallback(this))
        binding.dallanexCardList.layoutManager = LinearLayoutManager(requireContext())
        binding.dallanexCardList.adapter = adapter

        remoteListAdapter = CardListAdapter(
            "Dallanex",
            fontsProvider,
            localizedStrings,
            SetRemoteListAdapterCallback(this)
        )
        binding.remoteCardList.layoutManager = LinearLayoutManager(requireContext())
        binding.remoteCardList.adapter = remoteListAdapter

        binding.permissionsView.setPermissionsAdapter(
            fontsProvider,
            requireContext(),
            localizedStrings,
            this
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so permission state is checked again after the
        // user comes back from the settings screen.
        presenter.checkPermissions()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: the reader is unregistered each time the fragment leaves the
        // foreground.
        presenter.unregisterReader()
    }

    override fun onDestroyView() {
        // Pending UI actions are disposed before the view goes away, so none of them runs against
        // a destroyed binding.
        timerDisposable?.dispose()
        revertDisposables.clear()
        presenter.clearSavedCards()
        super.onDestroyView()
        countDownTimer?.cancel()
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun showPermissionsView(
        isShown: Boolean,
        permissions: List<PermissionEntity>?
    ) {
        // The card lists and the action group are hidden whatever isShown is, and any loading
        // indicator is closed.
        binding.permissionsView.setPermissionsList(permissions)
        binding.permissionsView.setVisible(isShown)
        binding.dallanexCardList.setVisible(false)
        binding.remoteCardList.setVisible(false)
        binding.cardActionGroup.setVisible(false)
        hideLoading()
    }

    override fun showBluetoothEnableDialog() = showDialogEnableBluetooth(this)

    /**
     * A null cards list skips the loop but still submits presenter.setCardList(), so the shown
     * list comes from the presenter and not from this argument.
     */
    override fun setCardInfo(cards: ArrayList<DallanexReaderModel>?, isOffline: Boolean) {
        scheduleInUiThread {
            binding.permissionsView.setVisible(false)
            binding.cardActionGroup.setVisible(false)
            cards?.forEach { card ->
                if (isOffline) {
                    // Offline mode starts one 7000 ms timer per card, keyed by that card's
                    // readerId.
                    countDownTimer =
                        DallanexCardCountDownTimer(this, card?.readerId, itemExpiration).start()
                }
                // A null card or a null readerId gives the string "null" as the id.
                val hqoCardId = card?.readerId.toString()
                // Example: a reader reported with isDoorOpened true shows ACTIVE and is set back
                // to READY 1000 ms later; any other reader is set to READY at once.
                if (card?.isDoorOpened == true) {
                    adapter.updateCardState(hqoCardId, CardState.ACTIVE)
                    // The revert is scheduled separately from timerDisposable, so it runs even
                    // while another scheduled action is still pending.
                    revertDisposables.add(runInUiThreadWithDelay(Action {
                        adapter.updateCardState(hqoCardId, CardState.READY)
                    }, 1000L))
                } else {
                    adapter.updateCardState(hqoCardId, CardState.READY)
                }
            }
            adapter.submitList(presenter.setCardList())
            binding.dallanexCardList.setVisible(true)
            hideLoading()
        }
    }

    override fun setRemoteCardList(localCardList: List<CardEntity>?) {
        // Waits 2000 ms in the shared slot; until it runs, calls to setCardInfo and
        // showNoReaderView are dropped, and this call is dropped if another action is already
        // pending.
        scheduleInUiThreadWithDelay(
            Action {
                binding.permissionsView.setVisible(false)
                binding.cardActionGroup.setVisible(false)
                remoteListAdapter.submitList(localCardList)
                binding.remoteCardList.setVisible(true)
                hideLoading()
            },
            2000L
        )
    }

    override fun showNoReaderView(isOffline: Boolean) =
        scheduleInUiThread(Action {
            binding.permissionsView.setVisible(false)
            binding.dallanexCardList.setVisible(false)
            binding.remoteCardList.setVisible(false)
            // The "hold near reader" action group is only shown in offline mode; both lists are
            // hidden in either mode.
            binding.cardActionGroup.setVisible(isOffline)
            hideLoading()
        })

    override fun showLocationBanner(isShown: Boolean) {
        binding.locationBanner.setVisible(isShown)
    }

    override fun checkLocationPermission() {
        val isLocationPermissionGranted = requireContext().isFineLocationPermissionGranted()

        if (!isLocationPermissionGranted) {
            // shouldShowRequestPermissionRationale is false both before the first request and
            // after a permanent denial; in the second case the launcher returns a denial at once,
            // and its callback opens the settings dialog.
            val shouldRequest = !ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )

            // When a rationale is due, nothing is requested here, so the banner set by the
            // launcher callback stays as it is.
            if (shouldRequest) {
                locationPermissionResultLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    override fun showToast(message: String) =
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    /**
     * Tells the user, with the localized text of [messageKey], that a permission is missing and
     * offers this app's page in the system settings.
     */
    private fun navigateToSettings(messageKey: String) {
        // A key missing from localizedStrings, or a null map, leaves that title, message or button
        // text null.
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("mobile_access_screen_mobile_access_screen_error_occured"))
            .setMessage(localizedStrings?.get(messageKey))
            .setPositiveButton(localizedStrings?.get("Settings")) { dialog, _ ->
                dialog.dismiss()
                requireContext().openAppSettings(this)
            }
            .setNegativeButton(localizedStrings?.get("Cancel")) { dialog, _ -> dialog.dismiss() }
            .create().apply {
                // The font is applied after create() and before show(), so the dialog is already
                // styled when it first appears.
                fontsProvider.bodyFont.applyToDialog(this)
                show()
            }
    }

    override fun checkSelfPermission() {
        // Requests only while the fragment is attached; the combined result is handled by
        // multiPermissionResultLauncher's callback in onCreate.
        context?.let {
            multiPermissionResultLauncher.launch(
                arrayOf(
                    Manifest.permission.ACTIVITY_RECOGNITION,
                    Manifest.permission.READ_PHONE_STATE
                )
            )
        }
    }

    // Runs the action on the main thread unless a previously scheduled action is still pending.
    fun scheduleInUiThread(action: Action) {
        if (timerDisposable == null || timerDisposable?.isDisposed == true) {
            // observeOn posts completion to the main looper, so the action runs on a later
            // main-thread pass even when this is called on the main thread. Once it completes, the
            // disposable reports isDisposed, which frees the slot.
            timerDisposable = Completable
                .complete()
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(action, { it.printStackTrace() })
        }
    }

    /**
     * Uses the same slot and acceptance rule as scheduleInUiThread, but the action runs after time
     * milliseconds.
     */
    fun scheduleInUiThreadWithDelay(action: Action, time: Long) {
        if (timerDisposable == null || timerDisposable?.isDisposed == true) {
            timerDisposable = runInUiThreadWithDelay(action, time)
        }
    }

    // Runs the action on the main thread after the delay, whatever else is pending.
    private fun runInUiThreadWithDelay(action: Action, time: Long): Disposable =
        Completable
            .timer(time, TimeUnit.MILLISECONDS)
            .observeOn(
                AndroidSchedulers.mainThread()
            )
            .subscribe(action, { it.printStackTrace() })

    companion object {
        // Takes no arguments; everything the screen needs comes from the injected presenter and
        // the base class providers.
        fun newInstance() = DallanexCardFragment()
    }
}
