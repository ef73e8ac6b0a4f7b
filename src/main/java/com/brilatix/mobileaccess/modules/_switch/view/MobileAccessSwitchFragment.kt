/*
 * Shows an onboarding pager with indicator dots, a Next button and an Activate card button, and
 * lets its host page backwards through SwitchableFragment. setLocalization sets the button labels
 * and builds a new pager adapter from the texts, the current custom primary color and a boolean
 * preference flag. Page changes toggle which button is visible, Next advances one page, and
 * Activate card clicks go to the parent fragment when it is the communicator. applyColors picks
 * the primary color, swapped for a fixed color resource when the flag is set, and tints the
 * activate button and the selected dot.
 */
package com.brilatix.mobileaccess.modules._switch.view

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setViewClassForAccessibility
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentMobileAccessSwitchBinding
import com.brilatix.mobileaccess.modules._switch.MobileAccessSwitchCommunicator
import com.brilatix.mobileaccess.modules._switch.SwitchableFragment
import com.brilatix.mobileaccess.modules._switch.adapter.MobileAccessSwitchAdapter
import com.brilatix.mobileaccess.modules._switch.contract.MobileAccessSwitchContract
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponentProvider
import com.brilatix.mobileaccess.modules._switch.presenter.MobileAccessSwitchPresenter

class MobileAccessSwitchFragment :
    BaseFragment<MobileAccessSwitchPresenter, MobileAccessSwitchContract.View, FragmentMobileAccessSwitchBinding>(),
    MobileAccessSwitchContract.View,
    SwitchableFragment {

    /**
     * Built once, on first access, from the application context, which must implement the provider
     * interface or the cast throws; injectDependencies triggers that first access.
     */
    val component: MobileAccessSwitchComponent by lazy {
        (requireActivity().applicationContext as MobileAccessSwitchComponentProvider).provideMobileAccessSwitchComponent(
            this
        )
    }

    override val viewForBind: MobileAccessSwitchContract.View get() = this

    private var adapter: MobileAccessSwitchAdapter? = null
    /**
     * Kept so the adapter built in setLocalization can give the pages their texts.
     */
    private var localizedStrings: Map<String, String>? = null
    internal var communicator: MobileAccessSwitchCommunicator? = null

    /**
     * Stays 0 until applyColors runs. The adapter copies this value when it is built, so pages
     * created before applyColors get 0.
     */
    private var customPrimaryColor = 0

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMobileAccessSwitchBinding get() =
        FragmentMobileAccessSwitchBinding::inflate

    override fun getLocalizationKeys(): List<String> = listOf(
        "mobile_access_screen_onboarding_activate_card",
        "mobile_access_screen_onboarding_next",
        "mobile_access_screen_onboarding_slide_one_hid_title",
        "mobile_access_screen_onboarding_slide_one_hid_sub_title",
        "mobile_access_screen_onboarding_slide_two_hid_title",
        "mobile_access_screen_onboarding_slide_two_hid_sub_title",
        "mobile_access_screen_onboarding_having_trouble_hid",
        "mobile_access_screen_onboarding_slide_three_hid_sub_title"
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the parent is not a communicator, and then Activate card clicks do nothing.
        communicator = parentFragment as? MobileAccessSwitchCommunicator

        binding.next.setViewClassForAccessibility(Button::class)
        binding.activateCard.setViewClassForAccessibility(Button::class)

        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Index 2 counts as the last page: there Next is hidden and Activate card is
                // shown. On indices 0 and 1 it is the reverse.
                val hasNext = position != 2

                binding.next.setVisible(hasNext)
                binding.activateCard.setVisible(hasNext.not())
            }
        })

        binding.activateCard.setOnClickListener { communicator?.onActivateCardClick() }
        binding.next.setOnClickListener {
            // Next is visible only before index 2, so each tap moves one page forward, for example
            // from 0 to 1.
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.next)
        // Starts from the base primary color, and the preference flag below replaces it with the
        // navy_blue resource.
        customPrimaryColor = primaryColor
        if(sharedPreferences.getBoolean("GECINA_APP", false)) {
            customPrimaryColor = requireContext().getColor(R.color.navy_blue)
        }
        binding.activateCard.setBackgroundColor(customPrimaryColor)
        binding.indicator.background = getDotBg(customPrimaryColor)
    }

    // Indicator dots: the selected one is tinted with the given color, the others use the default dot
    private fun getDotBg(color: Int): StateListDrawable {
        // Needs selected_dot to be a layer list whose selected_dot_shape layer is a shape
        // drawable; otherwise the casts throw.
        val selectedDot = ContextCompat.getDrawable(requireContext(), R.drawable.selected_dot) as LayerDrawable
        (selectedDot.findDrawableByLayerId(R.id.selected_dot_shape) as GradientDrawable).setColor(color)
        return StateListDrawable().apply {
            // A StateListDrawable uses the first state that matches, and the negated attribute
            // below matches every dot that is not selected.
            addState(intArrayOf(android.R.attr.state_selected), selectedDot)
            addState(
                intArrayOf(-android.R.attr.state_selected),
                ContextCompat.getDrawable(requireContext(), R.drawable.default_dot)
            )
        }
    }

    override fun applyFonts() {
        binding.run {
            fontsProvider.bodyFont.applyToViews(
                next, activateCard
            )
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.activateCard?.text = texts["mobile_access_screen_onboarding_activate_card"]
        binding.next?.text = texts["mobile_access_screen_onboarding_next"]
        // A fresh adapter is built on every call and gets the strings, the color set so far and
        // the same preference flag that applyColors reads.
        adapter = MobileAccessSwitchAdapter(
            this,
            localizedStrings,
            customPrimaryColor,
            sharedPreferences.getBoolean("GECINA_APP", false)
        )
        binding.viewPager.adapter = adapter
        // The empty configurer gives the tabs no text, so the indicator only shows dots that
        // follow the pager position; a new mediator is attached on each call.
        TabLayoutMediator(
            binding.indicator,
            binding.viewPager,
            { _, _ -> }
        ).attach()
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * True on any page after the first; for example, on index 2 switchBack moves to index 1.
     */
    override fun canSwitchBack(): Boolean =
        binding.viewPager.currentItem > 0

    override fun switchBack() {
        binding.viewPager.currentItem = binding.viewPager.currentItem - 1
    }

    override fun setActivateCardButtonEnabled(enabled: Boolean) {
        // Only the button's enabled state changes; its visibility is still set by the page
        // callback.
        binding?.let {
            it.activateCard?.let { button ->
                button.isEnabled = enabled
            }
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    companion object {
        fun newInstance(): MobileAccessSwitchFragment =
            MobileAccessSwitchFragment()
    }
}
