package com.brilatix.modules.signup.verify.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brilatix.databinding.FragmentSignUpVerifyAccountBinding

/**
 * Lets the base fragment inflate this screen's binding through a plain function reference.
 */
object VerifyAccountFragmentBindingInflater : Function3<LayoutInflater,
        ViewGroup?,
        Boolean,
        FragmentSignUpVerifyAccountBinding> {
    override fun invoke(p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean): FragmentSignUpVerifyAccountBinding {
        return FragmentSignUpVerifyAccountBinding.inflate(p1, p2, p3)
    }

}
