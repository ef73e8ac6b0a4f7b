/*
 * Delivers an activity result to the one fragment this callback was built for, casting the untyped
 * result for each target. Profile results are a nullable Uri of the picked image and go to the
 * upload, and mobile access results are a Boolean location permission grant. Proxy results are an
 * ActivityResult passed straight to the presenter, and Dallanex card results are a map of
 * permission names to grants. Combined web view results are a list of Uris handed to the web file
 * chooser.
 */
package com.brilatix.modules.profile.view

import android.net.Uri
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment

import timber.log.Timber

// Exactly one of the targets below is set, chosen by the constructor used
class ProfileGalleryResultCallback : ActivityResultCallback<Any?> {

    private var profileFragment: ProfileFragment? = null

    private var mobileAccessParentFragment: MobileAccessParentFragment? = null

    private var proxyMobileAccessFragment: ProxyMobileAccessFragment? = null

    private var dallanexCardFragment: DallanexCardFragment? = null

    private var combinedWebViewFragment: CombinedWebViewFragment? = null

    constructor(fragment: ProfileFragment) {
        this.profileFragment = fragment
    }

    constructor(fragment: MobileAccessParentFragment) {
        this.mobileAccessParentFragment = fragment
    }

    constructor(fragment: ProxyMobileAccessFragment) {
        this.proxyMobileAccessFragment = fragment
    }

    constructor(fragment: DallanexCardFragment) {
        this.dallanexCardFragment = fragment
    }

    constructor(fragment: CombinedWebViewFragment) {
        this.combinedWebViewFragment = fragment
    }

    override fun onActivityResult(result: Any?) {
        profileFragment?.apply {
            val photoUri = result as Uri?
            photoUri?.let {
                presenter.uploadProfilePicture(it)
            } ?: run {
                Timber.d("Gallery image uri is null")
            }
        }

        mobileAccessParentFragment?.apply {
            val granted = result as Boolean
            if(granted) {
                presenter.locationPermissionAllowed(true)
            }else{
                // A denial still reaches the presenter with false before the toast is shown.
                presenter.locationPermissionAllowed(false)
                Toast.makeText(activity, localizedStrings?.get("mobile_access_screen_mobile_access_screen_location_denied"), Toast.LENGTH_SHORT).show()
            }
        }

        proxyMobileAccessFragment?.apply {
            val activityResult = result as ActivityResult
            presenter.handleActivityResult(activityResult)
        }

        dallanexCardFragment?.apply {
            val permissions = result as Map<String, Boolean>
            // The presenter check runs once per map entry and ignores each entry's value, so a
            // result for two permissions calls checkPermissions twice.
            permissions.forEach {
                presenter.checkPermissions()
            }
        }

        combinedWebViewFragment?.apply {
            val images = result as List<Uri>?
            fileChooserPathCallback?.onReceiveValue(images!!.toTypedArray())

        }
    }
}
