package com.brilatix.orderahead.modules.mainmenu.router

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf

import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.mainmenu.contract.MainMenuContract
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment
import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthActivity

import javax.inject.Inject

class MainMenuRouter @Inject constructor(
    private val fragment: MainMenuFragment
) : MainMenuContract.Router {

    override fun finish() {
        // A fragment with no host activity makes this a no-op.
        fragment.activity?.finish()
    }

    override fun navigateToAuth(authCode: String?, authState: String?, activityResultLauncher: ActivityResultLauncher<Intent>) {
        // fragment.context is null once the fragment is detached; the auth result returns through
        // the given launcher.
        activityResultLauncher.launch(SsoAuthActivity.navigate(fragment.context, authCode, authState))
    }

    override fun navigateToDeliveryDetails(entity: AddressEntity?, activityResultLauncher: ActivityResultLauncher<Bundle>) {
        // The address travels under the "selected_address" key, and a null entity is still put in
        // the bundle under that key.
        activityResultLauncher.launch(bundleOf("selected_address" to entity))
    }
}
