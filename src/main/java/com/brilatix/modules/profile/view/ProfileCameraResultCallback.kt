/*
 * Routes an activity result to the one fragment this callback was built for, casting the untyped
 * result to the shape that target expects. onActivityResult tests every target field in turn with
 * ?.apply, so only the branch for the field the constructor set runs. Delivery and main menu
 * results are Bundles carrying an AddressEntity under "selected_address", profile results are a
 * Boolean success flag, web view results are a single Uri, and the proxy branch ignores the
 * result.
 */
package com.brilatix.modules.profile.view

import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResultCallback

import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment

// Exactly one of the targets below is set, chosen by the constructor used
class ProfileCameraResultCallback : ActivityResultCallback<Any?> {

    private var profileFragment: ProfileFragment? = null

    private var proxyMobileAccessFragment: ProxyMobileAccessFragment? = null

    private var deliveryFragment: DeliveryFragment? = null

    private var mainMenuFragment: MainMenuFragment? = null

    private var baseWebViewFragment: BaseWebViewFragment<*, *, *>? = null

    constructor(fragment: ProfileFragment) {
        this.profileFragment = fragment
    }

    constructor(fragment: ProxyMobileAccessFragment) {
        this.proxyMobileAccessFragment = fragment
    }

    constructor(fragment: DeliveryFragment) {
        this.deliveryFragment = fragment
    }

    constructor(fragment: MainMenuFragment) {
        this.mainMenuFragment = fragment
    }

    constructor(fragment: BaseWebViewFragment<*, *, *>) {
        this.baseWebViewFragment = fragment
    }

    override fun onActivityResult(result: Any?) {
        proxyMobileAccessFragment?.apply {
           // The result is not read here; the callback only signals that the launched activity
           // returned.
           permissionCallback?.invoke()
        }

        deliveryFragment?.apply {
            // A null result gives a null bundle, so the presenter receives a null address.
            val bundle = result as Bundle?
            presenter.handleDeliveryDetailsResult(bundle?.getSerializableExtra(AddressEntity::class.java, "selected_address"))
        }

        mainMenuFragment?.apply {
            val bundle = result as Bundle?
            presenter.handleDeliveryDetailsResult(bundle?.getSerializableExtra(AddressEntity::class.java, "selected_address"))

        }

        profileFragment?.apply {
            val pictureTaken = result as Boolean
            // The upload takes the fragment's imageUri rather than the result, so nothing is sent
            // when imageUri is null or pictureTaken is false.
            imageUri?.let{
                if(pictureTaken) {
                    presenter.uploadProfilePicture(it)

                }
            }
        }

        baseWebViewFragment?.apply{
            // A null Uri, from a cancelled pick, answers fileChooserPathCallback with null.
            val photoUri = result as Uri?
            fileChooserPathCallback?.onReceiveValue(photoUri?.let { arrayOf(it) })
        }
    }
}
