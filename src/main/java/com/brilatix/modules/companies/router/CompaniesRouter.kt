/*
 * Performs navigation for the companies screen through the fragment it is injected with: finishing
 * closes the hosting activity, and opening an item pushes a details fragment for that company onto
 * the back stack.
 */
package com.brilatix.modules.companies.router

import android.os.Bundle
import android.view.View

import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.modules.companies.contract.CompaniesContract
import com.brilatix.modules.companies.view.CompaniesFragment
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment

import javax.inject.Inject

class CompaniesRouter @Inject constructor(
        private val fragment: CompaniesFragment
) : CompaniesContract.Router {

    override fun finish() {
        fragment.requireActivity().finish()
    }

    override fun openNativeItem(item: CompanyEntity, bundle: Bundle?, sharedElements: Map<View, String>) {
        val companyDetailsFragment = CompanyDetailsFragment.newInstance(item)
        // Adding to the back stack lets Back return to the list.
        fragment.navigateToFragment(
            fragment = companyDetailsFragment,
            addToBackStack = true
        )
    }
}
