/*
 * Shows the second onboarding page, with quick access texts and an image chosen by the isGesinaApp
 * flag. Its texts, color and flag are read from its arguments. Its font and description color come
 * from the parent fragment, which must be a BaseFragment.
 */
package com.brilatix.mobileaccess.modules._switch.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.normalizeBDString
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.databinding.FragmentQuickAccessBinding

class QuickAccessFragment : BaseChildFragment<FragmentQuickAccessBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQuickAccessBinding
        get() = FragmentQuickAccessBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exactly one image is visible: imageGecinaQuickAccess when the flag is true,
        // imageQuickAccess otherwise.
        binding.imageGecinaQuickAccess.setVisible(isGesinaApp)
        binding.imageQuickAccess.setVisible(isGesinaApp.not())
        binding.title?.text = localizedStrings?.get("mobile_access_screen_onboarding_slide_two_hid_title")
        // Unlike the title, the description text goes through normalizeBDString before it is
        // shown, and this step runs even when the lookup returns null.
        binding.description?.text = localizedStrings?.get("mobile_access_screen_onboarding_slide_two_hid_sub_title").normalizeBDString()
        fontsProvider.bodyFont.applyToViews(
            binding.title,
            binding.description
        )
        // The description uses the screen's default text color, while the title below uses
        // primaryColor from the arguments.
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.description
        )
        binding.title.setTextColor(primaryColor)
    }
}
