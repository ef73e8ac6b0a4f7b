/*
 * Hosts a WebView whose URL, optional script, default-script flag and file-access flag arrive as
 * fragment arguments. Once the view exists, a valid URL goes to the presenter, which calls back
 * into loadWebPage to set up the WebView settings, attach the presenter's clients and load the
 * page. When file access is allowed, onCreate registers a single-file picker and a multiple-file
 * picker. The chooser methods store the WebView's callback in fileChooserPathCallback, and the
 * picker results are delivered to it.
 */
package com.brilatix.core.modules.webview.view

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding

import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.modules.webview.contract.BaseWebViewContract
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.core.utils.extensions.getOrFallback

import timber.log.Timber

abstract class BaseWebViewFragment<PresenterType, ViewType, ViewBindingType : ViewBinding> :
    BaseToolbarFragment<PresenterType, ViewType, ViewBindingType>(), BaseWebViewContract.View
        where PresenterType : BaseWebViewPresenter, ViewType : BaseWebViewContract.View {

    // Both pickers share this: openFileChooser stores the pending callback here, and whichever
    // launcher returns a result passes its value to it.
    var fileChooserPathCallback: ValueCallback<Array<Uri>>? = null
    // These stay null unless file access was allowed when onCreate ran, and then both chooser
    // methods open nothing.
    private var fileChooserResultLauncher: ActivityResultLauncher<String>? = null
    private var multipleFilesChooserResultLauncher: ActivityResultLauncher<String>? = null

    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) { }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    abstract override fun getWebView(): WebView

    abstract fun customScriptAction()

    // Missing arguments or a missing key both read as false, so file access is off by default.
    fun isFileAccessAllowed() =
        arguments?.getBoolean(ARGUMENT_ALLOW_FILE_ACCESS, false) ?: false

    override fun close() = requireActivity().finish()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The URL is trimmed and must be non-empty and valid according to URLUtil; otherwise
        // nothing is loaded. The default-script flag reads as true when it is absent.
        arguments?.getOrFallback(ARGUMENT_URL_TO_LOAD, "")?.trim()?.let {
            if (it.isNotEmpty() && URLUtil.isValidUrl(it)) {
                presenter.loadWebPage(
                    it,
                    arguments?.getOrFallback(ARGUMENT_SCRIPT_TO_LOAD, ""),
                    arguments?.getBoolean(ARGUMENT_NEED_DEFAULT_SCRIPT, true) ?: true
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launchers are registered during creation because the Activity Result API only allows
        // registration before the fragment is started.
        if (isFileAccessAllowed()) {
            // A null Uri, from a cancelled pick, is answered with null so fileChooserPathCallback
            // is still completed on that path.
            fileChooserResultLauncher =
                registerForActivityResult(ActivityResultContracts.GetContent()) { photoUri: Uri? ->
                    fileChooserPathCallback?.onReceiveValue(photoUri?.let { arrayOf(it) })
                }
            // If the user selects nothing, the list is empty, so the callback receives an empty
            // array rather than null.
            multipleFilesChooserResultLauncher =
                registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { images: List<Uri> ->
                    fileChooserPathCallback?.onReceiveValue(images.toTypedArray())
                }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun loadWebPage(url: String, script: String?, needDefaultScript: Boolean) {
        getWebView().apply {
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.domStorageEnabled = true
            settings.displayZoomControls = false
            settings.builtInZoomControls = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.allowContentAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.allowFileAccess = isFileAccessAllowed()
            settings.setSupportMultipleWindows(true)
            // The clients are attached before loadUrl so the first navigation already goes through
            // them. A null from the presenter keeps whatever client the WebView already has.
            presenter.getWebViewClient(url, script, needDefaultScript)?.let { webViewClient = it }
            presenter.getWebChromeClient()?.let { webChromeClient = it }
            // Any non-null script, even an empty one, runs the subclass hook, and it runs before
            // the page starts loading.
            if (script != null) { customScriptAction() }
            loadUrl(url)
        }
    }

    override fun showFileChooser(
        callback: ValueCallback<Array<Uri>>?,
        mimeType: String?
    ) {
        fileChooserResultLauncher?.let {
            if (isFileAccessAllowed()) {
                openFileChooser(it, callback, mimeType)
            }
        }
    }

    override fun showMultipleFilesChooser(
        callback: ValueCallback<Array<Uri>>?,
        mimeType: String?
    ) {
        multipleFilesChooserResultLauncher?.let {
            if (isFileAccessAllowed()) {
                openFileChooser(it, callback, mimeType)
            }
        }
    }

    fun openFileChooser(
        launcher: ActivityResultLauncher<String>,
        callback: ValueCallback<Array<Uri>>?,
        mimeType: String?
    ) {
        // A null callback opens no picker. The callback is stored before launch so the result
        // lambdas registered in onCreate can reach it. If no activity can handle the request, the
        // error is logged and the callback is cleared.
        callback?.let {
            try {
                fileChooserPathCallback = it
                launcher.launch(mimeType)
            } catch (exception: ActivityNotFoundException) {
                Timber.e(exception)
                fileChooserPathCallback = null
            }
        }
    }

    companion object {
        const val ARGUMENT_URL_TO_LOAD = "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD"
        const val ARGUMENT_SCRIPT_TO_LOAD = "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD"
        const val ARGUMENT_ALLOW_FILE_ACCESS = "BaseWebViewFragment.ARGUMENT_ALLOW_FILE_ACCESS"
        const val ARGUMENT_NEED_DEFAULT_SCRIPT = "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT"
    }
}
