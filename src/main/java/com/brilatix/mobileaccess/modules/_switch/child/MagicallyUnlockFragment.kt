/*
 * Shows the first onboarding page, which has only a title and a description and no image switch.
 * Its texts and title color come from its arguments. Its font and description color come from the
 * parent fragment, which must be a BaseFragment.
 */
package com.brilatix.mobileaccess.modules._switch.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.mobileaccess.databinding.FragmentMagicallyUnlockBinding

class MagicallyUnlockFragment : BaseChildFragment<FragmentMagicallyUnlockBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMagicallyUnlockBinding
        get() = FragmentMagicallyUnlockBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null map or a missing key sets the text to null, leaving the view empty.
        binding.title?.text = localizedStrings?.get("mobile_access_screen_onboarding_slide_one_hid_title")
        binding.description?.text = localizedStrings?.get("mobile_access_screen_onboarding_slide_one_hid_sub_title")
        fontsProvider.bodyFont.applyToViews(
            binding.title,
            binding.description
        )
        // Only the description gets the default text color, because the title is set to
        // primaryColor just after.
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.description
        )
        binding.title.setTextColor(primaryColor)
    }
}
