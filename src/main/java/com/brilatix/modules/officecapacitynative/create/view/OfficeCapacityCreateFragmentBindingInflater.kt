/*
 * Wraps the generated binding's inflate method as a function object taking an inflater, an
 * optional parent and an attach flag. It can then be passed wherever a function of that shape is
 * expected.
 */
package com.brilatix.modules.officecapacitynative.create.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.databinding.FragmentOfficeCapacityCreateBinding

object OfficeCapacityCreateFragmentBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentOfficeCapacityCreateBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentOfficeCapacityCreateBinding = FragmentOfficeCapacityCreateBinding.inflate(
        layoutInflater,
        viewGroup,
        attachToRoot
    )
}
