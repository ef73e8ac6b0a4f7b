package com.brilatix.modules.updatepassword.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.databinding.FragmentUpdatePasswordBinding

object UpdatePasswordFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpdatePasswordBinding {

    /**
     * The third argument is attachToParent, passed straight through to the generated binding's
     * inflate.
     */
    override fun invoke(inflater: LayoutInflater, vg: ViewGroup?, attr: Boolean): FragmentUpdatePasswordBinding {
        return FragmentUpdatePasswordBinding.inflate(inflater, vg, attr)
    }
}
