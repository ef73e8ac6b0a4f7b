package com.brilatix.modules.webview.combined.view

import android.net.Uri

import androidx.activity.result.ActivityResultCallback

class CombinedWebViewFileChooserCallback(private val fragment: CombinedWebViewFragment)
    : ActivityResultCallback<Uri?> {

    /**
     * A cancelled pick yields null and the pending file-chooser callback is left unanswered.
     */
    override fun onActivityResult(result: Uri?) {
        result?.let {
            fragment.fileChooserPathCallback?.onReceiveValue(arrayOf(it))
        }
    }
}
