package com.brilatix.modules.signup.password.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brilatix.databinding.FragmentSignUpCreatePasswordBinding

/**
 * Matches the (inflater, parent, attachToParent) shape so it can be passed where a binding factory
 * function is expected.
 */
object CreatePasswordFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpCreatePasswordBinding{
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, isBoolean: Boolean) =
        FragmentSignUpCreatePasswordBinding.inflate(layoutInflater, viewGroup, isBoolean)
}
