/*
 * Wraps FragmentSplashBinding.inflate as a function object taking an inflater, an optional parent
 * and an attach flag, so it can be passed where an inflater lambda is expected.
 */
package com.brilatix.modules.splash.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brilatix.databinding.FragmentSplashBinding

object SplashFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashBinding
{
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSplashBinding
    {
        return FragmentSplashBinding.inflate(layoutInflater, viewGroup, attachToParent)
    }
}
