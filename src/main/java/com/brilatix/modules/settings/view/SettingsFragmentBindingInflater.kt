/*
 * Wraps FragmentSettingsBinding.inflate as a function object, so code expecting an (inflater,
 * parent, attach) function can be handed this inflate step directly.
 */
package com.brilatix.modules.settings.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brilatix.databinding.FragmentSettingsBinding

object SettingsFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSettingsBinding =
        FragmentSettingsBinding.inflate(inflater, parent, attachToParent)
}
