package com.brilatix.mobileaccess.modules.card.view

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.macmanager.entities.CardEntity
import com.brilatix.macmanager.entities.CardState
import com.brilatix.mobileaccess.databinding.FragmentMobileAccessCardBinding
import com.brilatix.mobileaccess.modules.card.adapter.CardListAdapter
import com.brilatix.mobileaccess.modules.card.contract.CardContract
import com.brilatix.mobileaccess.modules.card.di.MobileAccessCardComponentProvider
import com.brilatix.mobileaccess.utils.LanguageConstantsKt.CANCEL
import com.brilatix.mobileaccess.utils.LanguageConstantsKt.MOBILE_ACCESS_ENABLE_ALWAYS_LOCATION
import com.brilatix.mobileaccess.utils.LanguageConstantsKt.MOBILE_ACCESS_LAUNCH_REQUIRED
import com.brilatix.mobileaccess.utils.LanguageConstantsKt.MOBILE_ACCESS_SCREEN_BLUETOOTH_LOCATION_SETTINGS
import com.brilatix.mobileaccess.utils.LanguageConstantsKt.MOBILE_ACCESS_SCREEN_BLUETOOTH_NOT_ENABLED
import com.brilatix.mobileaccess.utils.LanguageConstantsKt.MOBILE_ACCESS_SCREEN_BUILDUNG_ACCESS
import com.brilatix.mobileaccess.utils.LanguageConstantsKt.MOBILE_ACCESS_SCREEN_CARD_GENERATION_DESCRIPTION
import com.brilatix.mobileaccess.utils.LanguageConstantsKt.MOBILE_ACCESS_SCREEN_CARD_GENERATION_TITLE
import com.brilatix.mobileaccess.utils.LanguageConstantsKt.MOBILE_ACCESS_SCREEN_ERROR_OCCURRED
import com.brilatix.mobileaccess.utils.LanguageConstantsKt.MOBILE_ACCESS_SCREEN_HOLD_NEAR_READER
import com.brilatix.mobileaccess.utils.LanguageConstantsKt.MOBILE_ACCESS_SCREEN_LOCATION_NOT_ENABLED
import com.brilatix.mobileaccess.utils.LanguageConstantsKt.MOBILE_ACCESS_SCREEN_NO_READERS
import com.brilatix.mobileaccess.utils.LanguageConstantsKt.MOBILE_ACCESS_SCREEN_POWERED_BY
import com.brilatix.mobileaccess.utils.LanguageConstantsKt.SERVICE_PROVIDER_CONTACT_US
import com.brilatix.mobileaccess.utils.LanguageConstantsKt.SETTINGS
import com.brilatix.mobileaccess.utils.showDialogEnableBluetooth
import com.brilatix.modules.home.view.ClickActionListener
import com.brilatix.modules.main.view.ScreenButtonClickListener
import com.brilatix.modules.splash.view.SplashFragmentDialogClickListener

/**
 * The vendor card screen: the cards of the chosen SDK (HID, Openpath or STID), the card action
 * that a tap on a card starts, and the card being generated. The state given to newInstance picks
 * what is shown first; the presenter changes it later through setCardState.
 */
