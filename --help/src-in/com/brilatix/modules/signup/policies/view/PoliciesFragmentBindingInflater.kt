package com.brilatix.modules.signup.policies.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brilatix.databinding.FragmentSignUpPoliciesBinding

/**
 * Singleton adapter so the base fragment can take the binding's static inflate as a plain
 * three-argument function value.
 */
object PoliciesFragmentBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSignUpPoliciesBinding> {

    // Calls FragmentSignUpPoliciesBinding.inflate(layoutInflater, container, attachToParent)
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentSignUpPoliciesBinding = FragmentSignUpPoliciesBinding.inflate(p1, p2, p3)
}
