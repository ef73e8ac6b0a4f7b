/*
 * Shows the third onboarding page with help text for trouble, plus an image chosen by the
 * isGesinaApp flag. It reads its texts, color and flag from its arguments, so it has to be created
 * with withPageArguments. It takes fonts and colors from its parent fragment, so it must be hosted
 * inside a BaseFragment.
 */
package com.brilatix.mobileaccess.modules._switch.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.databinding.FragmentHavingTroubleBinding

class HavingTroubleFragment : BaseChildFragment<FragmentHavingTroubleBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentHavingTroubleBinding
        get() = FragmentHavingTroubleBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exactly one image is visible: imageGecinaHavingTrouble when the flag is true,
        // havingTrouble otherwise.
        binding.imageGecinaHavingTrouble.setVisible(isGesinaApp)
        binding.havingTrouble.setVisible(isGesinaApp.not())
        // A null map or a missing key sets the text to null, so the view shows no text.
        binding.title?.text = localizedStrings?.get("mobile_access_screen_onboarding_having_trouble_hid")
        binding.description?.text = localizedStrings?.get("mobile_access_screen_onboarding_slide_three_hid_sub_title")
        fontsProvider.bodyFont.applyToViews(
            binding.title,
            binding.description
        )
        // The description takes the screen's default text color. The title is colored next with
        // the page's own primaryColor.
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.description
        )
        binding.title.setTextColor(primaryColor)
    }
}
