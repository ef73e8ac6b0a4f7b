package com.brilatix.mobileaccess.modules.card.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.mobileaccess.databinding.FragmentMobileAccessCardBinding

/**
 * A stateless function object, so it can be passed where a binding inflater lambda is expected
 * without allocating a new one.
 */
object CardBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentMobileAccessCardBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentMobileAccessCardBinding {
        return FragmentMobileAccessCardBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
