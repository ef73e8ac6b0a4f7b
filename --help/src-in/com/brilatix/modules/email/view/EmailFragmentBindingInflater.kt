package com.brilatix.modules.email.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brilatix.databinding.FragmentEmailBinding

/**
 * A stateless singleton matching the inflate signature, so it can be passed wherever a binding
 * factory function is expected.
 */
object EmailFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentEmailBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FragmentEmailBinding =
        FragmentEmailBinding.inflate(inflater, group, attachToParent)
}
