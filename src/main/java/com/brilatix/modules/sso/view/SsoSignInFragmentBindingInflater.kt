/*
 * Wraps FragmentSsoSignInBinding.inflate as a three-argument function value, passing the inflater,
 * parent and attach flag straight through.
 */
package com.brilatix.modules.sso.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brilatix.databinding.FragmentSsoSignInBinding

object SsoSignInFragmentBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSsoSignInBinding> {

    override fun invoke(
        layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean
    ): FragmentSsoSignInBinding = FragmentSsoSignInBinding.inflate(layoutInflater, viewGroup, attachToParent)
}
