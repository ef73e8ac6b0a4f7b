package com.brilatix.modules.companydetails.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.databinding.FragmentCompanyDetailsBinding

object CompanyDetailsFragmentBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCompanyDetailsBinding> {
    /**
     * Matches the binding's static inflate signature so the fragment can take this object as its
     * inflater.
     */
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, isRoot: Boolean) =
        FragmentCompanyDetailsBinding.inflate(layoutInflater, viewGroup, isRoot)
}
