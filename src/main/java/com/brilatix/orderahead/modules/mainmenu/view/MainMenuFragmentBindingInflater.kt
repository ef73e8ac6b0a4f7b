/*
 * Wraps FragmentMainMenuBinding.inflate as a function object of shape (inflater, parent,
 * attachToRoot), so it can be passed wherever a binding factory function is expected.
 */
package com.brilatix.orderahead.modules.mainmenu.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brilatix.orderahead.databinding.FragmentMainMenuBinding

object MainMenuFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainMenuBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): FragmentMainMenuBinding =
        FragmentMainMenuBinding.inflate(layoutInflater, viewGroup, attachToRoot)
}
