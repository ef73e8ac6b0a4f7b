/*
 * Defines the calls between the presenter, view and router of a combined web view screen. The
 * presenter supplies the WebViewClient and WebChromeClient, prepares URLs, and handles back
 * navigation and page loads. The view exposes the WebView, navigation and file choosers, and the
 * router opens a web page or goes back.
 */
package com.brilatix.modules.webview.combined.contract

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brilatix.core.modules.miniappsdkjscallback.MiniappSdkJSCallback
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface CombinedWebViewContract {

	interface Presenter : BasePresenter {

		/**
		 * useCachesOnNoInternet defaults to true, and the result is nullable, so callers must
		 * handle having no client.
		 */
		fun getWebViewClient(
			url: String,
			showMenu: Boolean,
			accessToken: String?,
			useCachesOnNoInternet: Boolean = true
		): WebViewClient?

		fun getWebChromeClient(showMenu: Boolean): WebChromeClient?

		fun handleFinish()

		val miniAppWebSDKWrapper: MiniappSdkJSCallback

		fun prepareUrl(url: String): String

		fun canGoBack(): Boolean

		fun handleBackPressed()

		fun handleUrl(
			url: String,
			authenticationToken: String?,
			showMenuInWebView: Boolean,
			isRecursiveLinkCall: Boolean
		)

		fun loadWebPage(
			url: String,
			authenticationToken: String?,
			showMenuInWebView: Boolean = true
		)
	}

	interface View : BaseView {

		fun loadWebPage(
			url: String,
			authenticationToken: String?,
			showMenu: Boolean = true
		)

		fun setTitle(title: String)

		fun canReloadPage(): Boolean

		fun updateNavigationState()

		fun getWebView(): WebView

		fun close()

		fun goBack()

		fun goForward()

		/**
		 * The callback type matches WebChromeClient.onShowFileChooser, and WebView expects it to
		 * be invoked once, with null on cancel, before another chooser can open.
		 */
		fun showFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, acceptType: String?)

		fun showMultipleFilesChooser(filePathCallback: ValueCallback<Array<Uri>>?, acceptType: String?)
	}

	interface Router : BaseRouter {

		fun openWebPage()

		fun goBack()
	}
}
