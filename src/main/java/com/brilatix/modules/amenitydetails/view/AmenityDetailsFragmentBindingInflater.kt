/*
 * Wraps FragmentAmenityDetailsBinding.inflate as a function value taking an inflater, an optional
 * parent and an attach flag, so it can be passed wherever such a binding factory is expected.
 */
package com.brilatix.modules.amenitydetails.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.databinding.FragmentAmenityDetailsBinding

object AmenityDetailsFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAmenityDetailsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAmenityDetailsBinding =
            FragmentAmenityDetailsBinding.inflate(inflater, parent, attachToParent)
}
