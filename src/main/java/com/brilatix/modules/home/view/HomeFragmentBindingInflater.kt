/*
 * A stateless singleton that can stand wherever a three-argument inflater function is expected,
 * forwarding straight to the generated inflate method of the home view binding.
 */
package com.brilatix.modules.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.databinding.FragmentHomeBinding

internal object HomeFragmentBindingInflater : (
    LayoutInflater,
    ViewGroup?,
    Boolean
) -> FragmentHomeBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentHomeBinding =
        FragmentHomeBinding.inflate(inflater, parent, attachToParent)
}
