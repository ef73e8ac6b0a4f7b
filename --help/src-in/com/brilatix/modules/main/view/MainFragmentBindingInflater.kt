package com.brilatix.modules.main.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.databinding.FragmentMainBinding

private typealias BindingInflater = (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainBinding

/**
 * A singleton inflater avoids allocating a lambda per fragment; attachToParent is passed through
 * unchanged.
 */
internal object MainFragmentBindingInflater : BindingInflater {
    override fun invoke(layoutInflater: LayoutInflater,
                        parent: ViewGroup?,
                        attachToParent: Boolean
    ): FragmentMainBinding = FragmentMainBinding.inflate(layoutInflater, parent, attachToParent)
}
