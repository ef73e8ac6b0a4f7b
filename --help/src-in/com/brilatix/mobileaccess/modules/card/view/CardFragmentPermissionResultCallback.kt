package com.brilatix.mobileaccess.modules.card.view

import androidx.activity.result.ActivityResultCallback

class CardFragmentPermissionResultCallback(
    private val fragment: CardFragment
) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(isGranted: Boolean) {
        // A denied permission is ignored, and the stored callback runs only when permission is
        // granted.
        if (isGranted) {
            fragment.permissionCallback?.invoke()
        }
    }
}
