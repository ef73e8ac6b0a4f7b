package com.brilatix.modules.webview

import android.content.Intent
import android.webkit.WebView
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.TestBackend
import com.brilatix.idleUntil
import com.brilatix.overridesUrlLoading
import com.brilatix.modules.request
import com.brilatix.modules.startSignedIn
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment
import com.brilatix.modules.webview.combined.webinterface.MicroFrontendWebViewInterface
import com.brilatix.modules.webview.combined.webinterface.MiniappSdkWebViewAppInterface
import com.brilatix.modules.webview.payment.view.PaymentWebViewActivity
import com.brilatix.modules.webview.payment.view.PaymentWebViewFragment
import com.brilatix.core.utils.extensions.linkForPdf
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import timber.log.Timber
import java.util.function.BiConsumer

/** Combined web view: a micro-frontend page loads, asks the mini-app SDK bridge for the user, and closes itself through the page bridge. */
@RunWith(RobolectricTestRunner::class)
class CombinedWebViewTest {

    private val backend = TestBackend()
    private val errors = java.util.Collections.synchronizedList(mutableListOf<Throwable?>())
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { errors += t }
    }

    @After
    fun tearDown() {
        if (tree in Timber.forest()) Timber.uproot(tree)
        backend.close()
    }

    /** Signs in and opens the visitors mini-app page; returns its web view. */
    private fun openVisitorsPage(microFrontend: Boolean): WebView {
        backend.startSignedIn()
        val intent = Intent(backend.context, CombinedWebViewActivity::class.java).putExtras(bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to backend.server.baseUrl() + "miniapps/visitors",
            "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to microFrontend
        ))
        val web = Robolectric.buildActivity(CombinedWebViewActivity::class.java, intent).setup().get().findViewById<WebView>(R.id.web_view_host)
        // A micro-frontend page loads once the user and building are read; its bridges come with it.
        assertTrue(idleUntil(10) { shadowOf(web).lastLoadedUrl != null })
        return web
    }

    @Test
    fun microFrontendPageTalksThroughBothBridges() {
        backend.startSignedIn()
        val url = backend.server.baseUrl() + "miniapps/visitors"
        val intent = Intent(backend.context, CombinedWebViewActivity::class.java).putExtras(bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to "Visitors",
            "BaseWebViewFragment.ARGUMENT_IS_MICROFRONTEND" to true
        ))
        val activity = Robolectric.buildActivity(CombinedWebViewActivity::class.java, intent).setup().get()
        val page = shadowOf(activity.findViewById<WebView>(R.id.web_view_host))
        assertTrue(idleUntil(10) { page.lastLoadedUrl == url })

        (page.getJavascriptInterface("Android") as MiniappSdkWebViewAppInterface).getUser(null)
        assertTrue(idleUntil(10) { page.lastEvaluatedJavascript?.contains("getUserResponse") == true })
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains("alex@harbor.example"))

        (page.getJavascriptInterface("ReactNativeWebView") as MicroFrontendWebViewInterface).finish(null)
        assertTrue(idleUntil(5) { activity.isFinishing })
    }

    @Test
    fun miniAppPageReadsTheUsersBuildings() {
        val page = shadowOf(openVisitorsPage(microFrontend = true))

        (page.getJavascriptInterface("Android") as MiniappSdkWebViewAppInterface).getBuildings(null)
        assertTrue(idleUntil(10) { page.lastEvaluatedJavascript?.contains("getBuildingsResponse") == true })
        assertTrue(page.lastEvaluatedJavascript, "Harbor Tower" in page.lastEvaluatedJavascript && "Pier Annex" in page.lastEvaluatedJavascript)
    }

    @Test
    fun miniAppPageReadsBackAStoredValueWithQuotes() {
        val page = shadowOf(openVisitorsPage(microFrontend = true))
        val bridge = page.getJavascriptInterface("Android") as MiniappSdkWebViewAppInterface

        bridge.setStorage(JSONObject().put("key", "note").put("value", "Sam's \"desk\" note").toString())
        bridge.getStorage(JSONObject().put("key", "note").toString())
        assertTrue(idleUntil(10) { page.lastEvaluatedJavascript?.contains("getStorageResponse") == true })
        assertEquals("Sam's \"desk\" note", sentData(page.lastEvaluatedJavascript).getString("value"))
    }

    @Test
    fun miniAppPageReadsAUserWhoseNameHasAnApostrophe() {
        backend.signIn()
        backend.request("api/users/current", "PUT", JSONObject().put("last_name", "O'Neil").toString())
        val page = shadowOf(openVisitorsPage(microFrontend = true))

        (page.getJavascriptInterface("Android") as MiniappSdkWebViewAppInterface).getUser(null)
        assertTrue(idleUntil(10) { page.lastEvaluatedJavascript?.contains("getUserResponse") == true })
        assertEquals("O'Neil", sentData(page.lastEvaluatedJavascript).getString("lastName"))
    }

    @Test
    fun miniAppInitThatFailsIsLogged() {
        val page = shadowOf(openVisitorsPage(microFrontend = true))
        Timber.plant(tree)
        backend.server.beforeAnswer = BiConsumer { path, _ -> check(path != "api/users/current") { "down" } }

        (page.getJavascriptInterface("Android") as MiniappSdkWebViewAppInterface).init(JSONObject().put("app_uuid", "app-0001").toString())
        assertTrue(idleUntil(10) { errors.any { it is HttpException } })
    }

    /** The JSON in the script's data string literal, read as JavaScript does: each backslash escape stands for its character. */
    private fun sentData(script: String): JSONObject {
        val literal = Regex("""'data': '((?:[^'\\]|\\.)*)'}}""").find(script)
        assertNotNull(script, literal)
        return JSONObject(literal!!.groupValues[1].replace(Regex("""\\(.)"""), "$1"))
    }

    @Test
    fun tappedPdfLinkOpensInTheDocumentViewer() {
        val web = openVisitorsPage(microFrontend = false)
        val pdf = backend.server.baseUrl() + "files/house-rules.pdf"

        assertTrue(web.overridesUrlLoading(pdf, hasGesture = true))
        assertEquals(pdf.linkForPdf(), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun backOnTheFirstPageClosesTheScreen() {
        backend.startSignedIn()
        val intent = Intent(backend.context, CombinedWebViewActivity::class.java)
            .putExtra("BaseWebViewFragment.ARGUMENT_URL_TO_LOAD", backend.server.baseUrl() + "miniapps/visitors")
        val activity = Robolectric.buildActivity(CombinedWebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.web_view_host)
        assertTrue(idleUntil(10) { shadowOf(web).lastLoadedUrl != null })
        shadowOf(web).webViewClient.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)

        (activity.supportFragmentManager.fragments.first() as CombinedWebViewFragment).presenter.handleBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cardPageBackOnItsFirstPageClosesTheScreen() {
        backend.startSignedIn()
        val intent = Intent(backend.context, PaymentWebViewActivity::class.java).putExtras(bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to backend.server.baseUrl() + "payments/card",
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to "Harbor Tower"
        ))
        val activity = Robolectric.buildActivity(PaymentWebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.web_view_host)
        assertTrue(idleUntil(10) { shadowOf(web).lastLoadedUrl != null })
        shadowOf(web).webViewClient.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)

        (activity.supportFragmentManager.fragments.first() as PaymentWebViewFragment).presenter.handleBackPressed()
        assertTrue(activity.isFinishing)
    }
}
