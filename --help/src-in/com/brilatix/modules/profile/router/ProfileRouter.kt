package com.brilatix.modules.profile.router

import com.brilatix.modules.buildings.view.BuildingsFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.payment.view.PaymentsActivity
import com.brilatix.modules.preferences.view.PreferencesFragment
import com.brilatix.modules.profile.contract.ProfileContract
import com.brilatix.modules.profile.view.ProfileFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment

import javax.inject.Inject

class ProfileRouter @Inject constructor(
    val fragment: ProfileFragment
) : ProfileContract.Router {

    /**
     * Fragment screens go on the back stack so Back returns to the profile instead of leaving the
     * activity.
     */
    override fun openUpdatePassword() {
        fragment.navigateToFragment(UpdatePasswordFragment.getInstance(), addToBackStack = true)
    }

    override fun openPhone() {
    }

    override fun openMyBuildings() {
        fragment.navigateToFragment(BuildingsFragment.getInstance(), addToBackStack = true)
    }

    /**
     * This route shows PreferencesFragment.
     */
    override fun openCommunityForum() {
        fragment.navigateToFragment(PreferencesFragment.getInstance(), addToBackStack = true)
    }

    /**
     * The activity is nullable; if the fragment is detached, no screen opens.
     */
    override fun openPayments() {
        PaymentsActivity.navigate(fragment.activity)
    }

    override fun openAuthorization() {
        MainActivity.navigate(fragment.activity, true)
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