class CardFragment :
    BaseFragment<CardContract.Presenter, CardContract.View, FragmentMobileAccessCardBinding>(),
    CardContract.View {

    /**
     * Requires the application to implement MobileAccessCardComponentProvider.
     */
    private val component by lazy {
        (requireActivity().applicationContext as MobileAccessCardComponentProvider)
            .provideMobileAccessCardComponent(this)
    }

    internal var cardState: CardState? = null

    /**
     * Runs once the storage permission asked for by requestWritePermissions is granted.
     */
    var permissionCallback: (() -> Unit)? = null

    var localizedStrings: Map<String, String>? = null
    var adapter: CardListAdapter? = null
    var cards: List<CardEntity> = emptyList()
    var locationDialog: AlertDialog? = null

    lateinit var storagePermissionResultLauncher: ActivityResultLauncher<String>

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMobileAccessCardBinding get() =
        CardBindingInflater

    override val viewForBind: CardContract.View get() = this

    override fun getLocalizationKeys(): List<String> = listOf(
        MOBILE_ACCESS_SCREEN_BUILDUNG_ACCESS,
        MOBILE_ACCESS_SCREEN_POWERED_BY,
        MOBILE_ACCESS_SCREEN_HOLD_NEAR_READER,
        MOBILE_ACCESS_SCREEN_BLUETOOTH_LOCATION_SETTINGS,
        MOBILE_ACCESS_SCREEN_CARD_GENERATION_TITLE,
        MOBILE_ACCESS_SCREEN_CARD_GENERATION_DESCRIPTION,
        MOBILE_ACCESS_SCREEN_ERROR_OCCURRED,
        MOBILE_ACCESS_SCREEN_LOCATION_NOT_ENABLED,
        MOBILE_ACCESS_SCREEN_BLUETOOTH_NOT_ENABLED,
        MOBILE_ACCESS_SCREEN_NO_READERS,
        MOBILE_ACCESS_LAUNCH_REQUIRED,
        MOBILE_ACCESS_ENABLE_ALWAYS_LOCATION,
        SERVICE_PROVIDER_CONTACT_US,
        SETTINGS,
        CANCEL,
    )

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        cards = arguments?.getSerializable(CARDS_KEY) as? List<CardEntity> ?: emptyList()
        @Suppress("DEPRECATION")
        cardState = arguments?.getSerializable(CARD_STATE_KEY) as? CardState
        storagePermissionResultLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            CardFragmentPermissionResultCallback(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cardList.layoutManager = LinearLayoutManager(requireContext())
        binding.contactUsButton.setOnClickListener(ScreenButtonClickListener(this))
        binding.locationBanner.setup(primaryColor, ClickActionListener(this))
        handleCardState()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onStop() {
        super.onStop()
        presenter.shouldStopScanning()
    }

    override fun onDestroyView() {
        locationDialog?.dismiss()
        locationDialog = null
        super.onDestroyView()
    }

    override fun applyFonts() {
        binding.locationBanner.setFont(fontsProvider.bodyFont)
        fontsProvider.bodyFont.applyToViews(
            binding.cardActionTitle,
            binding.cardActionDescription,
            binding.generateCardTitle,
            binding.generateCardDescription,
            binding.contactUsButton
        )
    }

    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.cardActionTitle,
            binding.cardActionDescription,
            binding.generateCardTitle,
            binding.generateCardDescription
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.cardActionTitle.text = texts[MOBILE_ACCESS_SCREEN_HOLD_NEAR_READER]
        binding.cardActionDescription.text = texts[MOBILE_ACCESS_SCREEN_BLUETOOTH_LOCATION_SETTINGS]
        binding.generateCardTitle.text = texts[MOBILE_ACCESS_SCREEN_CARD_GENERATION_TITLE]
        binding.generateCardDescription.text = texts[MOBILE_ACCESS_SCREEN_CARD_GENERATION_DESCRIPTION]
        binding.contactUsButton.text = texts[SERVICE_PROVIDER_CONTACT_US]
        binding.locationBanner.setTitleText(texts[MOBILE_ACCESS_LAUNCH_REQUIRED])
        binding.locationBanner.setSubTitleText(texts[MOBILE_ACCESS_ENABLE_ALWAYS_LOCATION])
    }

    /**
     * The adapter is made once the provider is known, with the localized texts of that moment.
     */
    override fun setListAdapter(macProvider: String) {
        adapter = CardListAdapter(macProvider, fontsProvider, localizedStrings) { cardId, doorId ->
            presenter.openDoor(cardId, doorId)
        }
        binding.cardList.adapter = adapter
        adapter?.submitList(cards)
    }

    override fun setCardList(cardList: List<CardEntity>) {
        cards = cardList
        adapter?.submitList(cardList)
    }

    /**
     * May be called from any thread; the state reaches the view on the main thread.
     */
    override fun setCardState(cardState: CardState?) {
        cardState?.let { CardFragmentPostStateRunnable(this, it).run() }
    }

    /**
     * GENERATING shows the card being made; every other state shows the card list with the card
     * action in that state.
     */
    override fun handleCardState() {
        val state = cardState ?: CardState.READY
        val binding = unsafeBinding ?: return
        val isGenerating = state == CardState.GENERATING
        binding.generateCardGroup.setVisible(isGenerating)
        binding.cardActionGroup.setVisible(!isGenerating)
        binding.cardActionView.setCardState(state)
        cards.forEach { adapter?.updateCardState(it.id, state) }
    }

    override fun showDialogEnableLocationMessage(withBluetooth: Boolean) {
        if (!withBluetooth) {
            locationDialog?.dismiss()
            locationDialog = null
            return
        }
        if (locationDialog?.isShowing == true) {
            return
        }
        locationDialog = AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get(MOBILE_ACCESS_SCREEN_ERROR_OCCURRED))
            .setMessage(localizedStrings?.get(MOBILE_ACCESS_SCREEN_LOCATION_NOT_ENABLED))
            .setPositiveButton(localizedStrings?.get(SETTINGS), SplashFragmentDialogClickListener(this))
            .setNegativeButton(localizedStrings?.get(CANCEL)) { dialog, _ -> dialog.dismiss() }
            .create().apply {
                fontsProvider.bodyFont.applyToDialog(this)
                show()
            }
    }

    override fun showDialogErrorEnableBluetoothMessage() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get(MOBILE_ACCESS_SCREEN_ERROR_OCCURRED))
            .setMessage(localizedStrings?.get(MOBILE_ACCESS_SCREEN_BLUETOOTH_NOT_ENABLED))
            .setPositiveButton(localizedStrings?.get(SETTINGS)) { dialog, _ ->
                dialog.dismiss()
                showDialogEnableBluetooth(this)
            }
            .setNegativeButton(localizedStrings?.get(CANCEL), CardFragmentBluetoothClickListener(this))
            .create().apply {
                fontsProvider.bodyFont.applyToDialog(this)
                show()
            }
    }

    override fun setContactUsButtonVisible(showContactUs: Boolean) {
        binding.contactUsButton.setVisible(showContactUs)
    }

    override fun requestWritePermissions(onPermissionsGranted: () -> Unit) {
        permissionCallback = onPermissionsGranted
        storagePermissionResultLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    override fun updateLocationBannerVisibility(isLocationEnabled: Boolean) {
        binding.locationBanner.setVisible(isLocationEnabled)
    }

    /**
     * A door out of reach puts its card back to READY and says to move closer.
     */
    override fun showMoveCloseMessage(doorId: String, isClose: Boolean) {
        adapter?.updateCardState(doorId, CardState.READY)
        if (isClose) {
            Toast.makeText(requireContext(), localizedStrings?.get(MOBILE_ACCESS_SCREEN_NO_READERS), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCardActionDone(cardId: String) {
        adapter?.updateCardState(cardId, CardState.ACTIVE)
        cardState = CardState.DONE
        binding.cardActionView.setCardState(CardState.DONE)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    companion object {
        const val CARDS_KEY = "cards"
        const val CARD_STATE_KEY = "card_state"

        fun newInstance(cards: List<CardEntity>, cardState: CardState) = CardFragment().apply {
            arguments = Bundle().apply {
                putSerializable(CARDS_KEY, ArrayList(cards))
                putSerializable(CARD_STATE_KEY, cardState)
            }
        }
    }
}
