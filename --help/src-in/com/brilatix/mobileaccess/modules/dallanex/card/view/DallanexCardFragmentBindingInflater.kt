package com.brilatix.mobileaccess.modules.dallanex.card.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brilatix.mobileaccess.databinding.FragmentDallanexCardBinding

/**
 * Stateless function object matching the binding inflate signature, so it can be passed where a
 * (LayoutInflater, ViewGroup?, Boolean) factory is expected.
 */
internal object DallanexCardFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentDallanexCardBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?,
                        attachToParent: Boolean): FragmentDallanexCardBinding =
        FragmentDallanexCardBinding.inflate(inflater, container, attachToParent)
}
