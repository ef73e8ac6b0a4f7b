/*
 * Passes a permission or activity result to the one fragment this callback was built for. The
 * proxy and profile branches read a Boolean grant, the main menu branch reads an ActivityResult,
 * and the web view branch reads a list of Uris for the file chooser. On the profile screen a grant
 * runs the permissionsCallback stored on the fragment, and a denial shows failedMessageText
 * instead.
 */
package com.brilatix.modules.profile.view

import android.app.Activity
import android.net.Uri
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment

// Exactly one of the targets below is set, chosen by the constructor used
class ProfilePermissionResultCallback : ActivityResultCallback<Any?> {

    private var profileFragment: ProfileFragment? = null

    private var proxyMobileAccessFragment: ProxyMobileAccessFragment? = null

    private var mainMenuFragment: MainMenuFragment? = null

    private var baseWebViewFragment: BaseWebViewFragment<*, *, *>? = null

    constructor(fragment: ProfileFragment) {
        this.profileFragment = fragment
    }

    constructor(fragment: ProxyMobileAccessFragment) {
        this.proxyMobileAccessFragment = fragment
    }

    constructor(fragment: MainMenuFragment) {
        this.mainMenuFragment = fragment
    }

    constructor(fragment: BaseWebViewFragment<*, *, *>) {
        this.baseWebViewFragment = fragment
    }

    override fun onActivityResult(result: Any?) {
        proxyMobileAccessFragment?.apply {
           val granted = result as Boolean
           // A denied location permission only sends an analytics event; a granted one goes on to
           // prompt for Bluetooth when it is off.
           if(!granted){
               presenter.sendServicesAnalytics("Location")
           }else {
               if (!checkBluetoothEnabled()) {
                   showDialogEnableBluetoothMessage()
               }
           }
        }

        mainMenuFragment?.apply {
            val result = result as ActivityResult
            // The vendor and order reload only after RESULT_OK, and both are keyed by the company
            // uuid, which may be null.
            if(result.resultCode == Activity.RESULT_OK){
                presenter.loadVendor(companyEntity?.uuid, authActivityResultLauncher)
                presenter.loadOrder(companyEntity?.uuid)
            }
        }

        profileFragment?.apply {
            val granted = result as Boolean
            if(granted) {
                permissionsCallback?.invoke()
            }else{
                Toast.makeText(requireContext(), failedMessageText, Toast.LENGTH_SHORT).show()
            }
        }

        baseWebViewFragment?.apply{
            val images = result as List<Uri>?
            fileChooserPathCallback?.onReceiveValue(images!!.toTypedArray())
        }
    }
}
