/*
 * Exposes the generated FragmentProfileBinding.inflate as a reusable function object, and passes
 * all three arguments to it unchanged.
 */
package com.brilatix.modules.profile.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brilatix.databinding.FragmentProfileBinding

object ProfileFragmentBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentProfileBinding> by FragmentProfileBinding::inflate
