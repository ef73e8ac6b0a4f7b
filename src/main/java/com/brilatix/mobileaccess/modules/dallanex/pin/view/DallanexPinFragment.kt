/*
 * Shows the PIN entry screen with a 15-minute countdown and acts as the presenter's view for this
 * step. onViewCreated finds the parent communicator and shows the cached localized texts. It also
 * enables the Next button only while the code is complete, sends the entered code to the
 * presenter, and starts the timer. Each timer tick writes the remaining mm:ss. When the countdown
 * ends, the fragment navigates to the register screen. When the presenter calls
 * showDallanexCardFragment, the fragment forwards the request to the parent communicator.
 */
package com.brilatix.mobileaccess.modules.dallanex.pin.view

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentDallanexPinBinding
import com.brilatix.mobileaccess.modules.dallanex.pin.DallanexCardCommunicator
import com.brilatix.mobileaccess.modules.dallanex.pin.contract.DallanexPinContract
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.pin.presenter.DallanexPinPresenter
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment
import com.brilatix.mobileaccess.utils.extentions.getCornerDrawable

import java.util.concurrent.TimeUnit

class DallanexPinFragment : BaseFragment<DallanexPinPresenter, DallanexPinContract.View, FragmentDallanexPinBinding>(),
    DallanexPinContract.View {

    /**
     * This requires the application object to implement DallanexPinComponentProvider, otherwise the
     * cast throws on first use.
     */
    private val component: DallanexPinComponent by lazy {
        (requireActivity().applicationContext as DallanexPinComponentProvider).provideDallanexPinComponent(this)
    }
    private var communicator: DallanexCardCommunicator? = null
    /**
     * Total countdown length: 15 minutes is 900000 ms.
     */
    private val pinExpiration = TimeUnit.MINUTES.toMillis(15)
    /**
     * Two zero-padded fields for minutes and seconds, so 4 and 7 render as "04:07".
     */
    private val FORMAT = "%02d:%02d"
    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the last map given to setLocalization so onViewCreated can apply it again. Stays null
     * until that call, and the texts are then set to null.
     */
    private var localizedStrings: Map<String, String>? = null

    companion object {
        private const val TRANSLATE_KEY_TITLE = "dallanex_screen_dallanex_pin_screen_title"
        private const val TRANSLATE_KEY_DESCRIPTION = "dallanex_screen_dallanex_pin_screen_description"
        private const val TRANSLATE_KEY_PIN_EXPIRE = "dallanex_screen_dallanex_pin_screen_pin_exrire_in"
        /**
         * Number of boxes shown by the code view.
         */
        private const val PIN_SIZE = 5

        fun newInstance() = DallanexPinFragment()
    }

    override val viewForBind: DallanexPinContract.View get() = this
    /**
     * The three keys this screen later reads from the map passed to setLocalization.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            TRANSLATE_KEY_TITLE,
            TRANSLATE_KEY_DESCRIPTION,
            TRANSLATE_KEY_PIN_EXPIRE,
        )
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDallanexPinBinding
        get() = FragmentDallanexPinBinding::inflate


    override fun injectDependencies() {
        component.inject(this)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun showError(error: String) {
        binding.errorPinText.text = error
        binding.errorPin.setVisible(true)
    }

    override fun hideError() {
        binding.errorPin.setVisible(false)
    }

    /**
     * The code view is sized to PIN_SIZE (5) boxes.
     */
    override fun setPinCount(count: Int) {
               binding.codeView.setCount(PIN_SIZE)
    }

    /**
     * Stores the map before touching views, so a later onViewCreated shows the same texts. A key
     * missing from the map yields null text.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.pinTitle?.text = texts[TRANSLATE_KEY_TITLE]
        binding.description?.text = texts[TRANSLATE_KEY_DESCRIPTION]
        binding.pinExpiresIn?.text = texts[TRANSLATE_KEY_PIN_EXPIRE]
    }

    override fun applyFonts() {
        fontsProvider.headerFont.applyToViews(
            binding.pinTitle
        )

        fontsProvider.bodyFont.applyToViews(
            binding.description,
            binding.errorPinText,
            binding.timer,
            binding.pinExpiresIn,
            binding.next
        )
    }

    override fun applyColors() {
        val textColor = colorsProvider.defaultTextColor

        setColorToViews(
            textColor,
            binding.pinTitle,
            binding.description,
            binding.timer,
            binding.pinExpiresIn,

            )
    }

    override fun showDallanexCardFragment() {
        communicator?.showCardFragment()
    }

    /**
     * Cancelling stops later ticks from writing to the timer view and stops onFinish from
     * navigating after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when the parent fragment is not a DallanexCardCommunicator. In that case
        // tapping Next does nothing.
        communicator = this.parentFragment as? DallanexCardCommunicator
        binding.pinTitle.text = localizedStrings?.get(TRANSLATE_KEY_TITLE)
        binding.description.text = localizedStrings?.get(TRANSLATE_KEY_DESCRIPTION)
        binding.pinExpiresIn.text = localizedStrings?.get(TRANSLATE_KEY_PIN_EXPIRE)

        // The listener gets true once every box is filled. When a box is cleared, Next is disabled
        // and any shown error is hidden, so an old error does not stay while the code is edited.
        binding.codeView.setCodeFilledListener {
            binding.next.isEnabled = it
            if (!binding.next.isEnabled) {
                hideError()
            }
        }

        // The disabled state gets the inactive button colour and the enabled state gets the
        // mobile_access colour. Both use the default corner radius, so toggling isEnabled alone
        // switches the look.
        val drawable = StateListDrawable().apply {
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                requireContext().getCornerDrawable(
                    R.dimen.default_corners_radius,
                    ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                )
            )
            addState(
                intArrayOf(android.R.attr.state_enabled),
                requireContext().getCornerDrawable(
                    R.dimen.default_corners_radius,
                    ContextCompat.getColor(requireContext(), R.color.mobile_access)
                )
            )
        }

        binding.next.background = drawable
        binding.next.setOnClickListener {
            // The presenter decides what the code leads to, either an error via showError or the
            // card screen via showDallanexCardFragment.
            presenter.handleNextClick(binding.codeView.code)
        }
        // Runs on every view creation, so recreating the view restarts the countdown from the full
        // 15 minutes.
        startTimer()
    }

    override fun startTimer() {
        // Ticks once per second until pinExpiration has elapsed.
        countDownTimer = object : CountDownTimer(pinExpiration, 1000) {
            override fun onTick(millistUntilFinished: Long) {
                // Minutes are the whole minutes left, and seconds are the total seconds minus
                // those minutes. For example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds,
                // so "02:05".
                val time = String.format(
                    FORMAT,
                    TimeUnit.MILLISECONDS.toMinutes(millistUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millistUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millistUntilFinished)
                    )
                )
                binding.timer.text = time
            }

            override fun onFinish() {
                // Reaching zero leaves this screen for the register screen.
                navigateToFragment(DallanexRegisterFragment.newInstance())
            }
        }
        countDownTimer?.start()
    }
}
