package com.brilatix.modules.webview.combined.view

import android.net.Uri

import androidx.activity.result.ActivityResultCallback

class CombinedWebViewFileChooserCallback(private val fragment: CombinedWebViewFragment)
    : ActivityResultCallback<Uri?> {

    /**
     * A cancelled pick yields null, which is passed on to the pending file-chooser callback.
     */
    override fun onActivityResult(result: Uri?) {
        fragment.fileChooserPathCallback?.onReceiveValue(result?.let { arrayOf(it) })
    }
}
